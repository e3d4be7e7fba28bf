/*
 * Binds a sign-in screen's loading state and two sign-in clicks to its view model. executeBindings
 * reads the isLoading LiveData, makes the root neither clickable nor focusable while loading, and
 * drives the progress bar from the same value. topDivider and footerView forward clicks through
 * PositionClickListener to onItemClick, which starts Facebook or Google sign-in. dirtyFlags uses
 * bit 1 for the LiveData, 4 for the view model and 8 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.product.base.BaseViewModel;
import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.auth.vm.AuthStepOneViewModel;
import app.callback.SocialSignInViewModel;
import app.util.AppUtils;

public final class AuthStepOneBinding2 extends AuthStepOneBinding implements PositionClickListener.ClickCallback {

    /**
     * Fifteen ids mapped to slots 4–18; the constructor reads only some of them, plus slots 0–3.
     */
    public static final SparseIntArray viewIdIndices;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    public final PositionClickListener onBackListener;
    public final PositionClickListener onCountryListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 4);
        viewIdIndices.put(R.id.guideline_end, 5);
        viewIdIndices.put(R.id.guideline_top, 6);
        viewIdIndices.put(R.id.view_group_flag_selection, 7);
        viewIdIndices.put(R.id.image_flag, 8);
        viewIdIndices.put(R.id.image_arrow_down, 9);
        viewIdIndices.put(R.id.view_group_phone_input, 10);
        viewIdIndices.put(R.id.text_country_code, 11);
        viewIdIndices.put(R.id.edittext_phone_number, 12);
        viewIdIndices.put(R.id.button_continue, 13);
        viewIdIndices.put(R.id.divider_one, 14);
        viewIdIndices.put(R.id.text_continue_with, 15);
        viewIdIndices.put(R.id.divider_two, 16);
        viewIdIndices.put(R.id.image_fb, 17);
        viewIdIndices.put(R.id.image_google, 18);
    }

    public AuthStepOneBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 19 is the array size: slots 0–3 plus the mapped 4–18.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, viewIdIndices));
    }

    // The layout's views, looked up once and indexed as in viewIdIndices.
    private AuthStepOneBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (Button) bindings[13],
                (EditText) bindings[12],
                (ImageView) bindings[8],
                (ProgressBar) bindings[3],
                (TextView) bindings[11],
                (View) bindings[1],
                (View) bindings[7],
                (View) bindings[2]
        );
        // -1 keeps all bits dirty during setup; invalidateAll at the end replaces it with 8, which
        // both masks in executeBindings include.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.topDivider.setTag(null);
        this.footerView.setTag(null);

        view.setTag(BindingTags.dataBinding, this);

        // Position 2 leads to Google sign-in and position 1 to Facebook sign-in; executeBindings
        // puts them on footerView and topDivider.
        this.onBackListener = new PositionClickListener(this, 2);
        this.onCountryListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean isLoading;
        boolean hasSocialSignInError = false;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        long j2 = j & 13;
        if (j2 != 0) {
            // With no view model the LiveData is null, and safeUnbox turns a null Boolean into
            // false, so the screen starts as not loading with a clickable root.
            LiveData<Boolean> liveData = baseViewModel != null ? baseViewModel.isLoading : null;
            updateLiveDataRegistration(0, liveData);
            isLoading = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            // The value is just !isLoading: loading true gives a root that is neither clickable
            // nor focusable, loading false the reverse.
            hasSocialSignInError = ViewDataBinding.safeUnbox(!isLoading);
        } else {
            isLoading = false;
        }
        if (j2 != 0) {
            this.rootLayout.setClickable(hasSocialSignInError);
            this.rootLayout.setFocusable(hasSocialSignInError);
            AppUtils.setHiddenIf(this.loadingBar, isLoading);
        }
        if ((j & 8) != 0) {
            this.topDivider.setOnClickListener(this.onCountryListener);
            this.footerView.setOnClickListener(this.onBackListener);
        }
    }

    @Override
    public final void onItemClick(int position) {
        if (position == 1) {
            SocialSignInViewModel vm = this.viewModel;
            if (vm != null) {
                vm.signInWithFacebook();
            }
        } else if (position == 2) {
            SocialSignInViewModel vm = this.viewModel;
            if (vm != null) {
                vm.signInWithGoogle();
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        return true;
    }

    @Override
    public final void onSubmitClick() {
    }

    @Override
    public final void setViewModel(AuthStepOneViewModel authStepOneViewModel) {
        this.viewModel = authStepOneViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((AuthStepOneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
