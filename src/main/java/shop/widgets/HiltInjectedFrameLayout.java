/*
 * Custom FrameLayout base that lazily creates a Hilt ViewComponentManager and uses its component
 * to inject the view when constructed.
 */
package shop.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melvotra.shop.util.customWidgets.RewardPointsMaxView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util3.ValueProvider;

/**
 * An abstract Frame Layout class for custom views
 */
public abstract class HiltInjectedFrameLayout extends FrameLayout implements ValueProvider {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // The manager is created on first request and reused afterwards.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }


    public HiltInjectedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inject the view once through the generated component
        if (!injected) {
            // The flag keeps injection to once per instance; the casts require the component to
            // implement RewardPointsMaxViewInjector and this view to be a RewardPointsMaxView,
            // else ClassCastException.
            injected = true;
            ((RewardPointsMaxViewInjector) generatedComponent()).injectRewardPointsMaxView((RewardPointsMaxView) this);
        }


    }
}
