/*
 * Runs card payments and card tokenization through the payment gateway client, and turns gateway
 * notifications into the caller's success and error callbacks. payWithCard parses the MM/yy expiry
 * into a padded month string and a full year string. It builds card payment parameters around the
 * checkout id and hands them to a PaymentClient together with a SaveCardCallback. tokenizeCard
 * passes the number, the name and the raw expiry to a PaymentClient together with a
 * PaymentCallback. In both callback classes, success yields a transaction id through onSuccess,
 * and failure yields a message and a Boolean flag through onError, with the fallback unknown-error
 * text read from the repository's resources.
 */
package app.payment;

import android.content.Context;

import app.shop.support.Utils;

import com.melvotra.shop.R;

import kotlin.Unit;

import exceptions.ErrorFactory;
import exceptions.PaymentException;

import models.BinInfo;
import models.BrandInfo;
import models.CardPaymentParams;
import models.CardTokenParams;
import models.StatusInfo;

import payment.gateway.Environment2;
import payment.gateway.ExecutionMode;
import payment.gateway.PaymentClient;
import payment.gateway.PaymentParams;

import payment.CardData;

import app.remote.CardService;

import app.warning2.ResourceProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Both methods build a new PaymentClient per call and report outcomes only through the supplied callbacks,
 * never through return values.
 */
public final class CardPaymentRepository implements CardRepository {

    /**
     * Passed to each PaymentClient the repository creates.
     */
    public final Context context;
    public final CardService service;
    /**
     * Source of the unknown-error text, which both callback classes read through their repository
     * field.
     */
    public final ResourceProvider resources;

    public CardPaymentRepository(Context context, CardService service, ResourceProvider resources) {
        this.context = context;
        this.service = service;
        this.resources = resources;
    }

    @Override
    public void payWithCard(
            CardData data,
            String checkoutId,
            Function1<? super String, Unit> onSuccess,
            Function2<? super String, ? super Boolean, Unit> onError
    ) {
        // The outer try covers expiry parsing: a ParseException goes to onError with false, and
        // any other throwable leaves the inner try and is rethrown unchanged through rethrow.
        try {
            Calendar calendar = Calendar.getInstance();
            // Expiry must match MM/yy. A parse failure is a checked exception, which the outer
            // catch reports through onError.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/yy");
            // DateFormat.parse reads from the start of the text and need not consume all of it; in
            // SimpleDateFormat's default lenient mode an out-of-range month such as 13 rolls into
            // January of the next year instead of failing.
            calendar.setTime(formatter.parse(data.expiry));

            try {
                // Calendar.MONTH is zero-based, so adding one gives 1 to 12; for an expiry
                // starting with "07", MONTH is 6 and month becomes 7.
                int month = calendar.get(Calendar.MONTH) + 1;
                // YEAR holds the full year after SimpleDateFormat has resolved the two-digit yy
                // into a century, so the year string is not the raw two digits.
                int year = calendar.get(Calendar.YEAR);

                String monthText;
                // Pads to two digits: month 3 gives "03", and month 11 stays "11"; adding the char
                // '0' to a String concatenates as text.
                if (month <= 9)
                    monthText = '0' + String.valueOf(month);
                else
                    monthText = String.valueOf(month);

                // The arguments go in this order: checkout id, an empty string, number, name,
                // padded month, year string, cvv.
                CardPaymentParams builder = new CardPaymentParams
                        (checkoutId, "", data.number, data.name, monthText, String.valueOf(year), data.cvv);

                Utils utils = Utils.INSTANCE;
                // The client targets the LIVE environment; a PaymentException thrown anywhere in
                // this inner block is reported through onError with false.
                PaymentClient client = new PaymentClient(context, Environment2.LIVE);
                // payWithCard pairs the gateway with SaveCardCallback, while tokenizeCard uses
                // PaymentCallback; the two classes apply the same success and failure rules.
                payment.gateway.PaymentCallback callback = new SaveCardCallback(onSuccess, onError, this);
                PaymentParams params = new PaymentParams(builder);
                client.startPayment(params, callback);
            } catch (PaymentException e) {
                onError.invoke(e.getLocalizedMessage(), false);
            }
        } catch (ParseException e) {
            onError.invoke(e.getLocalizedMessage(), false);
        } catch (Throwable e) {
            // rethrow's type parameter is inferred as RuntimeException here, so this throw
            // compiles without a throws clause while the original throwable, checked or not,
            // propagates as it is.
            throw rethrow(e);
        }
    }

