package app.tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.referral.v3.tutorial.TutorialFragment;

import dagger.hilt.internal.Preconditions;
import app.util3.ValueProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base for TutorialFragment: it builds the component lazily and injects on the first
 * attach only.
 */
public abstract class TutorialFragmentBase extends Fragment
    implements ValueProvider {
  /**
   * Set by initializeContext; when true, getContext returns the wrapper even while no context is
   * attached.
   */
  public boolean contextReady;

  /** Returns the {@link android.content.Context} the component is bound to. */
  @Override
  public final Context getContext() {
    // Without an attached context, the wrapper is only handed out when the flag is set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    // The wrapper holds the context attached at the first call and is never rebuilt.
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /** Creates the context wrapper on first use. */
  public final void initializeContext() {
    // Runs at most once per instance; later attaches reuse the first wrapper.
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
          superContext,
          this
      );
      contextReady = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
    }
  }

  // Guards the lazy creation of the component manager.
  public final Object lock = new Object();
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking creates at most one manager under concurrent calls.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper currentWrapper = contextWrapper;
    // Reattaching must resolve to the same activity as the existing wrapper, or checkState fails.
    Preconditions.checkState(
        currentWrapper == null
            || FragmentComponentManager.findActivity(currentWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeContext();

    // Only the first of the two onAttach callbacks performs injection.
    if (!injected) {
      injected = true;
      TutorialInjector injector = (TutorialInjector) generatedComponent();
      TutorialFragment fragment = (TutorialFragment) this;
      injector.inject();
    }
  }

  /** Make a clone of the parent's LayoutInflater, which contains a pointer to this fragment. */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a new context, so inflated views reach this fragment.
    return superLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                    superLayoutInflater,
                    this
            )
    );
  }

  // Set once the fragment's members have been injected.
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    initializeContext();

    if (!injected) {
      injected = true;
      TutorialInjector injector = (TutorialInjector) generatedComponent();
      TutorialFragment fragment = (TutorialFragment) this;
      injector.inject();
    }
  }

  public TutorialFragmentBase() {
    super();
  }

  /**
   * The layout id goes to Fragment, which inflates it in its default onCreateView.
   */
  public TutorialFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
