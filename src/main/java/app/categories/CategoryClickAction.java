/*
 * Two-argument Kotlin lambda for a category click. It forwards the captured parent category and
 * the clicked one to the adapter's onItemClick.
 */
package app.categories;

import com.melvotra.shop.data.Category;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CategoryClickAction extends Lambda implements Function2 {
    public final CategoryAdapter owner;
    public final Category category;

    public CategoryClickAction(CategoryAdapter owner, Category category) {
        super(2);
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final Object invoke(Object clicked, Object position) {
        // The clicked value must be a Category and the position a Number, or the casts throw; the
        // position's value is not passed on.
        Category receiver = (Category) clicked;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(receiver, "category");
        // The captured category goes first and the clicked one second.
        owner.onItemClick.invoke(this.category, receiver);
        return Unit.INSTANCE;
    }
}
