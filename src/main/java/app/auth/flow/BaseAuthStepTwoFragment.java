/*
 * Base for the auth step two fragment that wires it into Hilt injection. The component manager is
 * built lazily on first request, and both onAttach overloads wrap the context before calling the
 * component once. Because initializeContextWrapper runs before the component call, the wrapper
 * already exists by the time the component runs. getContext, onGetLayoutInflater and the view
 * model factory all route through this wrapper or Hilt's factories.
 */
package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.auth.view.AuthStepTwoFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseAuthStepTwoFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once from the host context and then reused; a reattach must point at the same
     * activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentContextFlag when the wrapper is first made; it decides whether getContext
     * may return null before attach.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked read in generatedComponent() never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the component call, so a second attach, or both overloads in one attach,
     * cannot repeat it.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls lock-free. The locked recheck stops two threads
        // that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity throws IllegalStateException; the check is skipped
        // while no wrapper exists yet.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            AuthStepTwoFragmentComponent component = ((AuthStepTwoFragmentComponent) generatedComponent());
            // The concrete object must be an AuthStepTwoFragment, or this cast throws
            // ClassCastException.
            AuthStepTwoFragment fragment = (AuthStepTwoFragment) this;
            component.onFinished();
        }
    }

    public final void initializeContextWrapper() {
        // Only the first call builds the wrapper; later calls keep the context it was built from.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone whose context is a wrapper made from the inflater and
        // this fragment, rather than the host's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public BaseAuthStepTwoFragment() {
    }

    public BaseAuthStepTwoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            AuthStepTwoFragmentComponent component = ((AuthStepTwoFragmentComponent) generatedComponent());
            AuthStepTwoFragment fragment = (AuthStepTwoFragment) this;
            component.onFinished();
        }
    }


    @Override
    @Nullable
    public final Context getContext() {
        // Returns null while detached unless the flag is set. In every other case it ensures the
        // wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories, and the factory it
        // returns serves this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
