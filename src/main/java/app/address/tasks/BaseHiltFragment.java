/*
 * Base for a Hilt-injected bottom-sheet dialog. It wraps the host context so that getContext and
 * inflated views resolve through Hilt, supplies Hilt's default view-model factory, and lazily
 * builds one FragmentComponentManager. On the first onAttach of either overload it builds the
 * context wrapper, casts the generated component to Refreshable and calls refresh. Because this is
 * cast to AddressChangeBottomSheet there, only that subclass can attach without a
 * ClassCastException.
 */
package app.address.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.ui.base.ClearableBottomSheetDialog;
import app.util3.ValueProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;

public abstract class BaseHiltFragment extends ClearableBottomSheetDialog implements ValueProvider {
   /**
    * Built once from the host context and kept afterwards. onAttach checks that a later attach
    * comes from the activity this wrapper points at.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Read from FragmentContextFlag when the wrapper is built. When true, getContext keeps
    * returning the wrapper after the host context has become null.
    */
   public boolean hiltInjectable;
   /**
    * volatile so that the unlocked null check in generatedComponent sees a fully constructed
    * manager created on another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set on the first attach and never cleared, so refresh runs once per fragment instance.
    */
   public boolean injected;

   public BaseHiltFragment() {
      this.injected = false;
   }

   // Lazily creates the component manager (double-checked locking) and returns its component.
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
    * Does nothing once the wrapper exists. Both onAttach overloads call it after super.onAttach,
    * so super.getContext() already holds the host context when the wrapper is created.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hiltInjectable = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // With no host context and the flag off, this returns null as an unattached fragment does;
      // otherwise it returns the wrapper, building it first if needed.
      if (super.getContext() == null && !this.hiltInjectable) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A second attach is accepted only for the activity the existing wrapper was built from; any
      // other activity fails this state check with the message shown.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // injected is set before refresh runs, so an exception thrown by refresh is not retried on a
      // later attach.
      if (!this.injected) {
         this.injected = true;
         Refreshable component = (Refreshable) this.generatedComponent();
         AddressChangeBottomSheet sheet = (AddressChangeBottomSheet) this;
         component.refresh();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         Refreshable component = (Refreshable) this.generatedComponent();
         AddressChangeBottomSheet sheet = (AddressChangeBottomSheet) this;
         component.refresh();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned with a wrapper context so that views it inflates can reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
