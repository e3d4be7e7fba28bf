/*
 * Drives a checkout from loading to payment. onStart fetches checkout info on a background thread
 * or reuses it, and applyCheckoutInfo rebuilds the offered brands and filters them by device
 * security and by Klarna and Google Pay availability. BIN info and status are then fetched on
 * further threads before refreshUi runs. sendPaymentRequest adds extra data to the prepared params
 * and posts them on a new thread, and onPaymentSucceeded and onPaymentFailed route the result to a
 * 3DS challenge, Alipay, Klarna, a redirect or completion. The methods share checkoutInfo,
 * methods, binInfo, params and redirectPending, and the brand, BIN and payment callbacks hand
 * exceptions to handleFailure.
 */
package app.checkout.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import binding.LabelBindingAdapters;
import brand.BrandUtils;
import config.BrandsDisplayMode;
import config.FlowType;
import config.SecurityPolicyMode;
import errors.ErrorCode;
import errors.ErrorFactory;
import errors.PaymentException;
import payment.gateway.BinInfoTask;
import gateway.ChallengeInfo;
import gateway.Environment;
import payment.gateway.ExecutionMode;
import payment.gateway.PaymentClient;
import payment.gateway.PaymentParams;
import gateway.PaymentTask;
import payment.gateway.StatusTask;
import gateway.TransactionListener;
import model.BinInfo;
import model.BrandConfig;
import model.BrandInfo;
import model.PaymentParamsBase;
import model.StatusInfo;
import params.CheckoutPaymentParams;
import runnables.ClientRequestRunnable;
import runnables.UiRunnable;
import token.Token;
import tools.LogUtils;
import tools.TaskRunner;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A base activity for managing fetched and selected payment methods.
 */
