/*
 * Base fragment that sets up Hilt injection for HomeFragment. It wraps the host context in a
 * FragmentContextWrapper, clones the layout inflater into that wrapper and routes default
 * view-model factories through Hilt. On first attach it fetches the generated component and calls
 * its inject entry point. The component manager is created lazily and then shared, and the context
 * wrapper is built once and reused. Both onAttach overloads can run, so injectionDone makes
 * injection happen once.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Volatile so the double-checked creation in generatedComponent() never exposes a manager that is only partly
    * built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set from FragmentContextFlag at the moment the wrapper is built, so it is only ever true once
    * a wrapper exists.
    */
   public boolean hiltInjected;
   public boolean injectionDone;

   public HiltBaseFragment() {
      this.injectionDone = false;
   }

   public HiltBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.injectionDone = false;
   }

   // Creates the component manager lazily with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Builds the wrapper only on the first call, so the first attached context is the one wrapped.
    * Later calls change neither the wrapper nor the flag.
    */
   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hiltInjected = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Before attach this returns null unless the flag is set. The flag can only be set after the
      // wrapper was built, so that branch returns the existing wrapper.
      if (super.getContext() == null && !this.hiltInjected) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper built for one activity must not be reused with another. A first attach, with no
      // wrapper yet, always passes this check.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // The flag is set before injecting, so a second onAttach, from either overload, skips
      // injection.
      if (!this.injectionDone) {
         this.injectionDone = true;
         HomeFragmentEntryPoint entryPoint = (HomeFragmentEntryPoint) this.generatedComponent();
         HomeFragment fragment = (HomeFragment) this;
         entryPoint.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injectionDone) {
         this.injectionDone = true;
         HomeFragmentEntryPoint entryPoint = (HomeFragmentEntryPoint) this.generatedComponent();
         HomeFragment fragment = (HomeFragment) this;
         entryPoint.inject();
      }
   }
}
