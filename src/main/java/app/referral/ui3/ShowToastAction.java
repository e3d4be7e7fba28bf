package app.referral.ui3;

import android.content.Context;
import app.ui.util.ViewUtils;
import gm.n_2;
import rm.l_2;

/**
 * Shows a message from the view model as a toast.
 */
public final class ShowToastAction extends sm.k_2 implements l_2 {
    public final IncreaseRewardsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        sm.i_2.e(str, "message");
        Context context = this.fragment.getContext();
        // Skipped when the fragment has no context, for example after it is detached.
        if (context != null) {
            ViewUtils.showToast(context, str, 0);
        }
        return n_2.a;
    }

    public ShowToastAction(IncreaseRewardsFragment increaseRewardsFragment) {
        super(1);
        this.fragment = increaseRewardsFragment;
    }
}