    @Override
    public void tokenizeCard(
            String number,
            String name,
            String expiry,
            Function1<? super String, Unit> onSuccess,
            Function2<? super String, ? super Boolean, Unit> onError
    ) {
        // Only PaymentException is caught; any other exception from building the parameters or
        // starting the payment propagates to the caller.
        try {
            // Unlike in payWithCard, the expiry string is passed through without being parsed or
            // validated.
            CardTokenParams builder = new CardTokenParams(number, name, expiry);

            Utils utils = Utils.INSTANCE;
            PaymentClient client = new PaymentClient(context, Environment2.LIVE);

            payment.gateway.PaymentCallback callback = new PaymentCallback(onSuccess, onError, this);

            PaymentParams params = new PaymentParams(builder);

            client.startPayment(params, callback);
        } catch (PaymentException e) {
            onError.invoke(e.getLocalizedMessage(), false);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only onPaymentFailed and onPaymentSucceeded invoke a callback. Every other notification is ignored.
     */
    private final class PaymentCallback implements payment.gateway.PaymentCallback {

        private final Function1<String, Unit> onSuccess;
        private final Function2<String, Boolean, Unit> onError;
        /**
         * Used only to reach resources for the unknown-error message.
         */
        private final CardPaymentRepository repository;

        PaymentCallback(
                Function1<? super String, Unit> onSuccess,
                Function2<? super String, ? super Boolean, Unit> onError,
                CardPaymentRepository repository
        ) {
            // Unchecked casts narrow the wildcard function types, so invoke can be called with
            // String and Boolean arguments directly.
            this.onSuccess = (Function1<String, Unit>) onSuccess;
            this.onError = (Function2<String, Boolean, Unit>) onError;
            this.repository = repository;
        }

        @Override
        public void onError(ErrorFactory error) {}

        @Override
        public void onKeysFailed() {}

        @Override
        public void onValidationError(ErrorFactory error) {
        }

        @Override
        public void onPaymentFailed(final PaymentParams paymentParams, final ErrorFactory paymentError) {
            // A null paymentError or a null errorMessage makes these Intrinsics checks throw, so
            // onError never receives a null message.
            Intrinsics.checkNotNullParameter(paymentError, "paymentError");
            Function2<String, Boolean, Unit> callback = this.onError;
            String errorMessage = paymentError.errorMessage;
            Intrinsics.checkNotNullExpressionValue(errorMessage, "paymentError.errorMessage");
            // Failures arriving through onPaymentFailed always pass false as the flag.
            callback.invoke(errorMessage, Boolean.FALSE);
        }

        @Override
        public void onBrandInfo(BrandInfo result) {}

        @Override
        public void onStatusReceived(StatusInfo result) {}

        @Override
        public void onStatusFailed() {}

        @Override
        public void onKeysReceived(String[] keys) {}

        @Override
        public void onBinInfoReceived(BinInfo result) {}

        @Override
        public void onPaymentSucceeded(final PaymentParams paymentParams) {
            // ASYNC with a transaction id succeeds with it, and ASYNC without one fails with false. SYNC
            // fails with true, and any other mode fires neither callback.
            if (paymentParams.mode == ExecutionMode.ASYNC) {
                String transactionId = paymentParams.transactionId;
                if (transactionId != null)
                    this.onSuccess.invoke(transactionId);
                else {
                    // The fallback text is resolved through the repository's ResourceProvider at
                    // the moment the callback fires.
                    this.onError.invoke(repository.resources.getString(R.string.unknown_error), Boolean.FALSE);
                }
            } else if (paymentParams.mode == ExecutionMode.SYNC) {
                this.onError.invoke(repository.resources.getString(R.string.unknown_error), Boolean.TRUE);
            }
        }
    }

    /**
     * Handles gateway notifications for payWithCard; apart from its two forwarding methods, every
     * notification is a no-op, as in PaymentCallback.
     */
    private final class SaveCardCallback implements payment.gateway.PaymentCallback {

        private final Function1<String, Unit> onSuccess;
        private final Function2<String, Boolean, Unit> onError;
        private final CardPaymentRepository repository;

        SaveCardCallback(
                Function1<? super String, Unit> onSuccess,
                Function2<? super String, ? super Boolean, Unit> onError,
                CardPaymentRepository cardPaymentRepository
        ) {
            this.onSuccess = (Function1<String, Unit>) onSuccess;
            this.onError = (Function2<String, Boolean, Unit>) onError;
            this.repository = cardPaymentRepository;
        }

        @Override
        public void onError(ErrorFactory error) {
        }

        @Override
        public void onValidationError(ErrorFactory error) {
        }

        @Override
        public void onPaymentFailed(final PaymentParams paymentParams, final ErrorFactory paymentError) {
            // The same null checks as in PaymentCallback apply, and failures reported here also
            // carry false.
            Intrinsics.checkNotNullParameter(paymentError, "paymentError");
            Function2<String, Boolean, Unit> callback = this.onError;
            String errorMessage = paymentError.errorMessage;
            Intrinsics.checkNotNullExpressionValue(errorMessage, "paymentError.errorMessage");
            callback.invoke(errorMessage, Boolean.FALSE);
        }

        @Override
        public void onBrandInfo(BrandInfo result) {}

        @Override
        public void onStatusReceived(StatusInfo result) {}

        @Override
        public void onKeysFailed() {}

        @Override
        public void onKeysReceived(String[] keys) {}

        @Override
        public void onStatusFailed() {}

        @Override
        public void onBinInfoReceived(BinInfo result) {}

        @Override
        public void onPaymentSucceeded(final PaymentParams paymentParams) {
            // Applies the same mode handling as PaymentCallback.onPaymentSucceeded, so a mode
            // other than ASYNC or SYNC produces no callback at all.
            if (paymentParams.mode == ExecutionMode.ASYNC) {
                if (paymentParams.transactionId != null)
                    this.onSuccess.invoke(paymentParams.transactionId);
                else {
                    this.onError.invoke(repository.resources.getString(R.string.unknown_error),false);
                }
            } else if (paymentParams.mode == ExecutionMode.SYNC) {
                this.onError.invoke(repository.resources.getString(R.string.unknown_error),true);
            }
        }
    }
}
