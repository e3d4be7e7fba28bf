/*
 * A one-argument callback that casts its argument to a ReferralNavAction and runs that action's
 * navigation from the captured fragment, returning Unit.
 */
package app.products.coroutines;

import kotlin.jvm.internal.Lambda;
import app.referral.navigation.ReferralNavAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AttachFragmentLambda extends Lambda implements Function1 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a ReferralNavAction throws ClassCastException here.
        ReferralNavAction action = (ReferralNavAction) o;
        action.navigate(fragment);
        return Unit.INSTANCE;
    }

    public AttachFragmentLambda(CategoryProductsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
