/*
 * Base fragment that wires in Hilt dependency injection. Either onAttach overload builds a context
 * wrapper and, on the first attach only, gets the generated component and calls inject() on it.
 * generatedComponent() creates its FragmentComponentManager lazily under a lock. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts tied to the fragment's component. The injected
 * flag keeps injection to a single call, and onAttach(Activity) rejects re-attaching to a
 * different activity.
 */
package app.address.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvotra.shop.address.AddressSelectionFragment;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import fragment.FragmentContextFlag;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * volatile, so the double-checked lock in generatedComponent() publishes a fully built manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Monitor used only for the creation step in generatedComponent().
    */
   public final Object componentLock = new Object();
   /**
    * Set before inject() runs, so a later attach through either overload does not inject a second
    * time.
    */
   public boolean injected = false;

   /**
    * Built on first need by initContextWrapper() and then reused for this fragment instance.
    */
   public ViewComponentManager.FragmentContextWrapper DO_NOT_USE;
   /**
    * Holds FragmentContextFlag's result. When true, getContext() returns the wrapper even when the
    * base context is null.
    */
   public boolean contextInjected;

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: the unlocked read skips the lock once the manager exists, and the
      // second read inside the lock stops two threads from both creating one.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      // Only the first call builds the wrapper; later calls, including those from getContext(),
      // reuse it.
      if (this.DO_NOT_USE == null) {
         Context context = super.getContext();
         this.DO_NOT_USE = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextInjected = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.DO_NOT_USE;
      // A wrapper from an earlier attach must resolve to this same activity. Attaching to another
      // activity fails the precondition with an IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         FragmentComponentInjector injector = (FragmentComponentInjector) this.generatedComponent();
         // The cast throws ClassCastException unless this instance is an AddressSelectionFragment,
         // so this base class serves only that fragment.
         AddressSelectionFragment fragment = (AddressSelectionFragment) this;
         injector.inject();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned onto a wrapper around itself, so views this fragment inflates get a
      // context tied to its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         FragmentComponentInjector injector = (FragmentComponentInjector) this.generatedComponent();
         AddressSelectionFragment fragment = (AddressSelectionFragment) this;
         injector.inject();
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only while there is no base context and the flag is off. Otherwise it makes
      // sure the wrapper exists and returns it in place of the base context.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initContextWrapper();
         return this.DO_NOT_USE;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with Hilt's, so view models requested without an explicit
      // factory can be injected.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
