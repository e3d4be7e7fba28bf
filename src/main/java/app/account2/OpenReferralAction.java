/*
 * Navigates the account fragment to the referral program destination: invoke takes Unit, wraps the
 * action id in ActionOnlyNavDirections and passes it to AppUtils.navigateFragment, returning Unit.
 */
package app.account2;

import app.util2.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.account.AccountFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;

public final class OpenReferralAction  extends Lambda implements Function1 {
    public final AccountFragment fragment;


    @Override
    public final Object invoke(Object o) {
        Unit unit=(Unit) o;
        Intrinsics.checkNotNullParameter(unit, "it");
        // ActionOnlyNavDirections carries no arguments, so the destination receives an empty
        // argument bundle.
        AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.action_accountFragment_to_referralProgramFragment), null);
        return Unit.INSTANCE;
    }

    public OpenReferralAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
