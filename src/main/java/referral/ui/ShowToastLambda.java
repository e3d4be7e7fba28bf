/*
 * Callback that shows each received message as a short toast, using the referrals fragment's
 * context.
 */
package referral.ui;

import android.content.Context;
import android.widget.Toast;

import com.melvotra.shop.referral.myreferrals.MyReferralsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

public final class ShowToastLambda extends Lambda implements Function1 {
    public final MyReferralsFragment fragment;

    public ShowToastLambda(MyReferralsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        String it = (String) object;
        // A null message throws here, before any toast is shown.
        Intrinsics.checkNotNullParameter(it, "it");
        // getContext can return null once the fragment is detached; in that case the message is
        // dropped without an error.
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
