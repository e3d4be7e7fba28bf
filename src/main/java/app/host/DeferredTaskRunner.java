/*
 * Runnable that performs a deferred action on a target chosen by caseId; only case 0 has a body,
 * and it sends the host activity's navigation controller to the first authentication step.
 */
package app.host;


import androidx.navigation.NavController;


import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;


import kotlin.jvm.internal.Intrinsics;

public final class DeferredTaskRunner implements Runnable {
    public final int caseId;
    public final Object target;

    public DeferredTaskRunner(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any caseId other than 0 falls through the switch, and run() does nothing.
        switch (this.caseId) {
            case 0:
                HostActivity hostActivity = (HostActivity) this.target;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                NavController navController = hostActivity.navController;
                // If the activity's navController is still null, the Intrinsics call throws, so
                // the throw null after it is never reached.
                if (navController != null) {
                    navController.navigate(R.id.authStepOneFragment, null, null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
        }
    }
}
