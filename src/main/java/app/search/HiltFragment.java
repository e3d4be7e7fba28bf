/*
 * Base fragment that wires Hilt member injection into the fragment lifecycle. On attach it wraps
 * the host context once, then injects the fragment a single time through the lazily created
 * component. getContext and the layout inflater hand out that wrapped context, so views and
 * dependencies resolve against the fragment's component. The component manager is built on first
 * use under a lock, and the injected flag prevents a second injection when both onAttach overloads
 * run.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.internal.GeneratedComponentManager;

/** Base class for fragments using member-injection with Hilt. */
public abstract class HiltFragment extends Fragment
        implements GeneratedComponentManager<Object> {

  /**
   * Created on the first attach and reused afterwards; getContext returns it instead of the raw
   * host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHiltContext;

  /** Creates a new fragment instance (default constructor). */
  public HiltFragment() {}

  /** Creates a new fragment instance with the provided content view layout resource. */
  public HiltFragment(int resId) {
    super(resId);
  }

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded together with the wrapper, so it is set once; getContext consults it when the
      // fragment has no host context.
      hasHiltContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to a different activity, because the existing wrapper would still point
    // at the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context makes every view inflated by this fragment see
    // the Hilt fragment context.
    return result.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no host context the result is null unless the recorded flag is set, in which case
    // initContextWrapper runs and the wrapper is returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public boolean injected = false;
}
