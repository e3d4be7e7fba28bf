/*
 * Shows a short toast with the given message on behalf of IncreaseRewardsFragment, using the
 * fragment's context.
 */
package app.referral.ui3;

import android.content.Context;
import android.widget.Toast;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAction extends Lambda implements Function1 {
    public final IncreaseRewardsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "message");
        Context context = this.fragment.getContext();
        // getContext can return null when the fragment has no host context, and the message is
        // then dropped instead of shown.
        if (context != null) {
            ViewUtils.showToast(context, str, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }

    public ShowToastAction(IncreaseRewardsFragment increaseRewardsFragment) {
        super(1);
        this.fragment = increaseRewardsFragment;
    }
}
