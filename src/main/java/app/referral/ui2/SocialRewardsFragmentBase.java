/*
 * Hilt support for SocialRewardsFragment: it builds its component lazily and wraps the context in
 * a Hilt context. On first attach it calls initialize on the component, viewed as
 * SocialRewardsEntryPoint. Both onAttach overloads share the injected flag, so initialize runs at
 * most once per instance. The two constructors let a subclass either pass a content layout to
 * Fragment or use none.
 */
package app.referral.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.referral.socialrewards.SocialRewardsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragment.FragmentContextFlag;

/** Base fragment of {@link SocialRewardsFragment} that is hilt injected. */
public abstract class SocialRewardsFragmentBase extends Fragment
    implements GeneratedComponentManager {

  // Lazy component variables
  public volatile FragmentComponentManager componentManager;
  /**
   * Lock for the double-checked creation in generatedComponent; the volatile field makes the
   * unlocked read see a complete manager.
   */
  public final Object componentLock = new Object();

  // Flag that indicates if the Fragment is injected.
  public boolean injected = false;
  /**
   * True only when the get-context fix is disabled for this context; getContext then keeps
   * returning the wrapper after the base context is gone.
   */
  public boolean contextInjected;
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public final void initContext() {
    if (contextWrapper == null) {
      // Built once from the base context attached at this moment; later calls reuse it.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (FragmentContextFlag.isGetContextFixDisabled(super.getContext())) {
        contextInjected = true;
      }
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach, or after detach unless contextInjected was set.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can take Hilt-provided dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A repeated onAttach whose activity differs from the one behind the existing wrapper fails
    // here, since the wrapper would still hold the old context.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      // Set before calling initialize, so a repeated attach on the same instance skips it.
      injected = true;
      SocialRewardsEntryPoint hiltEntryPoint =
          ((SocialRewardsEntryPoint) generatedComponent());
      SocialRewardsFragment fragment = (SocialRewardsFragment) this;
      hiltEntryPoint.initialize();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      SocialRewardsEntryPoint hiltEntryPoint =
          ((SocialRewardsEntryPoint) generatedComponent());
      SocialRewardsFragment fragment = (SocialRewardsFragment) this;
      hiltEntryPoint.initialize();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive the Hilt context wrapper as their context.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public SocialRewardsFragmentBase() {}

  public SocialRewardsFragmentBase(int contentLayoutId) {
    // Hands the layout to Fragment, whose default onCreateView inflates it.
    super(contentLayoutId);
  }
}
