// Parts of CallbackDispatcher that nothing in the app calls: the oppwa checkout dialog's card-brand
// and dialog listeners and Firebase Remote Config's activate step (merged library code). Kept as
// they stood; this file is not compiled.
package app.callback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;
import com.oppwa.mobile.connect.checkout.dialog.CardBrandSelectionLayout;
import com.oppwa.mobile.connect.checkout.dialog.f0_2;
import com.oppwa.mobile.connect.checkout.dialog.n_2;
import ef.k_2;

import org.json.JSONArray;
import org.json.JSONException;

import app.checkout.ui.s0_2;

public final class CallbackDispatcherLibraryParts implements
        Continuation,
        CardBrandSelectionLayout.a_2,
        f0_2.a_2,
{

    /**
     * The kind chooses the handler. Kind 5 treats the target as a card form, and every other kind
     * treats it as a dialog.
     */
    @Override
    public void b(String reason) {
        switch (kind) {
            case 5: {
                com.oppwa.mobile.connect.checkout.dialog.c_2 cardForm =
                        (com.oppwa.mobile.connect.checkout.dialog.c_2) target;
                cardForm.L = reason;
                cardForm.s(reason);
                // The extra call runs only when the form reports exactly one card brand, so a list
                // of two brands skips it.
                if (cardForm.J.getCardBrands().length == 1) {
                    cardForm.A();
                }
                if (!cardForm.e.A)
                    cardForm.z();
                break;
            }
            default: {
                tj.b_2 dialog = (n_2) target;
                int REQUEST_CODE = n_2.u;
                s0_2 listener = dialog.a;
                // When the dialog has no listener, the reason is dropped without any report.
                if (listener != null)
                    listener.w(reason, null);
                break;
            }
        }
    }

    /**
     * This continuation returns true for a successful task and false otherwise. Parsing or logging
     * problems that happen during success handling still return true.
     */
    @Override
    public Object then(Task task) {
        Task task2 = task;
        df.a_2 target = (df.a_2) this.target;

        Objects.requireNonNull(target);
        boolean isSuccessful = task2.isSuccessful();
        if (isSuccessful) {
            ef.e_2 cache = target.d;
            // The cache reset and the file deletion each run while holding a lock on their own
            // object.
            synchronized (cache) {
                cache.c = Tasks.forResult(null);
            }
            k_2 storage = cache.b;
            synchronized (storage) {
                storage.a.deleteFile(storage.b);
            }

            if (task2.getResult() != null) {
                ef.f_2 res = (ef.f_2) task2.getResult();
                JSONArray abtExperiments = res.d;
                // Experiments are parsed and handed on only when target.b is set. A JSONException
                // is logged as an error and a yc.a_2 failure as a warning, and neither one is
                // thrown further.
                if (target.b != null) {
                    try {
                        List<Map<String, String>> experiments = df.a_2.d(abtExperiments);
                        target.b.c(experiments);
                    } catch (JSONException e) {
                        android.util.Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (yc.a_2 e2) {
                        android.util.Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            } else {
                // A successful task with a null result only logs an error and still returns true.
                Log.e("FirebaseRemoteConfig",
                        "Activated configs written to disk are null.");
            }

            return true;
        }
        // A failed task returns false and leaves both the cache and the file untouched.
        return false;
    }


}
