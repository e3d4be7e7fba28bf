/*
 * Starts sign-in from the account screen as a one-argument function taking Unit: each call asks
 * RemoteConfigManager2 for the social login flag, then either navigates the fragment to the auth
 * step-one destination or launches SignInActivity through the fragment's result launcher.
 */
package app.account2;

import android.content.Intent;

import app.shop.support.RemoteConfigManager2;
import app.util2.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.account.AccountFragment;
import com.melvotra.shop.ui.auth.SignInActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;

public final class AccountAuthAction extends Lambda implements Function1 {
    public final AccountFragment fragment;


    @Override
    public final Object invoke(Object o) {
        Unit unit=(Unit) o;
        Intrinsics.checkNotNullParameter(unit, "it");
        if (RemoteConfigManager2.INSTANCE.isSocialLoginV2Android()) {
            AppUtils.navigateFragment(fragment,
                    new ActionOnlyNavDirections(R.id.action_accountFragment_to_authStepOneFragment), null);
        } else {
            // Launching through activityResultLauncher hands the sign-in result to the callback
            // that launcher was registered with.
            fragment.activityResultLauncher.launch(new Intent(fragment.getActivity(), SignInActivity.class));
        }


       return Unit.INSTANCE;
    }

    public AccountAuthAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
