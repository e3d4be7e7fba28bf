/*
 * Shows the received text as a short toast and then leaves the screen by popping the navigation
 * back stack.
 */
package app.categoryproducts;

import android.content.Context;
import android.widget.Toast;

import com.melvotra.shop.products.category_products.CategoryProductsFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ToastMessageHandler extends Lambda implements Function1 {

  public ToastMessageHandler(CategoryProductsFragment categoryProductsFragment) {
        super(1);
        this.fragment = categoryProductsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        Context context = this.fragment.getContext();
        // The toast is skipped once the fragment has no context, but the back stack is popped in
        // either case.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
    public final CategoryProductsFragment fragment;
}
