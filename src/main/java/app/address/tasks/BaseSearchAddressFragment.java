/*
 * Base for a Hilt-injected search fragment built on BaseFragment. It wraps the host context in a
 * FragmentContextWrapper so that getContext and inflated views resolve through Hilt, supplies
 * Hilt's default view-model factory, and lazily creates one FragmentComponentManager. On the first
 * onAttach of either overload it casts the generated component to SearchAddressListener and calls
 * onSearchResultSelected. Because this is also cast to SearchAddressFragment there, only that
 * subclass can attach without a ClassCastException.
 */
package app.address.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import base.BaseFragment;
import app.util3.ValueProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.melvotra.shop.address.SearchAddressFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;

public abstract class BaseSearchAddressFragment extends BaseFragment implements ValueProvider {
   /**
    * volatile so that the unlocked null check in generatedComponent sees a completely built
    * manager created on another thread.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Created once by ensureContextWrapper and reused afterwards. onAttach compares its activity
    * with the one passed on a repeat attach.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public final Object componentLock;
   /**
    * When true, getContext still returns the wrapper after super.getContext() has become null.
    */
   public boolean hiltInjectable;
   /**
    * Guards the one-time component call. It is never reset, so the call happens once per fragment
    * instance.
    */
   public boolean injected;

   public BaseSearchAddressFragment() {
      this.componentLock = new Object();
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
    * Does nothing after the first call. Both onAttach overloads run it after super.onAttach, so
    * super.getContext() already holds the host context when the wrapper is created.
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
      // For example, before attach with the flag off this returns null; once attached it returns
      // the wrapper.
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
      // A fragment re-attached to a different activity fails here, because the wrapper would still
      // point at the old one.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // injected is set before the component is called, so an exception from
      // onSearchResultSelected does not cause a retry on the next attach.
      if (!this.injected) {
         this.injected = true;
         SearchAddressListener component = (SearchAddressListener) this.generatedComponent();
         SearchAddressFragment fragment = (SearchAddressFragment) this;
         component.onSearchResultSelected();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The Context overload repeats the one-time call without the activity check, so an attach
      // through either path triggers it exactly once.
      if (!this.injected) {
         this.injected = true;
         SearchAddressListener component = (SearchAddressListener) this.generatedComponent();
         SearchAddressFragment fragment = (SearchAddressFragment) this;
         component.onSearchResultSelected();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater carries a wrapper context, so views it inflates can reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
