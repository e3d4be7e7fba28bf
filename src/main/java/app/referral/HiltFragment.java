/*
 * Makes a bottom-sheet dialog fragment injectable through Hilt. On attach it builds a context
 * wrapper around the host context, lazily creates a FragmentComponentManager, and asks the
 * generated component to inject exactly once. The same wrapper is returned from getContext() and
 * used to clone the layout inflater, so views inflated here see the Hilt-aware context. The
 * default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package app.referral;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ClearableBottomSheetDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that can be injected with the given component type.
 */
public abstract class HiltFragment extends ClearableBottomSheetDialog
    implements GeneratedComponentManager {
  /**
   * componentManager is volatile so the double-checked creation in generatedComponent() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards creation of componentManager in generatedComponent(), so concurrent first callers end
   * up with one shared manager.
   */
  public final Object componentLock = new Object();

  /**
   * Both onAttach overrides can run for a single attach. This flag keeps injection to the first of
   * them, and it is never reset.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // When an earlier attach already built the wrapper, the activity found inside it must be this
    // activity. Reattaching a kept instance to a new activity fails here with
    // IllegalStateException.
    Preconditions.checkState(
        fragmentContextWrapper == null
            || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // The wrapper is built before generatedComponent() is called, so getContext() already returns
    // it by the time injection runs.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HiltInjector hiltInjector = (HiltInjector) generatedComponent();
      // This cast requires the instance to be a ReferralBonusFragment. Any other subclass throws
      // ClassCastException here, before inject() runs.
      ReferralBonusFragment referralBonusFragment = (ReferralBonusFragment) this;
      hiltInjector.inject();
    }
  }

  @NonNull
  @CallSuper
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the fragment context wrapper, so every view inflated through it
    // gets that context rather than the plain host context.
    return layoutInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HiltInjector hiltInjector = (HiltInjector) generatedComponent();
      ReferralBonusFragment referralBonusFragment = (ReferralBonusFragment) this;
      hiltInjector.inject();
    }
  }

  /**
   * Created once in ensureContextWrapper() and kept for the fragment's life. getContext() returns
   * it.
   */
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  /**
   * Stores the FragmentContextFlag result for the first wrapped context. When true, getContext()
   * keeps returning the wrapper even after the platform context becomes null.
   */
  public boolean hiltContext;

  @Nullable
  @Override
  public final Context getContext() {
    // Returns null only when the platform context is null and the flag is false. For example,
    // before any attach with the flag false this returns null. With the flag true it returns the
    // wrapper instead.
    if (super.getContext() == null && !hiltContext) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper is built only once; later calls reuse it even if super.getContext() has since
    // changed.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContext =
          FragmentContextFlag.isGetContextFixDisabled(
              super.getContext());
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Double-checked creation: the unlocked read skips locking once the manager exists, and the
    // second check under the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
