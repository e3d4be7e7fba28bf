package app.payment;

import android.content.Context;

import app.shop.support.Utils;

import com.melvotra.shop.R;

import gm.n_2;

import payment.gateway.h_2;
import payment.gateway.j_2;
import payment.gateway.k_2;

import payment.CardData;

import app.remote.CardService;

import app.warning2.ResourceProvider;

import rm.l_2;
import rm.p_2;

import app.core.i_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Both methods build a new h_2 per call and report outcomes only through the supplied callbacks,
 * never through return values.
 */
public final class CardPaymentRepository implements CardRepository {

    public final Context context;
    public final CardService service;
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
            l_2<? super String, n_2> onSuccess,
            p_2<? super String, ? super Boolean, n_2> onError
    ) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Expiry must match MM/yy. A parse failure is a checked exception, which the outer
            // catch rethrows unchecked.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/yy");
            calendar.setTime(formatter.parse(data.expiry));

            try {
                // Calendar.MONTH is zero-based, so adding 1 yields 1 to 12. The two-digit year
                // comes back as a full year.
                int month = calendar.get(Calendar.MONTH) + 1;
                int year = calendar.get(Calendar.YEAR);

                String monthText;
                // Single-digit months are zero-padded: 7 becomes "07", while 11 stays "11".
                if (month <= 9)
                    monthText = '0' + String.valueOf(month);
                else
                    monthText = String.valueOf(month);

                // Argument order matters: checkout id, empty string, number, name, padded month,
                // full year, cvv.
                zj.b_2 builder = new zj.b_2
                        (checkoutId, "", data.number, data.name, monthText, String.valueOf(year), data.cvv);

                Utils utils = Utils.instance;
                h_2 client = new h_2(context, ik.a_2.LIVE);
                ik.c_2 callback = new SaveCardCallback(onSuccess, onError, this);
                j_2 params = new j_2(builder);
                client.a(params, callback);
            } catch (wj.c_2 e) {
                onError.s(e.getLocalizedMessage(), false);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void tokenizeCard(
            String number,
            String name,
            String expiry,
            l_2<? super String, n_2> onSuccess,
            p_2<? super String, ? super Boolean, n_2> onError
    ) {
        try {
            // Expiry is passed through as given, unlike payWithCard, which reparses and reformats
            // it.
            hk.d_2 builder = new hk.d_2(number, name, expiry);

            Utils utils = Utils.instance;
            h_2 client = new h_2(context, ik.a_2.LIVE);

            ik.c_2 callback = new PaymentCallback(onSuccess, onError, this);

            j_2 params = new j_2(builder);

            client.a(params, callback);
        } catch (wj.c_2 e) {
            onError.s(e.getLocalizedMessage(), false);
        }
    }

    // Rethrows checked exceptions (such as the date parse failure) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as is. The return
        // type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Only i and r invoke a callback. Every other notification is ignored.
     */
    private final class PaymentCallback implements ik.c_2 {

        private final l_2<String, n_2> onSuccess;
        private final p_2<String, Boolean, n_2> onError;
        private final CardPaymentRepository repository;

        PaymentCallback(
                l_2<? super String, n_2> onSuccess,
                p_2<? super String, ? super Boolean, n_2> onError,
                CardPaymentRepository repository
        ) {
            // Unchecked casts drop the wildcards so the fields accept String and Boolean directly.
            this.onSuccess = (l_2<String, n_2>) onSuccess;
            this.onError = (p_2<String, Boolean, n_2>) onError;
            this.repository = repository;
        }

        @Override
        public void a(wj.b_2 error) {}

        @Override
        public void E() {}

        @Override
        public void o(wj.b_2 error) {
        }

        @Override
        public void i(final j_2 paymentParams, final wj.b_2 paymentError) {
            i_2.e(paymentError, "paymentError");
            p_2<String, Boolean, n_2> callback = this.onError;
            String errorMessage = paymentError.b;
            i_2.d(errorMessage, "paymentError.errorMessage");
            // Failures arriving through i always pass false as the flag.
            callback.s(errorMessage, Boolean.FALSE);
        }

        @Override
        public void B(xj.e_2 result) {}

        @Override
        public void F(xj.g_2 result) {}

        @Override
        public void x() {}

        @Override
        public void p(String[] keys) {}

        @Override
        public void k(xj.b_2 result) {}

        @Override
        public void r(final j_2 paymentParams) {
            // ASYNC with a non-null c succeeds with c, and ASYNC without it fails with false. SYNC
            // fails with true, and any other b fires neither callback.
            if (paymentParams.b == k_2.ASYNC) {
                String transactionId = paymentParams.c;
                if (transactionId != null)
                    this.onSuccess.invoke(transactionId);
                else {
                    this.onError.s(repository.resources.getString(R.string.unknown_error), Boolean.FALSE);
                }
            } else if (paymentParams.b == k_2.SYNC) {
                this.onError.s(repository.resources.getString(R.string.unknown_error), Boolean.TRUE);
            }
        }
    }

    /**
     * Behaves identically to PaymentCallback, so a change to either needs mirroring in the other.
     */
    private final class SaveCardCallback implements ik.c_2 {

        private final l_2<String, n_2> onSuccess;
        private final p_2<String, Boolean, n_2> onError;
        private final CardPaymentRepository repository;

        SaveCardCallback(
                l_2<? super String, n_2> onSuccess,
                p_2<? super String, ? super Boolean, n_2> onError,
                CardPaymentRepository cardPaymentRepository
        ) {
            this.onSuccess = (l_2<String, n_2>) onSuccess;
            this.onError = (p_2<String, Boolean, n_2>) onError;
            this.repository = cardPaymentRepository;
        }

        @Override
        public void a(wj.b_2 error) {
        }

        @Override
        public void o(wj.b_2 error) {
        }

        @Override
        public void i(final j_2 paymentParams, final wj.b_2 paymentError) {
            i_2.e(paymentError, "paymentError");
            p_2<String, Boolean, n_2> callback = this.onError;
            String errorMessage = paymentError.b;
            i_2.d(errorMessage, "paymentError.errorMessage");
            callback.s(errorMessage, Boolean.FALSE);
        }

        @Override
        public void B(xj.e_2 result) {}

        @Override
        public void F(xj.g_2 result) {}

        @Override
        public void E() {}

        @Override
        public void p(String[] keys) {}

        @Override
        public void x() {}

        @Override
        public void k(xj.b_2 result) {}

        @Override
        public void r(final j_2 paymentParams) {
            if (paymentParams.b == k_2.ASYNC) {
                if (paymentParams.c != null)
                    this.onSuccess.invoke(paymentParams.c);
                else {
                    this.onError.s(repository.resources.getString(R.string.unknown_error),false);
                }
            } else if (paymentParams.b == k_2.SYNC) {
                this.onError.s(repository.resources.getString(R.string.unknown_error),true);
            }
        }
    }
}
