package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends AppCompatActivity implements sl.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        // Double-checked locking with a volatile field, so the component manager is created once
        // even across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    public InjectableActivity(int layoutResourceId) {
        super(layoutResourceId);
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ql.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Every subclass must also be a LoaderActivity, or the cast here throws ClassCastException.
     */
    public void inject() {
        // The flag keeps injection to one run even if the listener fires again.
        if (!injected) {
            injected = true;
            ((ActivityInjector) this.c()).injectActivity((LoaderActivity) this);
        }
    }

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new InjectionContextListener(this));
    }
}
