/*
 * Hilt-enabled layer of the add-cart view. The constructor gets the generated component from a
 * lazily built ViewComponentManager and injects the view cast to AddCartButton. Any concrete
 * subclass that is not an AddCartButton therefore fails construction with a ClassCastException.
 */
package addcart;

import android.content.Context;
import android.util.AttributeSet;

import com.melvotra.shop.widgets.addcart.AddCartButton;

import app.util3.ValueProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AddCartInjectedView<V extends ViewState, T extends AddCartViewModel<V>> extends AddCartViewBase<V, T> implements ValueProvider {
    public boolean injected;
    public ViewComponentManager componentManager;

    public AddCartInjectedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Limits injection to once per instance.
        if (!this.injected) {
            this.injected = true;
            ((AddCartInjector) generatedComponent()).inject((AddCartButton) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Built on the first call, which the constructor makes, then reused.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, true);
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public abstract T getViewModel();
}