public abstract class PaymentActivityBase extends BaseActivity
        implements TransactionListener, PaymentCallback {

    /**
     * The client to perform network operations.
     */
    public PaymentClient networkClient;

    /**
     * Wraps applyCheckoutInfo so that its PaymentException, or any runtime failure, reaches
     * handleFailure with no transaction instead of escaping to the caller.
     */
    @Override
    public final void onBrandInfo(BrandInfo checkoutInfo) {
        try {
            applyCheckoutInfo(checkoutInfo);
        } catch (Exception ex) {
            handleFailure(null, ex);
        }
    }

    /**
     * Applies {@link BrandInfo} to UI and state instance fields.
     */
    public final void applyCheckoutInfo(BrandInfo checkoutInfo) throws PaymentException {
        // A null result becomes a provider internal error instead of failing later on a field
        // access.
        if (checkoutInfo == null) {
            throw new PaymentException(
                    new ErrorFactory(
                            ErrorCode.ERROR_CODE_PAYMENT_PROVIDER_INTERNAL_ERROR,
                            "CheckoutInfo is null"));
        }

        // Kept so that onStart can replay it through onBrandInfo and sendPaymentRequest can read
        // its fingerprint, 3DS and endpoint settings.
        this.checkoutInfo = checkoutInfo;
        Token[] tokens = checkoutInfo.tokens;
        Token[] tokenCopies;
        // The tokens go into a new array, so clearing methods.tokens below never touches
        // checkoutInfo.tokens and a replay starts again from the full list.
        if (tokens == null) {
            tokenCopies = null;
        } else {
            tokenCopies = new Token[tokens.length];
            for (int index = 0; index < tokens.length; index++) {
                tokenCopies[index] = new Token(tokens[index]);
            }
        }
        // methods is rebuilt from the configured brands on every call, so filtering from an
        // earlier call does not build up.
        methods = new PaymentMethodList(settings.paymentBrands, tokenCopies);

        // With replaceBrands set, the server list replaces the configured brands, in server order
        // and without duplicates. Otherwise it only narrows them: configured VISA, MASTER and
        // PAYPAL with server VISA and PAYPAL leaves VISA and PAYPAL.
        if (checkoutInfo.brandsFromServer && checkoutInfo.brands != null) {
            List<String> asList = Arrays.asList(checkoutInfo.brands);
            if (checkoutInfo.replaceBrands) {
                methods.paymentBrands = new LinkedHashSet<>(asList);
            } else {
                methods.paymentBrands.retainAll(asList);
            }
        }

        // drop brands and tokens that can't be used on this device
        boolean deviceSecure = authenticator.isDeviceSecure();
        // CARD and APPLEPAY are always removed, and GOOGLEPAY only when Google Pay support is
        // missing.
        if (!SelectedCategoryIdentifier.isGooglePayAvailable) {
            methods.paymentBrands.remove("GOOGLEPAY");
        }
        methods.paymentBrands.remove("APPLEPAY");
        methods.paymentBrands.remove("CARD");
        Token[] currentTokens = methods.tokens;
        // All saved tokens are dropped together when the policy demands device authentication and
        // the device has no secure lock; a null or empty array is left as it is.
        if (currentTokens != null && currentTokens.length > 0) {
            if (!deviceSecure && settings.tokensSecurityPolicy == SecurityPolicyMode.DEVICE_AUTH_REQUIRED) {
                methods.tokens = null;
            }
        }
        // Brands are removed through the iterator so the set can shrink while it is walked; a
        // brand goes only if its own policy requires device authentication and the device is not
        // secure.
        Iterator<String> iterator = methods.paymentBrands.iterator();
        while (iterator.hasNext()) {
            String brand = iterator.next();
            if (settings.brandSecurityPolicies.get(brand) == SecurityPolicyMode.DEVICE_AUTH_REQUIRED
                    && !deviceSecure) {
                iterator.remove();
            }
        }

        String klarnaCountry = settings.klarnaCountry;
        Environment environment = getEnvironment();
        // An unsupported Klarna country is an error in the TEST environment. Anywhere else both
        // Klarna brands are quietly removed, including when getEnvironment returns null because no
        // network client exists yet.
        if ((methods.paymentBrands.contains("KLARNA_INVOICE")
                || methods.paymentBrands.contains("KLARNA_INSTALLMENTS"))
                && !LabelBindingAdapters.isKlarnaCountrySupported(klarnaCountry)) {
            if (environment == Environment.TEST) {
                throw new PaymentException(new ErrorFactory(
                        ErrorCode.ERROR_CODE_PAYMENT_METHOD_NOT_AVAILABLE, "Klarna country is not supported."));
            }
            methods.paymentBrands.remove("KLARNA_INVOICE");
            methods.paymentBrands.remove("KLARNA_INSTALLMENTS");
        }

        Environment klarnaEnvironment = getEnvironment();
        String shopperResultUrl = settings.shopperResultUrl;
        ErrorFactory klarnaError = null;
        // Klarna Payments brands need the Klarna SDK and a non-empty shopperResultUrl; a missing
        // SDK has its own message, and only one error is kept.
        if (methods.paymentBrands.contains("KLARNA_PAYMENTS_PAYNOW")
                || methods.paymentBrands.contains("KLARNA_PAYMENTS_PAYLATER")
                || methods.paymentBrands.contains("KLARNA_PAYMENTS_SLICEIT")) {
            if (SelectedCategoryIdentifier.isKlarnaAvailable) {
                if (TextUtils.isEmpty(shopperResultUrl)) {
                    klarnaError = new ErrorFactory(ErrorCode.ERROR_CODE_PAYMENT_METHOD_NOT_AVAILABLE,
                            "The shopperResult URL is required for Klarna Payments proper configuration.");
                }
            } else {
                klarnaError = new ErrorFactory(ErrorCode.ERROR_CODE_PAYMENT_METHOD_NOT_AVAILABLE,
                        "Klarna mobile SDK is not available.");
            }
        }
        // Same rule as for Klarna invoice: throw in TEST, otherwise remove all three Klarna
        // Payments brands.
        if (klarnaError != null) {
            if (klarnaEnvironment == Environment.TEST) {
                throw new PaymentException(klarnaError);
            }
            methods.paymentBrands.remove("KLARNA_PAYMENTS_PAYNOW");
            methods.paymentBrands.remove("KLARNA_PAYMENTS_PAYLATER");
            methods.paymentBrands.remove("KLARNA_PAYMENTS_SLICEIT");
        }

        // The preferred method is added after every filter, so none of the checks above remove it.
        if (preferredMethod != null) {
            methods.paymentBrands.add(preferredMethod);
        }

        // 3DS is set up only outside test mode, and only for server-listed 3DS brands still on
        // offer; it is skipped entirely when none remain.
        if (!isTestMode() && SelectedCategoryIdentifier.isThreeDsAvailable && checkoutInfo.threeDsBrands != null) {
            final ArrayList<String> threeDsMethods = new ArrayList<>();
            for (final String method : checkoutInfo.threeDsBrands) {
                if (methods.paymentBrands.contains(method)) {
                    threeDsMethods.add(method);
                }
            }

            if (!threeDsMethods.isEmpty()) {
                threeDsService.initialize(this, settings, threeDsMethods);
            }
        }

        // With Google Pay on offer, the next step waits for the readiness result given to
        // PaymentCompleteListener; only the other branch calls loadPaymentMethods directly.
        if (methods.paymentBrands.contains("GOOGLEPAY") && SelectedCategoryIdentifier.isGooglePayAvailable) {
            paymentsClient = GooglePayHelper.createPaymentsClient(this, getEnvironment());
            GooglePayHelper.isReadyToPay(
                    paymentsClient,
                    DeepLinkNavigator.createReadyToPayRequest(settings),
                    new PaymentCompleteListener(this));
        } else {
            loadPaymentMethods();
        }
    }

    public final void loadPaymentMethods() throws PaymentException {
        // Throws first if filtering left no brand.
        ensurePaymentMethodsAvailable();

        // BIN info is fetched once, on a new thread; a cached result is applied at once on the
        // current thread.
        if (binInfo == null) {
            new Thread(new BinInfoTask(networkClient, settings.checkoutId, methods.getPaymentBrands(), this)).start();
        } else {
            onBinInfoReceived(binInfo);
        }
    }

    @Override
    public final void onBinInfoReceived(BinInfo binInfo) {
        try {
            applyConfiguration(binInfo);
        } catch (Exception ex) {
            handleFailure(null, ex);
        }
    }

    /**
     * Applies {@link BinInfo} configuration to state instance fields.
     */
    public final void applyConfiguration(BinInfo binInfo) throws PaymentException {
        // Cached so that a later loadPaymentMethods call skips the network request.
        this.binInfo = binInfo;

        // Preferred brands come first, then the BIN brands, and a duplicate keeps its first
        // position: preferred MASTER with VISA and MASTER gives MASTER, VISA.
        if (settings.preferredBrands != null) {
            binInfo.sortedBrands = new LinkedHashSet<>();
            binInfo.sortedBrands.addAll(settings.preferredBrands);
            binInfo.sortedBrands.addAll(binInfo.brands);
        }

        // hide card brands that the BIN info doesn't support
        PaymentMethodList currentMethods = methods;
        // Only card brands are checked here. A card brand missing from the BIN info is removed
        // unless BrandUtils marks it as always available, and non-card brands stay.
        for (Map.Entry<String, BrandConfig> entry : binInfo.brandConfigs.entrySet()) {
            String brand = entry.getKey();
            if (entry.getValue().isCardBrand && !binInfo.containsBrand(brand)
                    && !BrandUtils.isAlwaysAvailable(brand)) {
                currentMethods.paymentBrands.remove(brand);
            }
        }
        // The removal above can empty the list, and the flow must stop at that point.
        ensurePaymentMethodsAvailable();

        // the brand can only be changed when there are no tokens and every brand is supported
        boolean canChangeBrand = false;
        if (settings.brandsDisplayMode.equals(BrandsDisplayMode.GROUPED)) {
            Token[] tokens = methods.tokens;
            if (tokens == null || tokens.length == 0) {
                canChangeBrand = true;
                for (String brand : methods.paymentBrands) {
                    if (!binInfo.containsBrand(brand)) {
                        canChangeBrand = false;
                        break;
                    }
                }
            }
        }

        navigator.brandChangeEnabled = canChangeBrand;
        // The status result comes back through onStatusReceived or onStatusFailed, and both end in
        // applyUiSettings.
        new Thread(new StatusTask(networkClient, methods.getPaymentBrands(), this)).start();
    }

    @Override
    public final void onKeysReceived(String[] fingerprintKeys) {
    }

    @Override
    public final void onKeysFailed() {
    }

    /**
     * Merges {@link StatusInfo} into the content factory and refreshes UI.
     */
    public final void applyUiSettings(StatusInfo statusInfo) {
        // A null status leaves the stored values unchanged. The first status is stored as it is,
        // and later ones overwrite matching keys in its values map. refreshUi runs in every case.
        com.oppwa.mobile.connect.checkout.dialog.j_2 contentFactory =
                com.oppwa.mobile.connect.checkout.dialog.j_2.a(this);
        if (statusInfo != null) {
            StatusInfo currentInfo = contentFactory.a;
            if (currentInfo == null) {
                contentFactory.a = statusInfo;
            } else {
                currentInfo.values.putAll(statusInfo.values);
            }
        }

        refreshUi();
    }

    /**
     * Refreshes UI. Is invoked at the end of {@link #applyUiSettings} call.
     */
    public abstract void refreshUi();

    @Override
    public final void onStatusReceived(StatusInfo statusInfo) {
        applyUiSettings(statusInfo);
    }

    @Override
    public final void onStatusFailed() {
        // A failed status request still refreshes the UI, only without new values.
        applyUiSettings(null);
    }

    @Override
    public final void onPaymentSucceeded(PaymentParams returnParams) {
        // Same wrapping as the other callbacks, with the transaction passed to handleFailure.
        try {
            handleTransaction(returnParams);
        } catch (Exception ex) {
            handleFailure(returnParams, ex);
        }
    }

    @Override
    public final void sendPaymentRequest() throws PaymentException {
        // The redirect flag is reset for the new attempt; handleTransaction or processTransaction
        // set it again when they open a redirect.
        redirectPending = false;
        // params must already be prepared. The field is cleared after sending, so each prepared
        // object is sent once and another call needs new params.
        PaymentParamsBase params = this.params;

        // make sure that params contains correct integration type value
        params.addParam(
                "customParameters[SHOPPER_MSDKIntegrationType]", androidx.activity.result.d_2.b(integrationType));
        // The shopper result URL is always taken from settings, overriding any value already on
        // params.
        params.shopperResultUrl = settings.shopperResultUrl;

        // add browser fingerprint parameter to params
        if (checkoutInfo.fingerprintEnabled && SelectedCategoryIdentifier.isFingerprintAvailable) {
            final String fingerprint = FingerprintUtils.getBrowserFingerprint(this);
            // A null or empty fingerprint adds no parameter.
            if (fingerprint != null && !fingerprint.isEmpty()) {
                params.addParam("customer.browserFingerprint.value", fingerprint);
            }
        }

        // add 3DS data for the app flow or browser data for the web flow
        String selectedMethod = this.params.paymentBrand;
        // The app flow needs an initialized 3DS service and a selected brand listed as 3DS. Its
        // device data is attached only to CheckoutPaymentParams; other params types go without it.
        if (threeDsService.service != null && FlowType.APP.equals(checkoutInfo.threeDsFlow)
                && Arrays.asList(checkoutInfo.threeDsBrands).contains(selectedMethod)) {

            String threeDsData = threeDsService.getAppData();
            if (params instanceof CheckoutPaymentParams) {
                ((CheckoutPaymentParams) params).threeDsData = threeDsData;
            }
        } else if (FlowType.WEB.equals(checkoutInfo.threeDsFlow)
                && Arrays.asList(checkoutInfo.threeDsBrands).contains(selectedMethod)) {
            // The web flow adds browser data after the same brand check, and again only to
            // CheckoutPaymentParams.
            if (params instanceof CheckoutPaymentParams) {
                CheckoutPaymentParams checkoutParams = (CheckoutPaymentParams) params;

                // Language and country joined by a dash, such as "en-US".
                String locale = Locale.getDefault().getLanguage()
                        + "-" + Locale.getDefault().getCountry();
                checkoutParams.addParam("customer.browser.language", locale);
                checkoutParams.addParam("customer.browser.javaEnabled", "false");
                checkoutParams.addParam("customer.browser.javascriptEnabled", "true");

                // A temporary WebView supplies the default user agent and is destroyed straight
                // away; creating it needs the UI thread, so this path must run there.
                WebView webView = new WebView(this);
                String userAgent = webView.getSettings().getUserAgentString();
                webView.destroy();
                checkoutParams.addParam("customer.browser.userAgent", userAgent);
                checkoutParams.addParam(
                        "customer.browser.screenHeight", ScreenSizeUtils.getScreenHeight(this));
                checkoutParams.addParam("customer.browser.screenWidth", ScreenSizeUtils.getScreenWidth(this));
                checkoutParams.addParam("customer.browser.screenColorDepth", "32");
                checkoutParams.addParam("customer.browser.challengeWindow", "5");
                TimeZone tz = TimeZone.getDefault();
                // The offset is converted from milliseconds to minutes and negated: UTC+2 gives
                // 7,200,000 ms, then 120 minutes, then "-120". Passing the current time includes
                // daylight saving.
                int offsetMins = tz.getOffset(new Date().getTime()) / 1000 / 60;
                String timezone = Integer.toString(-offsetMins);
                checkoutParams.addParam("customer.browser.timezone", timezone);
            }
        }
        // The request goes to the checkout endpoint on a new thread after the logs are sent, and
        // this activity receives the result as the listener.
        PaymentParams transaction = new PaymentParams(params);
        String endpoint = checkoutInfo.endpoint;
        LogUtils.sendLogs(networkClient.context);
        new Thread(new PaymentTask(networkClient, endpoint, transaction, this)).start();
        this.params = null;
    }

    @Override
    public final void onPaymentFailed(PaymentParams returnParams, ErrorFactory cause) {
        try {
            // Klarna Payments failures go to processTransaction together with the cause, so a
            // Klarna fragment on screen can show it; returnParams must not be null here.
            if (AppUtils.isKlarnaPaymentsBrand(returnParams.params.paymentBrand)) {
                processTransaction(returnParams, cause);
            } else {
                onTransactionFailed(returnParams, cause);
            }
        } catch (Exception ex) {
            handleFailure(returnParams, ex);
        }
    }

    @Override
    public final void onError(ErrorFactory cause) {
        // An error with no transaction is reported as a failed transaction without params.
        onTransactionFailed(null, cause);
    }

    @Override
    public final void onValidationError(ErrorFactory cause) {
        onTransactionFailed(null, cause);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The client is created once, and only when settings exist; without settings it stays null
        // and getEnvironment returns null.
        if (networkClient == null && settings != null) {
            networkClient = new PaymentClient(this, settings.providerMode);
        }

        // request checkout info, or reuse it when it is already loaded
        if (!started) {
            try {
                if (checkoutInfo == null) {
                    // The fetch runs on a new thread and reports to this activity, while replaying
                    // a cached result runs synchronously within onStart.
                    new Thread(new ClientRequestRunnable(networkClient, settings.checkoutId, this, 2)).start();
                } else {
                    onBrandInfo(checkoutInfo);
                }
            } catch (Exception ex) {
                handleFailure(null, ex);
            }
        }
    }

    /**
     * Handles a transaction returned by the payment provider: starts a 3DS challenge, the Alipay or
     * Klarna flow, or opens the redirect URL of an asynchronous payment.
     */
    public final void handleTransaction(PaymentParams returnParams) throws PaymentException {
        // A required 3DS challenge is checked first and ends the handling here, with the service
        // reporting back to this activity.
        if (returnParams.challengeInfo != null
                && returnParams.challengeInfo.status.equals(ChallengeInfo.Status.CHALLENGE_REQUIRED)) {
            threeDsService.startChallenge(this, returnParams, this);
            return;
        }
        String paymentMethod = returnParams.params.paymentBrand;
        // Alipay applies only when its support is present; otherwise the brand falls through to
        // the checks below.
        if (paymentMethod.equals("ALIPAY") && SelectedCategoryIdentifier.isAlipayAvailable) {
            String orderString = returnParams.brandSpecificInfo.get("alipaySignedInfo");
            Handler handler = new Handler(Looper.getMainLooper());
            // AlipayPaymentTask processes the signed order on a new cached pool, with results
            // posted through a main-looper handler. If the executor throws, the error goes to the
            // task's onError. This branch never calls onTransactionCompleted itself.
            Executor executor = Executors.newCachedThreadPool();
            AlipayPaymentTask alipayTask = new AlipayPaymentTask(this, returnParams, this, orderString);
            try {
                executor.execute(new TaskRunner.ResultTask<>(handler, alipayTask));
            } catch (Exception ex) {
                alipayTask.onError(ex);
            }
        } else if (AppUtils.isKlarnaPaymentsBrand(paymentMethod)) {
            processTransaction(returnParams, null);
        } else if (returnParams.executionMode == ExecutionMode.ASYNC) {
            String redirectUrl = returnParams.redirectUrl;
            // An asynchronous payment must carry a redirect URL, and an empty one is a provider
            // internal error.
            if (TextUtils.isEmpty(redirectUrl)) {
                throw new PaymentException(new ErrorFactory(ErrorCode.ERROR_CODE_PAYMENT_PROVIDER_INTERNAL_ERROR,
                        "Redirect URL is null or empty."));
            } else if (redirectUrl.startsWith("http")
                    || redirectUrl.startsWith("https")) {
                // With 3DS info, the URL opens in a CheckoutWebViewFragment that carries the
                // transaction, and completion is left to that screen. Without it, UiUtils opens
                // the URL and the transaction completes at once.
                if (returnParams.threeDsInfo != null) {
                    redirectPending = true;
                    int defaultValue = CheckoutWebViewFragment.DEFAULT_VALUE;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TRANSACTION", returnParams);
                    Fragment fragment = new CheckoutWebViewFragment();
                    fragment.setArguments(bundle);
                    navigator.showFragment(fragment);
                    return;
                } else {
                    UiUtils.openUrl(this, returnParams.redirectUrl);
                }
            } else {
                // Any URL not starting with "http" is rejected as invalid.
                throw new PaymentException(
                        ErrorFactory.internalError("Redirect URL is not valid: " + redirectUrl));
            }

            onTransactionCompleted(returnParams);
        } else {
            // Synchronous and all other transactions complete directly.
            onTransactionCompleted(returnParams);
        }
    }

    /**
     * Passes a Klarna payments transaction to the shown Klarna fragment, or launches the Klarna
     * inline flow when no such fragment is shown.
     */
    public final void processTransaction(final PaymentParams returnParams, ErrorFactory cause)
            throws PaymentException {
        // When a Klarna fragment is on screen, the transaction or the error goes to it; an
        // inactive fragment drops it without notice.
        if (navigator.getCurrentFragment() instanceof AgeVerificationBaseBinding) {
            final AgeVerificationBaseBinding fragment =
                    (AgeVerificationBaseBinding) navigator.getCurrentFragment();

            if (!fragment.isActive) {
                return;
            }

            if (cause == null) {
                fragment.setTransaction(returnParams);
                // On success the fragment stores the transaction, and its UiRunnable runs on the
                // UI thread.
                fragment.getActivity().runOnUiThread(new UiRunnable(fragment, 5));
            } else {
                fragment.showError(fragment.paymentView, cause.message);
            }
        } else {
            // Without such a fragment, the inline flow needs all four brand-specific values and
            // the Klarna SDK; the cause is not used here, and any missing piece is an internal
            // error.
            final String clientToken = returnParams.brandSpecificInfo.get("clientToken");
            final String callbackUrl = returnParams.brandSpecificInfo.get("callbackUrl");
            final String failureCallbackUrl = returnParams.brandSpecificInfo.get("failureCallbackUrl");
            final String connectorId = returnParams.brandSpecificInfo.get("connectorId");
            final boolean klarnaSdkAvailable = SelectedCategoryIdentifier.isKlarnaAvailable;

            if (!TextUtils.isEmpty(clientToken)
                    && !TextUtils.isEmpty(callbackUrl)
                    && !TextUtils.isEmpty(failureCallbackUrl)
                    && !TextUtils.isEmpty(connectorId)
                    && klarnaSdkAvailable) {

                // Marked as a pending redirect before the flow is launched.
                redirectPending = true;

                launchPaymentFlow(
                        returnParams.params.paymentBrand,
                        null,
                        returnParams,
                        getEnvironment());
            } else {
                throw new PaymentException(new ErrorFactory(ErrorCode.ERROR_CODE_PAYMENT_PROVIDER_INTERNAL_ERROR,
                        "Klarna inline payments params are invalid."));
            }
        }
    }

    @Override
    public final Environment getEnvironment() {
        // Null until onStart creates the network client.
        return networkClient != null ? networkClient.environment : null;
    }

    /**
     * Throws if there is no payment method left to show.
     */
    public final void ensurePaymentMethodsAvailable() throws PaymentException {
        // Fails on a null list or an empty brand set; integrationType 1 gets the no-methods error,
        // and any other value gets the method-not-available error.
        if (methods == null || methods.paymentBrands.isEmpty()) {
            boolean isCard = false;
            if (integrationType == 1) {
                isCard = true;
            }

            ErrorFactory factory;
            if (isCard) {
                factory = new ErrorFactory(ErrorCode.ERROR_CODE_NO_AVAILABLE_PAYMENT_METHODS, "There are no available payment methods in checkout.");
            } else {
                factory = new ErrorFactory(ErrorCode.ERROR_CODE_PAYMENT_METHOD_NOT_AVAILABLE, "Payment method is not available.");
            }

            throw new PaymentException(factory);
        }
    }
}
