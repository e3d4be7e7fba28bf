package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.util3.ValueProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


/**
 * Fragment base that creates its component lazily and injects the fragment once it is attached.
 */
public abstract class HiltFragmentBase extends DialogFragment
    implements ValueProvider {
  /**
   * Set by initializeContext; when true, getContext keeps returning the wrapper even while no
   * context is attached.
   */
  public boolean contextReady;

  /** Returns the {@link android.content.Context} the component is bound to. */
  @Override
  public final Context getContext() {
    // Without an attached context, the wrapper is only handed out when the flag is set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    // The wrapper holds whatever context was attached at the first call and is never rebuilt
    // afterwards.
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels from the default factory go through ViewModelFactories.wrapFactory with this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper contextWrapper;

  /** Creates the context wrapper on first use. */
  public final void initializeContext() {
    // Runs at most once per instance, so later attaches reuse the first wrapper.
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(
          superContext,
          this
      );
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Guards the lazy creation of the component manager.
  public final Object lock = new Object();
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking means at most one manager is created, even with concurrent callers.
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

    ContextWrapper currentWrapper = contextWrapper;
    // A repeated attach must resolve to the same activity as the existing wrapper, or checkState
    // fails.
    Preconditions.checkState(
        currentWrapper == null
            || FragmentComponentManager.findActivity(currentWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeContext();

    // The flag lets only the first of the two onAttach callbacks inject.
    if (!injected) {
      injected = true;
      LayoutCallToSupportBinding injector = (LayoutCallToSupportBinding) generatedComponent();
      MarketingConsentDialog fragment = (MarketingConsentDialog) this;
      injector.install();
    }
  }

  /** Make a clone of the parent's LayoutInflater, which contains a pointer to this fragment. */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built per call, so views inflated from this inflater reach this fragment
    // through their context.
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
      LayoutCallToSupportBinding injector = (LayoutCallToSupportBinding) generatedComponent();
      MarketingConsentDialog fragment = (MarketingConsentDialog) this;
      injector.install();
    }
  }
}
