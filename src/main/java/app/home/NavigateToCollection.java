/*
 * Kotlin one-argument function bound to the home fragment: when invoked with a Unit event it
 * navigates from that fragment to the categories destination, built as NavToCategoriesFragmentArgs
 * with 0L, and returns Unit.
 */
package app.home;

import app.di2.NavToCategoriesFragmentArgs;
import app.util2.AppUtils;
import com.melvotra.shop.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToCollection extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public NavigateToCollection(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        AppUtils.navigateFragment(this.fragment, new NavToCategoriesFragmentArgs(0L), null);
        return Unit.INSTANCE;
    }
}
