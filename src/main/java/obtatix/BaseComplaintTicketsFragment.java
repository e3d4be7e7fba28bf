/*
 * Hilt base for the complaint tickets fragment. It lazily builds a component manager and supplies
 * a context wrapper tied to that component. On the first attach it asks the component to inject,
 * calling inject with no fragment argument. ensureContextWrapper is the only place the wrapper and
 * the context flag are set; both onAttach overloads and getContext depend on it, while the
 * inflater builds its own wrapper.
 */
package obtatix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseComplaintTicketsFragment extends Fragment implements GeneratedComponentManager {
  
  /**
   * Created at most once under componentManagerLock. volatile lets the unlocked read in
   * generatedComponent see a complete object.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  /**
   * Set before injection, so whichever onAttach overload runs second does not inject again.
   */
  public boolean injected = false;
  
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  public boolean disableGetContextFix;
  
  @Override
  public final Object generatedComponent() {
    // Double-checked: re-checking under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads the superclass context directly, because this class's getContext returns the wrapper
      // and would loop back here.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the wrapper and never refreshed afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a retained instance is reattached to a different activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ComplaintTicketsInjector) generatedComponent()).inject();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a wrapped context so inflated views can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ComplaintTicketsInjector) generatedComponent()).inject();
    }
  }
  
  @Override
  public final Context getContext() {
    // Returns null while detached, unless disableGetContextFix was set when the wrapper was first
    // built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt so view models are created through the component, with the superclass
    // factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public BaseComplaintTicketsFragment() {
    super();
  }
  
  public BaseComplaintTicketsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
