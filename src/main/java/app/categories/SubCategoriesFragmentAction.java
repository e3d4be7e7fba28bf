/*
 * Function object of one argument for the sub-categories screen: each invoke takes a
 * ReferralNavAction, lets it navigate from the held fragment, and returns Unit.
 */
package app.categories;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.referral.navigation.ReferralNavAction;

import com.melvotra.shop.categories.SubCategoriesFragment;

public final class SubCategoriesFragmentAction extends Lambda implements Function1 {
    public final SubCategoriesFragment fragment;

    public SubCategoriesFragmentAction(SubCategoriesFragment subCategoriesFragment) {
        super(1);
        this.fragment = subCategoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws before any navigation happens.
        Intrinsics.checkNotNullParameter(obj, "it");
        ((ReferralNavAction) obj).navigate(this.fragment);
        return Unit.INSTANCE;
    }
}
