/*
 * Base for the step-eight fragment that wires it into Dagger Hilt. It lazily builds one component
 * manager per fragment, wraps the host context so component lookups work, and injects the fragment
 * only once across attaches. getContext, the layout inflater and the default ViewModel factory all
 * go through the wrapped context or Hilt's factory, so views and ViewModels created here see the
 * same component.
 */
package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.util3.ValueProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import fragment.FragmentContextFlag;

import com.melvotra.shop.auth.view.AuthStepEightFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AuthStepEightFragmentBase extends Fragment implements ValueProvider {
  /**
   * Created on first need from the host context and then kept. onAttach uses it to detect
   * reattachment to a different activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isContextGated;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public AuthStepEightFragmentBase() {}

  public AuthStepEightFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this);
      }
    return this.componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      Context parentContext = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
      // Records the flag from FragmentContextFlag for the host context; getContext reads it to
      // decide what to return while detached.
      this.isContextGated = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While the fragment is detached it reports no context, unless that flag is set, in which case
    // the wrapper is returned.
    if (super.getContext() == null && !this.isContextGated)
      return null;
    ensureContextWrapper();
    return (Context)this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean z = true;
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
    // A wrapper kept from an earlier attach must belong to the same activity. Otherwise checkState
    // fails rather than reuse a wrapper bound to the old activity.
    if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity)
      z = false;
    Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach. The flag is set before the injection call,
    // so only the first overload injects, and a failed injection is not retried.
    if (!this.injected) {
      this.injected = true;
      AuthStepEightEntryPoint entryPoint = (AuthStepEightEntryPoint) generatedComponent();
      AuthStepEightFragment fragment = (AuthStepEightFragment) this;
      entryPoint.injectAuthStepEightFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      AuthStepEightEntryPoint entryPoint = (AuthStepEightEntryPoint) generatedComponent();
      AuthStepEightFragment fragment = (AuthStepEightFragment) this;
      entryPoint.injectAuthStepEightFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context gives views inflated by this fragment a context
    // that can reach the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
