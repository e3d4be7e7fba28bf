/*
 * Sign-in entry point for the help screen, written as a one-argument function that takes Unit. A
 * remote-config flag decides the route. When the flag is off, the sign-in activity is launched
 * through the fragment's result launcher. When it is on, the fragment navigates to the first auth
 * step in the nav graph.
 */
package app.help.complaint;

import android.content.Intent;

import androidx.navigation.ActionOnlyNavDirections;

import app.shop.support.RemoteConfigManager2;
import app.util2.AppUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.HelpAndSupportFragment;
import com.melvotra.shop.ui.auth.SignInActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpNavigationLambda extends Lambda
        implements Function1 {

    public final HelpAndSupportFragment fragment;

    @Override
    public final Object invoke(Object var1) {
        Unit it = (Unit) var1;
        Intrinsics.checkNotNullParameter(it, "it");
        // Flag off: the sign-in result comes back through the fragment's activityResultLauncher,
        // which must already be registered when this runs.
        if (!RemoteConfigManager2.INSTANCE.isSocialLoginV2Android()) {
            Intent intent = new Intent(fragment.getActivity(), SignInActivity.class);
            fragment.activityResultLauncher.launch(intent);
        } else {
            AppUtils.navigateFragment(fragment,
                    new ActionOnlyNavDirections(R.id.action_helpAndSupportFragment_to_authStepOneFragment), null);
        }
        return Unit.INSTANCE;
    }

    public HelpNavigationLambda(HelpAndSupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
