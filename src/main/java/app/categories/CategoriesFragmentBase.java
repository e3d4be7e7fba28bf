/*
 * Gives a categories fragment Hilt dependency injection. It owns the fragment's component manager,
 * wraps the fragment's context and layout inflater so views can resolve the component, and injects
 * once on first attach. The lifecycle drives it: onAttach builds the context wrapper and triggers
 * injection through generatedComponent, after which getContext and onGetLayoutInflater hand out
 * that wrapper.
 */
package app.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.categories.CategoriesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import fragment.FragmentContextFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CategoriesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
   /**
    * Being volatile lets the unlocked first read in generatedComponent see a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set from FragmentContextFlag. When it is true, getContext keeps returning the wrapper even
    * while the base context is null.
    */
   public boolean hasBaseContext;
   /**
    * Guards injection so that it runs at most once across both onAttach overloads.
    */
   public boolean injected;

   public CategoriesFragmentBase() {
      this.injected = false;
   }

   public CategoriesFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
      this.injected = false;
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

   public final void initContext() {
      // The wrapper is created once and then reused, so later base contexts do not replace it.
      if (this.fragmentContextWrapper == null) {
         this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasBaseContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only while unattached with the flag off; otherwise the call first builds the
      // wrapper if it is still missing.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.initContext();
         return this.fragmentContextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the default one so that injected ViewModels can be created for this
      // fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean contextMatches;
      // The check below fails when a wrapper already exists for a different activity than the one
      // attaching now. The first attach always passes because no wrapper exists yet.
      if (this.fragmentContextWrapper != null && FragmentComponentManager.findActivity(this.fragmentContextWrapper) != activity) {
         contextMatches = false;
      } else {
         contextMatches = true;
      }

      Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         CategoriesFragmentEntryPoint entryPoint = (CategoriesFragmentEntryPoint) this.generatedComponent();
         // This cast throws ClassCastException unless the concrete subclass is CategoriesFragment.
         CategoriesFragment fragment = (CategoriesFragment) this;
         entryPoint.inject();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         CategoriesFragmentEntryPoint entryPoint = (CategoriesFragmentEntryPoint) this.generatedComponent();
         CategoriesFragment fragment = (CategoriesFragment) this;
         entryPoint.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a Hilt context wrapper, so views inflated for this fragment
      // can reach its component.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
