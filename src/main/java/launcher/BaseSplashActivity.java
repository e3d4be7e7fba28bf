/*
 * Gives SplashActivity its Hilt wiring. The component is built on first use behind a lock, and the
 * first context-available callback injects the splash through ViewModelInjector. View models
 * default to Hilt's activity factory, which wraps the platform one.
 */
package launcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.splash.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import splash.ViewModelInjector;

/**
 * Hilt base of SplashActivity: builds the activity component on first use and injects the splash
 * once, when its context first becomes available.
 */
public abstract class BaseSplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a component set inside the lock is seen by threads reading it outside.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps a repeated context callback from injecting twice.
     */
    public boolean injected = false;

    public BaseSplashActivity() {
        // Registered in the constructor, so the callback is in place before the context becomes
        // available.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((ViewModelInjector) generatedComponent()).injectSplash((SplashActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the platform default for view models it does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
