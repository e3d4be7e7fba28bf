/*
 * Binds the help-and-support screen: a topic RecyclerView plus two included child bindings, an
 * order layout and a logged-out layout. Setters store the adapter, visibility flag or view model,
 * OR a dirty bit and request a rebind. executeBindings then snapshots and clears the bits and
 * updates only the views whose masks those bits hit. The view model's menu-items LiveData is
 * observed under local id 1, so a new list comes back through onFieldChange and is resubmitted to
 * the list. Lifecycle owner, invalidation and pending-binding checks are forwarded to both
 * children, and each pass ends by running the children's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.help.complaint.HelpAndSupportAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;
import binding.BindingTags;

import java.util.List;

public final class HelpAndSupportBinding5 extends HelpAndSupportBinding3 {
    /**
     * Declares six bound views for mapBindings: the root at index 0 hosts the order layout at
     * index 2 and the logged-out layout at index 3, each inflated from its named layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two guideline ids to indices 4 and 5 so mapBindings can locate them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1, 0x2 and 0x4 come from onFieldChange local ids 0, 1 and 2; 0x8 is isVisible,
     * 0x10 helpTopic, 0x20 viewModel and 0x40 a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"order_layout_for_help_and_support", "logged_out_layout_for_help_and_support"}, new int[]{2, 3}, new int[]{R.layout.order_layout_for_help_and_support, R.layout.logged_out_layout_for_help_and_support});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
    }

    public HelpAndSupportBinding5(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HelpAndSupportBinding5(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The indices follow sIncludes and the id map: 2 is the order layout, 3 the logged-out
        // layout and 1 the topic list.
        super(dataBindingComponent, view, (HelpAndSupportBinding4)objArr[2], (HelpAndSupportBinding)objArr[3], (RecyclerView)objArr[1]);
        ViewDataBinding orderLayout = this.orderLayout;
        // Registers each included child with this binding as its containing binding.
        if(orderLayout != null){
            this.setContainedBinding(orderLayout);
        }
        ViewDataBinding loggedOutLayout = this.loggedOutLayout;
        if(loggedOutLayout != null){
            this.setContainedBinding(loggedOutLayout);
        }

        ConstraintLayout constraintLayout = (ConstraintLayout)objArr[0];
        constraintLayout.setTag(null);

        this.topicList.setTag(null);

        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either child does; the lock
     * covers only this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.orderLayout.hasPendingBindings()) {
            return true;
        }
        return this.loggedOutLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x40 lies inside every mask tested in executeBindings
            // (0x48, 0x50, 0x62, 0x60), so the next pass redoes every binding.
            this.mDirtyFlags = 64;
        }
        orderLayout.invalidateAll();
        loggedOutLayout.invalidateAll();
        requestRebind();
    }

    /**
     * n is the local id the observed object was registered under. Only n2 of 0 sets the matching
     * bit (0 to 0x1, 1 to 0x2, 2 to 0x4) and returns true, so the framework schedules a rebind;
     * any other case returns false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch(n){
            case 2:
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4;
                        return true;
                    }
                }
                return false;
            case 1:
                if (n2 == 0) {
                    synchronized (this) {
                        // The menu-items LiveData registered under id 1 lands here; 0x2 is part of
                        // mask 98, so the next pass reads the new list and resubmits it.
                        this.mDirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            case 0:
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed by the children follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.orderLayout.setLifecycleOwner(lifecycleOwner);
        this.loggedOutLayout.setLifecycleOwner(lifecycleOwner);
    }



    /**
     * Bit 0x10 falls only in mask 80 (0x50), so a new adapter reruns just the adapter attachment;
     * id 4 is the one setVariable routes here.
     */
    @Override
    public void setHelpTopic(final HelpAndSupportAdapter helpTopic) {
        super.helpTopic = helpTopic;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Bit 0x8 falls only in mask 0x48, which reruns just the order layout's hidden state.
     */
    @Override
    public void setIsVisible(final Boolean isVisible) {
        super.isVisible = isVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    /**
     * Bit 0x20 falls in masks 98 and 0x60, so a new view model both re-registers its menu-items
     * LiveData and rereads the login state.
     */
    @Override
    public void setViewModel(final HelpAndSupportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter running during the pass sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean isVisible = super.isVisible;
        final HelpAndSupportAdapter helpTopic = super.helpTopic;
        final HelpAndSupportViewModel viewModel = this.viewModel;
        boolean loggedInLayout = false;
        final long n3 = mDirtyFlags & 0x48L;
        boolean r;
        if (n3 != 0L) {
            // safeUnbox turns a null isVisible into false.
            r = ViewDataBinding.safeUnbox(isVisible);
        } else {
            r = false;
        }
        final long n4 = mDirtyFlags & 80L;
        boolean loggedOut = false;
        List value = null;
        final long n5 = mDirtyFlags & 98L;
        if (n5 != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getMenuItemsView();
            } else {
                liveData = null;
            }
            // Moves the observer under id 1 to the new LiveData, or drops it when the view model
            // is null; later changes to the LiveData set bit 0x2 through onFieldChange.
            updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                // Only the current value is read; a LiveData that has no value yet gives null, and
                // submitItems receives that null.
                value = (List) liveData.getValue();
            }
        }
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            if(viewModel != null){
                // With a null view model loggedOut stays false. Example: a set login flag gives
                // loggedOut false and loggedInLayout true; a clear flag gives loggedInLayout
                // false.
                loggedOut = !viewModel.getLoginStatus().isFlagSet();
            }
            loggedInLayout = !loggedOut;
            this.orderLayout.setViewModel(viewModel);
            loggedOutLayout.setViewModel(viewModel);
            // The logged-out layout's hidden state takes loggedInLayout, which is true when the
            // view model is null or its login flag is set.
            AppUtils.setHidden(this.loggedOutLayout.getRoot(), loggedInLayout);
        }

        if (n3 != 0L) {
            AppUtils.setHiddenIf(this.orderLayout.getRoot(), r);
        }
        if (n5 != 0L) {
            RecyclerViewExtensionsKt.submitItems(this.topicList,  value);
        }
        if (n4 != 0L) {
            RecyclerViewExtensionsKt.attachAdapter(this.topicList,  helpTopic);
        }


        // Runs each child's pending bindings on every pass, whatever bits this binding had.
        executeBindingsOn(this.orderLayout);
        executeBindingsOn(this.loggedOutLayout);
    }

    /**
     * Routes variable ids 4, 42 and 90 to the typed setters; any other id is ignored and returns
     * false, so the caller can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setHelpTopic((HelpAndSupportAdapter) variable);
        } else if (42 == variableId) {
            setIsVisible((Boolean) variable);
        } else if (90 == variableId) {
            setViewModel((HelpAndSupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
