/*
 * Connects a layout with two text inputs, two buttons and a progress bar to an
 * AuthStepSixViewModel and to three plain values: user, verifyResponse and socialProvider. Setters
 * and LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the instance lock, re-reads only the values whose bits are set and
 * pushes them into the views. Bit 0x200, set by invalidateAll, is in every mask, so it forces a
 * full pass that also attaches click listeners and text watchers. Button clicks come back through
 * onItemClick by position, and both positions call signup on the view model.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.binding.TextViewBindings;
import binding.BindingTags;
import app.home.BindingUtilsKt;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.vm.AuthStepSixViewModel;

public final class AuthStepSixBinding2 extends AuthStepSixBinding
        implements PositionClickListener.ClickCallback {

    /**
     * Maps the layout ids of views that have no binding expressions to slots 6 to 11 of the array
     * that mapBindings fills. Slots 0 to 5 hold the bound views that the private constructor
     * casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_heading, 6);
        sViewsWithIds.put(R.id.text_subheading, 7);
        sViewsWithIds.put(R.id.text_referral_code_hint, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.guideline_top, 11);
    }

    /**
     * Inverse half of the two-way binding on firstInput: when its text changes, the current text
     * is passed to viewModel.setEmail. With no view model set, nothing is written.
     */
    public InverseBindingListener inverseCodeListener =
            new InverseBindingListener() {
                @Override
                public final void onChange() {
                    String callbackArg = TextViewBindings.getTextString(firstInput);
                    AuthStepSixViewModel viewModelAuthStepSixViewModel =
                            viewModel;
                    boolean viewModelJavaLangObjectNull = viewModelAuthStepSixViewModel != null;
                    if (viewModelJavaLangObjectNull) {
                        viewModelAuthStepSixViewModel.setEmail(callbackArg);
                    }
                }
            };
    /**
     * Passes secondInput's text to viewModel.errorMessage through onChange(); skipped when the view model
     * or errorMessage is null.
     */
    public InverseBindingListener inverseTextListener =
            new InverseBindingListener() {
                @Override
                public final void onChange() {
                    String errorTouristString = TextViewBindings.getTextString(secondInput);
                    AuthStepSixViewModel viewModelAuthStepSixViewModel =
                            viewModel;
                    boolean viewModelJavaLangObjectNull = viewModelAuthStepSixViewModel != null;
                    if (viewModelJavaLangObjectNull) {
                        androidx.lifecycle.MutableLiveData<String> viewModelErrorMessage =
                                viewModelAuthStepSixViewModel.errorMessage;
                        boolean errorMessageJavaLangObjectNull =
                                viewModelErrorMessage != null;
                        if (errorMessageJavaLangObjectNull) {
                            viewModelErrorMessage.setValue(errorTouristString);
                        }
                    }
                }
            };

    /**
     * Holds one bit per tracked source, listed in the flag mapping at the end of the class.
     * Starting at all ones keeps hasPendingBindings true until the first pass, and the constructor
     * then replaces it with 0x200 through invalidateAll. Every read and write of it in this class
     * is made under synchronized (this).
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    /**
     * Both listeners route clicks to onItemClick with a fixed position: 1 for primaryClickListener
     * and 2 for secondaryClickListener. The two cases call signup with different third arguments.
     */
    public final PositionClickListener primaryClickListener;
    public final PositionClickListener secondaryClickListener;

    /**
     * Lets mapBindings walk root and fill a 12-slot array: the bound views at 0 to 5, plus the
     * id-only views listed in sViewsWithIds.
     */
    public AuthStepSixBinding2(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Slot order matters: 0 is the ConstraintLayout root, 1 is secondInput, 2 is firstInput, 3 and
     * 4 are the buttons and 5 is the progress bar. A view of another type in any of these slots
     * fails in these casts.
     */
    private AuthStepSixBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (Button) bindings[3],
                (Button) bindings[4],
                (EditText) bindings[2],
                (EditText) bindings[1],
                (ProgressBar) bindings[5]);
        // Clears each bound view's tag once mapBindings has used it to find the view.
        firstButton.setTag(null);
        secondButton.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        // Stores this binding on the root view under BindingTags.dataBinding, so code that holds
        // only the view can get back to the binding.
        root.setTag(BindingTags.dataBinding, this);
        primaryClickListener = new PositionClickListener(this, 1);
        secondaryClickListener = new PositionClickListener(this, 2);
        // Schedules the first full pass. Until it runs, no view shows view-model data and no
        // listener is attached.
        invalidateAll();
    }

    /**
     * Returns true while any bit is set. This covers the initial -1 and any change that
     * executeBindings has not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x200 rather than all bits. Every mask tested in executeBindings includes
            // 0x200, so this one bit makes every branch run, including the listener wiring.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 is
        // loading, 1 is loadingState, 2 is errorMessage and 3 is emailRequiredLive. Returning true
        // asks the caller for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                {
                    return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
                }
            case 1:
                {
                    return onChangeViewModelLoadingState(
                            (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
                }
            case 2:
                {
                    return onChangeViewModelErrorMessage(
                            (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
                }
            case 3:
                {
                    return onChangeViewModelEmailRequiredLive(
                            (LiveData<Boolean>) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(
            LiveData<Boolean> viewModelLoading, int fieldId) {
        boolean observable = true;
        // Only fieldId 0, the LiveData's whole value, counts as a change. Any other id is ignored
        // and returns false.
        boolean javaLangObjectFieldId = fieldId == 0;
        if (!javaLangObjectFieldId) {
            return false;
        }

        // Bit 0x1 makes the next pass re-read loading, then reset the root's clickable and
        // focusable state and the progress bar.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return observable;
    }

    private boolean onChangeViewModelLoadingState(
            androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingState, int fieldId) {
        boolean observable = true;
        boolean javaLangObjectFieldId = fieldId == 0;
        if (!javaLangObjectFieldId) {
            return false;
        }

        // Bit 0x2 re-runs the tint and enabled state of firstButton.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return observable;
    }

    private boolean onChangeViewModelErrorMessage(
            androidx.lifecycle.MutableLiveData<String> viewModelErrorMessage, int fieldId) {
        boolean observable = true;
        boolean javaLangObjectFieldId = fieldId == 0;
        if (!javaLangObjectFieldId) {
            return false;
        }

        // Bit 0x4 copies errorMessage into secondInput again.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return observable;
    }

    private boolean onChangeViewModelEmailRequiredLive(
            LiveData<Boolean> viewModelEmailRequiredLive, int fieldId) {
        boolean observable = true;
        boolean javaLangObjectFieldId = fieldId == 0;
        if (!javaLangObjectFieldId) {
            return false;
        }

        // Bit 0x8 re-applies setHiddenIf on firstInput.
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return observable;
    }

    /**
     * Bit 0x20 is in no mask that executeBindings tests, so setting user updates no view. The
     * value is read only when onItemClick calls signup. Property id 83 is the one setVariable
     * dispatches on.
     */
    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    /**
     * As with user, bit 0x10 drives no view; verifyResponse is only passed to signup on click.
     */
    @Override
    public void setVerifyResponse(VerifyCustomerResponse verifyResponse) {
        this.verifyResponse = verifyResponse;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    /**
     * Bit 0x40 is likewise read by no binding; socialProvider only goes to signup on click.
     */
    @Override
    public void setSocialProvider(SocialProvider socialProvider) {
        this.socialProvider = socialProvider;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    /**
     * Bit 0x100 is in every mask, so a new view model makes the next pass re-read and re-register
     * all four LiveData fields and copy its email into firstInput.
     */
    @Override
    public void setViewModel(AuthStepSixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while views are
        // being updated sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model.
        AuthStepSixViewModel viewModel = this.viewModel;
        boolean notViewModelLoading;
        String viewModelErrorMessageValue;
        String viewModelEmail;
        boolean viewModelEmailRequiredLiveValue;
        boolean viewModelLoadingValue;
        boolean viewModelLoadingStateValue;
        int viewModelLoadingStateColor;

        // Mask 0x30f covers the four LiveData bits plus the viewModel and full-rebind bits. If
        // none is set, the defaults below are assigned and no later branch runs, because each
        // later mask is a subset of 0x30f.
        if ((flags & 0x30fL) != 0) {
            if ((flags & 0x301L) != 0) {
                // read viewModel.loading
                LiveData viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // Passing the new LiveData, or null, re-points observation slot 0 to it. The
                // LiveData of a replaced view model then no longer triggers onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);
                viewModelLoadingValue =
                        ViewDataBinding.safeUnbox(
                                viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                // safeUnbox turns null into false. With no view model or no value yet, loading is
                // false and notViewModelLoading is true, which leaves the root clickable and
                // passes false for the progress bar.
                notViewModelLoading = ViewDataBinding.safeUnbox(!viewModelLoadingValue);
            } else {
                viewModelLoadingValue = false;
                notViewModelLoading = false;
            }
            if ((flags & 0x302L) != 0) {
                // read viewModel.loadingState
                LiveData viewModelLoadingState =
                        viewModel != null ? viewModel.loadingState : null;
                updateLiveDataRegistration(1, viewModelLoadingState);
                viewModelLoadingStateValue =
                        ViewDataBinding.safeUnbox(
                                viewModelLoadingState != null
                                        ? (Boolean) viewModelLoadingState.getValue()
                                        : null);
                flags |= viewModelLoadingStateValue ? 0x800L : 0x400L;
                // read viewModel.loadingState.getValue() ? @color/green : @color/gray
                viewModelLoadingStateColor =
                        ViewDataBinding.getColorFromResource(
                                firstButton,
                                viewModelLoadingStateValue ? R.color.green : R.color.gray);
            } else {
                viewModelLoadingStateValue = false;
                viewModelLoadingStateColor = 0;
            }
            if ((flags & 0x304L) != 0) {
                // read viewModel.errorMessage
                LiveData viewModelErrorMessage =
                        viewModel != null ? viewModel.errorMessage : null;
                updateLiveDataRegistration(2, viewModelErrorMessage);
                viewModelErrorMessageValue =
                        viewModelErrorMessage != null
                                ? (String) viewModelErrorMessage.getValue()
                                : null;
            } else {
                viewModelErrorMessageValue = null;
            }
            // read viewModel.email
            viewModelEmail =
                    (flags & 0x300L) != 0 && viewModel != null ? viewModel.getEmail() : null;
            if ((flags & 0x308L) != 0) {
                // read viewModel.emailRequiredLive
                LiveData viewModelEmailRequiredLive =
                        viewModel != null ? viewModel.getEmailRequiredLive() : null;
                updateLiveDataRegistration(3, viewModelEmailRequiredLive);
                viewModelEmailRequiredLiveValue =
                        ViewDataBinding.safeUnbox(
                                viewModelEmailRequiredLive != null
                                        ? (Boolean) viewModelEmailRequiredLive.getValue()
                                        : null);
            } else {
                viewModelEmailRequiredLiveValue = false;
            }
        } else {
            viewModelLoadingStateValue = false;
            notViewModelLoading = false;
            viewModelLoadingStateColor = 0;
            viewModelEmailRequiredLiveValue = false;
            viewModelLoadingValue = false;
            viewModelErrorMessageValue = null;
            viewModelEmail = null;
        }

        if ((flags & 0x302L) != 0) {
            // View.setBackgroundTintList exists only from API 21. Older devices keep their default
            // tint but still get the enabled state below.
            if (getBuildSdkInt() >= 21) {
                firstButton.setBackgroundTintList(
                        ColorStateList.valueOf(viewModelLoadingStateColor));
            }
            firstButton.setEnabled(viewModelLoadingStateValue);
        }
        // Runs only on a full rebind, so listeners and text watchers are attached once rather than
        // on every value change.
        if ((flags & 0x200L) != 0) {
            firstButton.setOnClickListener(primaryClickListener);
            secondButton.setOnClickListener(secondaryClickListener);
            // The watchers call the inverse listeners. Typing in firstInput sets the view model's
            // email, and typing in secondInput sets errorMessage.
            TextViewBindings.setTextWatcher(firstInput, inverseCodeListener);
            TextViewBindings.setTextWatcher(secondInput, inverseTextListener);
        }
        if ((flags & 0x308L) != 0) {
            // Re-applied whenever emailRequiredLive or the view model changes. The value is false
            // when either is null.
            AppUtils.setHiddenIf(firstInput, viewModelEmailRequiredLiveValue);
        }
        if ((flags & 0x300L) != 0) {
            // Email goes into firstInput only on a full rebind or a new view model. Both inputs
            // then get validation bound to that view model.
            TextViewBindings.setTextIfChanged(firstInput, viewModelEmail);
            BindingUtilsKt.bindTextValidation(firstInput, viewModel);
            BindingUtilsKt.bindTextValidation(secondInput, viewModel);
        }
        if ((flags & 0x304L) != 0) {
            // secondInput mirrors errorMessage, and its own inverse listener writes edits back to
            // the same LiveData.
            TextViewBindings.setTextIfChanged(
                    secondInput, viewModelErrorMessageValue);
        }
        if ((flags & 0x301L) != 0) {
            // While loading, the root is neither clickable nor focusable. When loading ends, both
            // are turned back on.
            rootLayout.setClickable(notViewModelLoading);
            rootLayout.setFocusable(notViewModelLoading);
            AppUtils.setHiddenIf(progressBar, viewModelLoadingValue);
        }
    }

    /**
     * position is the value given to each PositionClickListener in the constructor. Positions
     * other than 1 and 2 do nothing, and with no view model neither case calls signup.
     */
    @Override
    public void onItemClick(int position) {
        AuthStepSixViewModel viewModel5;
        AuthStepSixViewModel viewModel3;
        boolean viewModelJavaLangObjectNull15;
        AuthStepSixViewModel viewModel2;
        boolean viewModelJavaLangObjectNull14;
        LiveData<String> errorMessage;
        switch (position) {
            case 1:
                {
                    viewModel2 = viewModel;
                    viewModelJavaLangObjectNull14 = viewModel2 != null;
                    if (viewModelJavaLangObjectNull14) {
                        errorMessage = viewModel2.errorMessage;
                        viewModelJavaLangObjectNull14 = errorMessage != null;
                        if (viewModelJavaLangObjectNull14) {
                            // The third argument is the current value of errorMessage, the
                            // LiveData bound to secondInput. It is sent along with the stored
                            // verifyResponse, socialProvider and user, each of which is still null
                            // if it was never set.
                            viewModel2.signup(
                                    verifyResponse,
                                    socialProvider,
                                    errorMessage.getValue(),
                                    user);
                        }
                    }
                    break;
                }
            // Second button: the same signup call, but with an empty string as the third argument,
            // so secondInput's text is not sent.
            case 2:
                {
                    viewModel5 = viewModel;
                    viewModelJavaLangObjectNull14 = viewModel5 != null;
                    if (viewModelJavaLangObjectNull14) {
                        viewModel3 = viewModel;
                        viewModelJavaLangObjectNull15 = viewModel3 != null;
                        if (viewModelJavaLangObjectNull15) {
                            viewModel3.signup(
                                    verifyResponse,
                                    socialProvider,
                                    "",
                                    user);
                        }
                    }
                    break;
                }
        }
    }
    // flag mapping
    // flag 0 (0x1L): viewModel.loading
    // flag 1 (0x2L): viewModel.loadingState
    // flag 2 (0x4L): viewModel.errorMessage
    // flag 3 (0x8L): viewModel.emailRequiredLive
    // flag 4 (0x10L): verifyResponse
    // flag 5 (0x20L): user
    // flag 6 (0x40L): socialProvider
    // flag 8 (0x100L): viewModel
    // flag 9 (0x200L): null
    // flag 10 (0x400L): viewModel.loadingState.getValue() ? @color/green : @color/gray
    // flag 11 (0x800L): viewModel.loadingState.getValue() ? @color/green : @color/gray

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false without a cast, but a known id with a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (83 == variableId) {
            setUser((User) variable);
        } else if (86 == variableId) {
            setVerifyResponse((VerifyCustomerResponse) variable);
        } else if (71 == variableId) {
            setSocialProvider((SocialProvider) variable);
        } else if (88 == variableId) {
            setViewModel((AuthStepSixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
