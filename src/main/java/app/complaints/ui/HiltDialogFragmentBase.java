/*
 * Hilt plumbing for ComplaintReasonDialog: it builds one FragmentComponentManager lazily, wraps
 * the fragment's context in a Hilt context, and injects the dialog on first attach. Both onAttach
 * overloads call initContext, then inject only if the injected flag is still false. The wrapper is
 * created once and reused. The Activity overload also checks that a repeated attach comes from the
 * same activity as the existing wrapper.
 */
package app.complaints.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.ClearableBottomSheetDialog;



import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

// Provide local Hilt support within ComplaintReasonDialog
public abstract class HiltDialogFragmentBase extends ClearableBottomSheetDialog
    implements GeneratedComponentManager {

  // Lazy component variables
  public volatile FragmentComponentManager componentManager;
  /**
   * Lock for the double-checked creation in generatedComponent; componentManager is volatile, so
   * the unlocked first read sees a fully built object.
   */
  public final Object componentLock = new Object();

  // Flag that indicates if the Dialog is injected.
  public boolean injected = false;
  /**
   * Set only when the get-context fix is disabled; getContext then keeps returning the wrapper
   * even after the base context is gone.
   */
  public boolean contextInjected;
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public final void initContext() {
    if (contextWrapper == null) {
      // Built from the base context present at this moment, so the first call has to come after
      // attach.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (FragmentContextFlag.isGetContextFixDisabled(super.getContext())) {
        contextInjected = true;
      }
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach while the fix is enabled, this returns null rather than a
    // wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models can receive Hilt-provided dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      // Set before injecting, so a second attach on the same instance skips injection.
      injected = true;
      ((ComplaintReasonInjector) generatedComponent()).inject((ComplaintReasonDialog) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((ComplaintReasonInjector) generatedComponent()).inject((ComplaintReasonDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the Hilt context wrapper as their context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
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
}
