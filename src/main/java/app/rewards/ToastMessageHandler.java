/*
 * Kotlin one-argument callback that shows a message string as a short toast through the fragment's
 * context.
 */
package app.rewards;

import android.content.Context;
import android.widget.Toast;

import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ToastMessageHandler extends Lambda implements Function1 {
    public final RewardsProgressFragment fragment;

    public ToastMessageHandler(RewardsProgressFragment rewardsProgressFragment) {
        super(1);
        this.fragment = rewardsProgressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null message throws before anything is shown.
        Intrinsics.checkNotNullParameter(str, "it");
        Context context = this.fragment.getContext();
        // The fragment's getContext() can return null, for example when it has no attached
        // context. The toast is then dropped and the call still returns Unit.
        if (context != null) {
            ViewUtils.showToast(context, str, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
