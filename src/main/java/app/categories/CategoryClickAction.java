package app.categories;

import com.melvotra.shop.data.Category;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback, as super(2) declares.
 */
public final class CategoryClickAction extends Lambda implements Function2 {
    public final SelectedCategoryIdentifier owner;
    public final Category category;

    public CategoryClickAction(SelectedCategoryIdentifier owner, Category category) {
        super(2);
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final Object s(Object clicked, Object position) {
        Category receiver = (Category) clicked;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(receiver, "category");
        // The captured category is passed first and the clicked category second.
        owner.onCategoryClick.s(this.category, receiver);
        return Unit.INSTANCE;
    }
}
