/*
 * One-argument function that shows each received message string as a short toast, using the held
 * sub-categories fragment's context, then returns Unit.
 */
package app.categories;

import android.widget.Toast;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.melvotra.shop.categories.SubCategoriesFragment;

public final class SubCategoriesMessageHandler extends Lambda implements Function1 {
    public final SubCategoriesFragment fragment;

    public SubCategoriesMessageHandler(SubCategoriesFragment subCategoriesFragment) {
        super(1);
        this.fragment = subCategoriesFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        String message = (String) p0;
        Intrinsics.checkNotNullParameter(message, "message");
        Context context = this.fragment.getContext();
        // Messages arriving while the fragment has no context are dropped without error.
        if (context != null) {
            ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
