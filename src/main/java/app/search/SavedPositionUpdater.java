/*
 * Stores a saved list position, given as any Number and truncated to int by intValue, in the
 * fragment's selectedIndex; an argument that is not a Number fails the cast.
 */
package app.search;

import com.melvotra.shop.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SavedPositionUpdater extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SavedPositionUpdater(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object savedPosition) {
        this.fragment.selectedIndex = ((Number) savedPosition).intValue();
        return Unit.INSTANCE;
    }
}
