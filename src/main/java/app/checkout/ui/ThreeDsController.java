/*
 * Manages the 3-D Secure 2 SDK service singleton and one transaction for the checkout UI. prepare
 * must run first: it stores the application context and settings that logging and config depend
 * on. It then either adopts a service already initialized elsewhere or initializes it with the
 * enabled brands. createTransaction provides the transaction that getAuthRequest, hasProgressView
 * and startChallenge use. reset closes that transaction and returns to the new state, cleaning up
 * the service only when it was not adopted.
 */
package app.checkout.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.nsoftware.ipworks3ds.sdk.exception.InvalidInputException;
import com.nsoftware.ipworks3ds.sdk.exception.SDKRuntimeException;
import com.oppwa.mobile.connect.threeds.ChallengeCallback;
import com.oppwa.mobile.connect.threeds.OppThreeDSConfig;
import com.oppwa.mobile.connect.threeds.OppThreeDSService;
import com.oppwa.mobile.connect.threeds.OppThreeDSTransaction;
import com.oppwa.mobile.connect.threeds.constant.TransactionMode;

import java.util.List;

import errors.ErrorFactory;
import errors.PaymentException;
import logging.LogUtils;
import payment.gateway.PaymentParams;
import settings.UiSettings;

public final class ThreeDsController {

    /**
     * Lifecycle values for state. reset always returns to STATE_NEW, and only STATE_NEW lets
     * prepare start initialization.
     */
    private static final int STATE_NEW = 1;
    private static final int STATE_INITIALIZING = 2;
    private static final int STATE_INITIALIZED = 4;

    public OppThreeDSService service;

    public OppThreeDSTransaction transaction;

    public Context context;
    public List<String> brands;
    public ProgressDialog progressDialog;
    public UiSettings uiSettings;

    public int state = STATE_NEW;

    public final void prepare(Context context, UiSettings uiSettings, List<String> enabledBrands) {
        this.context = context.getApplicationContext();
        this.uiSettings = uiSettings;

        if (service == null) {
            service = OppThreeDSService.getInstance();
        }

        if (state == STATE_NEW) {
            if (service.isInitialized()) {
                markExternallyInitialized();
            } else {
                initialize(enabledBrands);
            }
        }
    }

    public final void reset() {
        if (transaction != null) {
            transaction.close();
            transaction = null;
        }

        if (service != null && service.isInitialized()) {
            // External service was initialized outside of SDK, we should not clean it up
            if (state != STATE_INITIALIZED) {
                service.cleanUp();
                logInfo("Service cleaned up");
            }
        }
        state = STATE_NEW;
        progressDialog = null;
    }

    public final boolean hasProgressView(Activity hostActivity) {
        // The progress view is fetched from the transaction once and cached until reset clears it.
        // The result is false when there is no transaction or it returned none.
        if (progressDialog == null && transaction != null) {
            progressDialog = transaction.getProgressView(hostActivity);
        }
        return progressDialog != null;
    }

    public final void startChallenge(Activity activity, PaymentParams transaction, ChallengeResultHandler handler) {
        try {
            String challengeParams = transaction.threeDsParams.challengeParams;
            ChallengeCallback challengeCallbackWrapper = new ChallengeCallbackWrapper(handler);
            // Uses the transaction field from createTransaction, not the PaymentParams argument of
            // the same name. Any exception here is rethrown as a PaymentException whose message
            // starts with "Error in challenge flow: ".
            this.transaction.doChallenge(activity, challengeParams, challengeCallbackWrapper);
            logInfo("Challenge started");
        } catch (Exception e) {
            String error = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
            error = "Error in challenge flow: " + error;
            throw sneakyThrow(new PaymentException(ErrorFactory.create(error)));
        }
    }

    public final String getAuthRequest() {

        if (transaction != null) {
            try {
                return transaction.getAuthRequestParams();
            } catch (SDKRuntimeException e) {
                logException(e);
            }
        }
        // Null when there is no transaction or the SDK raised an SDKRuntimeException, which is
        // logged.
        return null;
    }

    public final void initialize(List<String> enabledBrands) {
        this.brands = enabledBrands;
        logInfo("Initialization requested with " + brands);

        // Config and init callback are set before initialize, so the service starts with the
        // chosen locale and reports to ThreeDsInitCallback.
        service.setConfig(buildConfig());
        service.setInitCallback(new ThreeDsInitCallback());

        try {
            TransactionMode mode = TransactionMode.getByName(uiSettings.environment.name());
            service.initialize(context, mode, enabledBrands);
            // Set only after initialize returns. If it throws, the state stays STATE_NEW and a
            // later prepare tries again.
            state = STATE_INITIALIZING;
        } catch (InvalidInputException ex) {
            String message = ex.getLocalizedMessage();
            throw sneakyThrow(new PaymentException(ErrorFactory.create(message)));
        }
    }

    public final OppThreeDSTransaction createTransaction(String brandName) {
        if (service != null && service.isInitialized()) {
            try {
                logInfo("Create transaction for " + brandName);
                transaction = service.createTransaction(brandName);
            } catch (Exception ex) {
                logException(ex);
            }
        } else {
            showError("Trying create transaction, but service is not initialized");
        }
        // On failure, or when the service is not initialized, the field is unchanged, so this
        // returns the previous transaction or null.
        return transaction;
    }

    public final void markExternallyInitialized() {
        state = STATE_INITIALIZED;
        // An adopted service supplies its own brand list, which isBrandSupported then checks.
        brands = service.getPaymentBrands();
        logInfo("Initialized externally with " + brands);
    }

    public final void logException(Exception e) {
        String message = TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage();
        showError(message);
    }

    public final void logInfo(String message) {
        message = "ThreeDS2: " + message;

        Context context = this.context;
        UiSettings uiSettings = this.uiSettings;
        // Needs uiSettings from prepare; if called before prepare, this throws a
        // NullPointerException.
        LogUtils.info(context, uiSettings.checkoutId, message, uiSettings.environment);
    }

    public final void showError(String error) {
        error = "ThreeDS2: " + error;

        LogUtils.error(context, uiSettings.checkoutId, error, uiSettings.environment);
    }

    public final OppThreeDSConfig buildConfig() {
        OppThreeDSConfig defaultConfig = service.getConfig();
        // Starts from the service's current config, so only the locale is overridden, and only
        // when the settings give a non-empty one.
        OppThreeDSConfig.Builder builder = new OppThreeDSConfig.Builder(defaultConfig);
        if (!TextUtils.isEmpty(uiSettings.locale)) {
            builder.setLocale(uiSettings.locale);
        }
        return builder.build();
    }

    public final boolean isBrandSupported(String brandName) {
        return service != null && service.isInitialized() && brands.contains(brandName);
    }

    // Throws the given exception without declaring it on the calling method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic return type lets callers write throw sneakyThrow(...), so the compiler
        // treats the call as ending the path. The cast is erased at runtime, so the original
        // exception type propagates.
        throw (T) thrown;
    }

}
