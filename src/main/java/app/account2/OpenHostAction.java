/*
 * Opens HostActivity from the account fragment: invoke takes Unit, and when the fragment has an
 * activity hands it to Utils.navigateTo with HostActivity, returning Unit either way.
 */
package app.account2;

import app.shop.support.Utils;
import com.melvotra.shop.account.AccountFragment;
import com.melvotra.shop.main.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenHostAction extends Lambda implements Function1 {
    public final AccountFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Unit unit=(Unit) o;
        Intrinsics.checkNotNullParameter(unit, "it");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // getActivity is null while the fragment is detached; then nothing happens.
        if (activity != null) {
            Utils.INSTANCE.navigateTo(activity, HostActivity.class, null, false, true);
        }

        return Unit.INSTANCE;

    }

    public OpenHostAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
