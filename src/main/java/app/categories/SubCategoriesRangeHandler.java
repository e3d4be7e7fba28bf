/*
 * One-argument function that turns a pair of numeric values into navigation from the held
 * sub-categories fragment, using an ActionCategoriesToProductsCopy, and returns Unit.
 */
package app.categories;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import app.util2.AppUtils;

import com.melvotra.shop.categories.SubCategoriesFragment;

public final class SubCategoriesRangeHandler extends Lambda implements Function1 {
    public final SubCategoriesFragment fragment;

    public SubCategoriesRangeHandler(SubCategoriesFragment subCategoriesFragment) {
        super(1);
        this.fragment = subCategoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        SubCategoriesFragment subCategoriesFragment = this.fragment;
        // First and second are read as any Number and widened to long. Pair(12, 34) navigates with
        // 12L and 34L, alongside the fixed 0L and the literal text "null" twice.
        AppUtils.navigateFragment(subCategoriesFragment, new ActionCategoriesToProductsCopy(((Number) pair.getFirst()).longValue(), ((Number) pair.getSecond()).longValue(), 0L, "null", "null"), null);
        return Unit.INSTANCE;
    }
}
