/*
 * Entry point that the view's generated component is cast to for injection.
 */
package addcart;

import com.melvotra.shop.widgets.addcart.AddCartButton;

public interface AddCartInjector {
    void inject(AddCartButton addCartButton);

}
