/*
 * Binds an auth screen's views to an AuthStepSevenViewModel and to provider and response
 * variables, using one dirty-bit word that setters and LiveData observers raise and
 * executeBindings consumes. The view model's busy and loading LiveData drive the root's
 * clickability, the progress bar, and the continue button's tint and enabled state. pendingEmail
 * is pushed into the input, and the input's text flows back through passwordWatcher. Four
 * PositionClickListener instances route clicks on the continue button, title text, social layout
 * and content layout into onItemClick with ids 1 to 4. Provider and response are read only at
 * click time; no view update depends on them.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.vm.AuthStepSevenViewModel;
import com.google.android.material.textfield.TextInputLayout;

import app.auth2.ForgotPasswordSevenCoroutine;
import app.auth2.PhoneEvent;
import app.home.BindingUtilsKt;
import app.util.AppUtils;
import app.warning2.Event;
import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import kotlin.Unit;
import ui.binding.TextViewBindings;

public final class AuthStepSevenBinding extends SocialAuthBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps layout view ids that have no binding expression to slots 7 to 17 of the array
     * mapBindings fills; the constructor casts slots 0 to 6 directly.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_welcome, 7);
        sViewsWithIds.put(R.id.text_subheading, 8);
        sViewsWithIds.put(R.id.text_input_layout_password, 9);
        sViewsWithIds.put(R.id.divider_one, 10);
        sViewsWithIds.put(R.id.text_continue_with, 11);
        sViewsWithIds.put(R.id.divider_two, 12);
        sViewsWithIds.put(R.id.image_fb, 13);
        sViewsWithIds.put(R.id.image_google, 14);
        sViewsWithIds.put(R.id.guideline_start, 15);
        sViewsWithIds.put(R.id.guideline_end, 16);
        sViewsWithIds.put(R.id.guideline_top, 17);
    }

    public final ConstraintLayout mRoot;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback2;
    public InverseBindingListener passwordWatcher;
    public final PositionClickListener mCallback1;
    public final EditText mPasswordInput;
    public final PositionClickListener mCallback3;

    /**
     * Pending-work bits: 0x1 busy changed, 0x2 loading changed, 0x4 provider, 0x8 response, 0x10
     * viewModel, 0x20 full refresh from invalidateAll. Setters, observers and executeBindings
     * update it under synchronized(this).
     */
    public long mDirtyFlags;

    public AuthStepSevenBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the length of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed as in sViewsWithIds
    private AuthStepSevenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, (Button) bindings[2], (ProgressBar) bindings[6], (TextView) bindings[3],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5]);
        // Inverse binding for mPasswordInput: on each text change it reads the input's text and
        // stores it through setPendingEmail. It is skipped while viewModel is null, so text typed
        // before a view model is set is not recorded.
        this.passwordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                EditText textInputEditText = mPasswordInput;
                String pendingEmail = TextViewBindings.getTextString(textInputEditText);

                AuthStepSevenViewModel viewModel = AuthStepSevenBinding.this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.setPendingEmail(pendingEmail);
                }
            }
        };
        // -1 marks everything dirty while the constructor runs; invalidateAll at the end replaces
        // it with 0x20, which every mask in executeBindings contains.
        this.mDirtyFlags = -1L;
        View dividerOne = (View) bindings[10];
        View dividerTwo = (View) bindings[12];
        Guideline guideline2 = (Guideline) bindings[16];
        Guideline guideline1 = (Guideline) bindings[15];
        Guideline guideline = (Guideline) bindings[17];
        ImageView imageView = (ImageView) bindings[13];
        ImageView imageView2 = (ImageView) bindings[14];
        TextView textView5 = (TextView) bindings[11];
        TextInputLayout passwordLayout = (TextInputLayout) bindings[9];
        TextView textView4 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[7];

        // Clears the tags mapBindings used to locate these views.
        this.continueButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        this.mPasswordInput = ((EditText) bindings[1]);
        this.mPasswordInput.setTag(null);
        this.progressBar.setTag(null);

        this.titleText.setTag(null);
        this.socialLayout.setTag(null);

        this.contentLayout.setTag(null);
        // Stores this binding on the root under a keyed tag so it can be looked up from the view.
        root.setTag(BindingTags.dataBinding, this);
        // Each listener hands its id back to onItemClick: 1 for the continue button, 2 for the
        // title text, 3 for the social layout and 4 for the content layout, matching the
        // setOnClickListener calls in executeBindings.
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 3);
        // Comes after the listeners are built, because the first pass triggered here attaches them
        // to the views.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int v) {
        Unit unit = null;
        int i = 0;
        int i2 = 1;
        if (v != 1) {
            if (v != 2) {
                if (v != 3) {
                    if (v == 4) {
                        // Content layout click: onContentLayoutClick runs before the current
                        // response, which may be null, is handed to the view model.
                        AuthStepSevenViewModel viewModel = this.viewModel;
                        VerifyCustomerResponse response = this.response;
                        if ((viewModel != null ? 1 : i) != 0) {

                            VerifyCustomerResponse verifyCustomerResponse = response;

                            viewModel.onContentLayoutClick();
                            viewModel.setVerifyCustomerResponse(verifyCustomerResponse);
                        }

                    }

                } else {


                    // Social layout click: same order as the content layout branch, with
                    // onSocialLayoutClick first.
                    AuthStepSevenViewModel viewModel = this.viewModel;
                    VerifyCustomerResponse verifyCustomerResponse = this.response;
                    if ((viewModel != null ? 1 : i) != 0) {
                        viewModel.onSocialLayoutClick();
                        viewModel.setVerifyCustomerResponse(verifyCustomerResponse);

                    }
                }

            } else {
                // Title text click needs both viewModel and response. It launches
                // ForgotPasswordSevenCoroutine with the response's contact number in the view
                // model's scope, so the work ends when that scope is cancelled.
                AuthStepSevenViewModel viewModel = this.viewModel;
                VerifyCustomerResponse response = this.response;
                if ((viewModel != null ? 1 : 0) != 0 && (response == null ? 0 : i2) != 0) {
                    String phoneNumber = response.getContactNumber();

                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForgotPasswordSevenCoroutine(phoneNumber, viewModel, null));
                }

            }
        } else {
            // Continue button. With a provider set, it stores response and provider and posts a
            // Retry event to mutableLoginState. With no provider, login runs with the response,
            // the null provider, the current pending email and false.
            SocialProvider provider = this.provider;


            AuthStepSevenViewModel viewModel = this.viewModel;
            VerifyCustomerResponse response = this.response;

            if ((viewModel == null ? 0 : i2) != 0) {


                if (provider != null) {
                    viewModel.setVerifyCustomerResponse(response);
                    viewModel.setSocialProvider(provider);
                    viewModel.mutableLoginState.setValue(new Event<>(PhoneEvent.Retry.INSTANCE));
                    // unit only records that the provider branch ran, so the login fallback below
                    // is skipped.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    viewModel.login(response, provider, viewModel.getPendingEmail(), false);
                }

            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock, so bits raised while this pass runs
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String pendingEmail = null;
        AuthStepSevenViewModel viewModel = this.viewModel;

        boolean isOLoading = false;
        boolean isBusy = false;
        boolean isNotBusy = false;


        int i2 = 0;
        // 0x33 covers busy, loading, viewModel and full refresh. setProvider and setResponse raise
        // 0x4 and 0x8, which no mask here contains, so they compute nothing. Example: after
        // setViewModel only 0x10 is set; it enters the busy, loading and pendingEmail blocks but
        // not the listener block.
        if ((dirtyFlags & 0x33) != 0) {

            if ((dirtyFlags & 0x31) != 0) {
                LiveData busy = (viewModel != null ? viewModel.busy : null);
                // Registers the observer under local id 0, which onFieldChange routes to
                // onChangeViewModelBusy. Passing null when there is no view model drops any
                // earlier registration.
                updateLiveDataRegistration(0, busy);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // busy value counts as not busy.
                isBusy = ViewDataBinding.safeUnbox(busy != null ? (Boolean) busy.getValue() : null);

                isNotBusy = ViewDataBinding.safeUnbox(!isBusy);

            }

            if ((dirtyFlags & 0x32) != 0) {
                LiveData loading = (viewModel != null ? viewModel.getLoading() : null);
                updateLiveDataRegistration(1, loading);
                isOLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);

                if ((dirtyFlags & 0x32) != 0) {

                    if (isOLoading) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }

                // Green when loading is true and gray otherwise; the resolved color int feeds the
                // tint below.
                i2 = ViewDataBinding.getColorFromResource(this.continueButton, isOLoading ? R.color.green : R.color.gray);

            }
            if ((dirtyFlags & 0x30) != 0) {


                if (viewModel != null) {
                    pendingEmail = viewModel.getPendingEmail();
                }
            }
        }

        if ((dirtyFlags & 0x32) != 0) {

            // setBackgroundTintList exists only from API 21, so older builds get the enabled state
            // without the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.continueButton.setBackgroundTintList(ColorStateList.valueOf(i2));
            }
            this.continueButton.setEnabled(isOLoading);
        }

        // Listeners and the text watcher are attached only on full refresh (0x20), which only
        // invalidateAll sets, not on each data change.
        if ((dirtyFlags & 0x20) != 0) {
            this.continueButton.setOnClickListener(this.mCallback1);
            TextViewBindings.setTextWatcher(mPasswordInput, this.passwordWatcher);
            this.titleText.setOnClickListener(this.mCallback2);
            this.socialLayout.setOnClickListener(this.mCallback3);
            this.contentLayout.setOnClickListener(this.mCallback4);

        }

        // The 0x31 mask means a busy change alone (0x1) reaches only this block. Busy makes the
        // root non-clickable and non-focusable and passes true to setHiddenIf for the progress
        // bar.
        if ((dirtyFlags & 0x31) != 0) {
            this.mRoot.setClickable(isNotBusy);
            this.mRoot.setFocusable(isNotBusy);
            AppUtils.setHiddenIf(this.progressBar, isBusy);
        }

        // Runs on a new view model or on full refresh. pendingEmail is written into the input, and
        // text validation is bound to the current viewModel, which may be null.
        if ((dirtyFlags & 0x30) != 0) {

            TextViewBindings.setTextIfChanged(this.mPasswordInput, pendingEmail);
            BindingUtilsKt.bindTextValidation(mPasswordInput, viewModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit alone; since every mask contains
            // it, the next pass recomputes everything and re-attaches the listeners.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBusy((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 1: {
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) observable, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeViewModelBusy(LiveData busy, int fieldId) {
        // Only fieldId 0, the id LiveData observers report, marks busy as dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setProvider(SocialProvider provider) {
        this.provider = provider;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void setResponse(VerifyCustomerResponse response) {
        this.response = response;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AuthStepSevenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setProvider((SocialProvider) variable);
        } else if (86 == variableId) {
            setResponse((VerifyCustomerResponse) variable);
        } else if (88 == variableId) {
            setViewModel((AuthStepSevenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
