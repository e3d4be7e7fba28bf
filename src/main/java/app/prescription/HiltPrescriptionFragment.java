package app.prescription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.melvotra.shop.prescription.PrescriptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for the prescription fragment that builds its injection component and wraps its context.
 * Every lifecycle override here is final.
 */
public abstract class HiltPrescriptionFragment extends BaseFragment implements sl.b_2 {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

    @Override
    public final Object c() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    public final void ensureFragmentContext() {
        // Builds the wrapper once and reuses it afterwards, so getContext returns the same
        // instance after the first call.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextInitialized = ol.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fw = fragmentContextWrapper;
        // The condition holds only when no wrapper exists yet, or when the existing one resolves
        // to this same activity.
        m9.e_2.e(
                fw == null || FragmentComponentManager.findActivity(fw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureFragmentContext();
        // The injected flag keeps injection to a single run, even if both onAttach overloads fire
        // for one attach.
        if (!injected) {
            injected = true;
            PrescriptionFragmentComponent component = (PrescriptionFragmentComponent) c();
            PrescriptionFragment fragment = (PrescriptionFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters handed out by this fragment carry a wrapped context, so views built from them
        // see the fragment's context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            PrescriptionFragmentComponent component = (PrescriptionFragmentComponent) c();
            PrescriptionFragment fragment = (PrescriptionFragment) this;
            component.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Before any host context exists, this returns null rather than building a wrapper around
        // null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureFragmentContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ql.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
