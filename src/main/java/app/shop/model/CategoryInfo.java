/*
 * Pairs a non-null category with an int position; with no equals override, two instances match
 * only by identity.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;
import com.melvotra.shop.data.Category;

public final class CategoryInfo {
    public final Category category;
    public final int position;

    public CategoryInfo(Category category, int position) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.position = position;
    }
}
