/*
 * Dagger Hilt base for the step-five fragment. It creates the fragment's component manager lazily
 * under a lock, wraps the host context so the component can be found from it, and runs injection
 * once. The same wrapped context backs getContext and the layout inflater, and Hilt's factory sits
 * in front of the default ViewModel factory.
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

import com.melvotra.shop.auth.view.AuthStepFiveFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AuthStepFiveFragmentBase extends Fragment implements ValueProvider {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set alongside the wrapper from FragmentContextFlag; it decides whether getContext still
   * returns the wrapper while detached.
   */
  public boolean isContextGated;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public AuthStepFiveFragmentBase() {}

  public AuthStepFiveFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field lets later calls skip the lock, and the re-check under the lock keeps a
    // single manager even if two threads race on first use.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this);
      }
    return this.componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    // The wrapper is built only once, on the first call that finds it missing, and is reused for
    // the rest of the fragment's life.
    if (this.contextWrapper == null) {
      Context parentContext = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
      this.isContextGated = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the fragment is detached, null is returned unless the flag is set.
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
    // If a wrapper already exists it must point at the activity being attached; a different
    // activity makes checkState fail.
    if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity)
      z = false;
    Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Either onAttach overload may run first. Because the flag is set before the injector is
    // called, injection happens only once per fragment instance.
    if (!this.injected) {
      this.injected = true;
      AuthStepFiveFragmentInjector injector = (AuthStepFiveFragmentInjector) generatedComponent();
      AuthStepFiveFragment fragment = (AuthStepFiveFragment) this;
      injector.injectAuthStepFiveFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      AuthStepFiveFragmentInjector injector = (AuthStepFiveFragmentInjector) generatedComponent();
      AuthStepFiveFragment fragment = (AuthStepFiveFragment) this;
      injector.injectAuthStepFiveFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapped context, so inflated views resolve the fragment's
    // component rather than only the activity's.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
