/*
 * Base activity that sets up Hilt injection. Each constructor registers an
 * InjectionContextListener, so injection runs when the activity's context becomes available,
 * during super.onCreate. The component manager is created lazily with double-checked locking.
 * inject casts the component to ActivityInjector and this to LoaderActivity, and a flag limits it
 * to one run.
 */
package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public InjectableActivity(int layoutResourceId) {
        super(layoutResourceId);
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a repeated context callback does nothing; the cast
        // requires this instance to be a LoaderActivity.
        if (!injected) {
            injected = true;
            ((ActivityInjector) this.generatedComponent()).injectActivity((LoaderActivity) this);
        }
    }

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new InjectionContextListener(this));
    }
}
