/*
 * Binds the OTP verification screen's views to a VerifyCustomerResponse and an
 * AuthStepThreeViewModel, and sends two click targets back into the view model. Setters and
 * LiveData observers only OR bits into dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose inputs changed. The bits are 0x1
 * loading, 0x2 resend state, 0x4 error visibility, 0x8 response, 0x10 view model and 0x20 full
 * invalidation. Clicks on submitButton and errorText come back as onItemClick with ids 2 and 1,
 * through PositionClickListener instances that hold this binding as their callback.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.auth2.VerifyEvent;
import app.util.AppUtils;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.vm.AuthStepThreeViewModel;
import com.poovam.pinedittextfield.SquarePinField;

public final class AuthStepThreeBinding extends AuthOtpBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the layout ids of views with no binding expression (header, pin field, guidelines) to
     * slots 6 to 10 of the array that mapBindings fills. Slot 7 is the pin field the constructor
     * passes to the base class.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20, so
     * the first pass binds everything.
     */
    public long dirtyFlags = -0x1L;

    public final ConstraintLayout rootLayout;

    public final PositionClickListener buttonClickListener;

    public final PositionClickListener resendClickListener;

    public AuthStepThreeBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree into an 11-slot array, one slot per bound or id-mapped
        // view; this layout has no included layouts, hence the null.
        this(component, view, ViewDataBinding.mapBindings(
                component, view, 11,
                null, viewIds
        ));
    }

    /**
     * Slots 0 to 5 come from the bound views and slot 7 from viewIds; each cast must match the
     * view type at that slot or construction fails.
     */
    private AuthStepThreeBinding(DataBindingComponent component, View view, Object[] loadInclude) {
        super(
                component,
                view,
                (Button) loadInclude[4],
                (SquarePinField) loadInclude[7],
                (ProgressBar) loadInclude[5],
                (TextView) loadInclude[2],
                (TextView) loadInclude[3],
                (TextView) loadInclude[1]
        );
        // Clears the tags that mapBindings read, so the views keep no binding markers once they
        // are mapped.
        submitButton.setTag(null);
        rootLayout = (ConstraintLayout) loadInclude[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        errorText.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, which is how a
        // binding is found again from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Id 2 reaches onItemClick case 2, which asks the view model for a fresh OTP; id 1 below
        // reaches case 1.
        buttonClickListener = new PositionClickListener(this, 2);

        resendClickListener = new PositionClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings assigns the click listeners
        // and reads every input.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, because 0x20 is part of every mask
            // executeBindings tests and so alone forces every view to rebind.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including those set by LiveData observers, means a pass is still due.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings:
        // 0 loading, 1 resend state, 2 error visibility. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelResendState((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelErrorVisible((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData object, int fieldId) {
        // Only field id 0, the LiveData value itself, counts as a change; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResendState(LiveData object, int fieldId) {
        // Same rule as the loading handler; bit 0x2 makes executeBindings reread the resend pair
        // and redraw submitButton.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisible(LiveData object, int fieldId) {
        // Same rule again; bit 0x4 makes executeBindings reread the error event and update
        // titleText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setResponse(VerifyCustomerResponse response) {
        // The field is written before the bit is set, so a pass that sees 0x8 reads the new
        // response; 85 is the id setVariable routes here.
        this.response = response;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setViewModel(AuthStepThreeViewModel viewModel) {
        // Bit 0x10 is in the loading, resend and error masks, so a new view model re-registers all
        // three LiveData sources; 88 matches setVariable.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter or observer firing during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String contactNumber = null;
        VerifyCustomerResponse response = this.response;
        AuthStepThreeViewModel viewModel = this.viewModel;

        // 0x28 means response or full invalidation; a null response leaves contactNumber null,
        // which clears subtitleText.
        if ((dirtyFlags & 0x28L) != 0L) {
            if (response != null) {
                // read response.contactNumber
                contactNumber = response.getContactNumber();
            }
        }

        boolean bindingViewModelLoading;
        boolean bindingViewModelLoadingInverse;
        String textValue;
        boolean bindingViewModelResendStateBooleanValue;
        int strongBrandColor;
        boolean bindingViewModelErrorVisibleExclusive_1;

        // 0x37 covers every input behind the view-model-derived locals; when none changed, they
        // fall back to false, null or 0 and the later guarded blocks skip them.
        if ((dirtyFlags & 0x37L) != 0L) {

            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData bindingViewModelLoading1;
                if (viewModel != null) {
                    // read viewModel.loadingLive
                    bindingViewModelLoading1 = viewModel.loadingLive;
                } else {
                    bindingViewModelLoading1 = null;
                }
                // Registers the current loading LiveData in slot 0, replacing any earlier one;
                // with no view model, null is registered and the old observer is dropped.
                updateLiveDataRegistration(0, bindingViewModelLoading1);

                // safeUnbox turns null into false, so with no view model or no value yet, loading
                // is false and its inverse true.
                bindingViewModelLoading = ViewDataBinding.safeUnbox(
                        bindingViewModelLoading1 != null ? (Boolean) bindingViewModelLoading1.getValue() : null);
                bindingViewModelLoadingInverse = ViewDataBinding.safeUnbox(!bindingViewModelLoading);
            } else {
                bindingViewModelLoading = false;
                bindingViewModelLoadingInverse = false;
            }

            long resendStateChanged = dirtyFlags & 0x32L;
            if (resendStateChanged != 0L) {
                LiveData bindingViewModelResendState;
                if (viewModel != null) {
                    // read viewModel.resendStateLive
                    bindingViewModelResendState = viewModel.getResendStateLive();
                } else {
                    bindingViewModelResendState = null;
                }
                updateLiveDataRegistration(1, bindingViewModelResendState);

                kotlin.Pair pair;
                if (bindingViewModelResendState != null) {
                    pair = (kotlin.Pair) bindingViewModelResendState.getValue();
                } else {
                    pair = null;
                }

                Boolean booleanValue;
                if (pair != null) {
                    // the pair holds the enabled flag first and the button text second
                    textValue = (String) pair.getSecond();
                    booleanValue = (Boolean) pair.getFirst();
                } else {
                    booleanValue = null;
                    textValue = null;
                }
                // A null pair gives false; e.g. (true, text) enables submitButton, tints it green
                // and shows that text, while (false, text) or null disables it and tints it gray.
                bindingViewModelResendStateBooleanValue = ViewDataBinding.safeUnbox(booleanValue);
                if (resendStateChanged != 0L) {
                    dirtyFlags |= bindingViewModelResendStateBooleanValue ? 0x80L : 0x40L;
                }
                // The colour resource is resolved through submitButton's context.
                strongBrandColor = ViewDataBinding.getColorFromResource(submitButton,
                        bindingViewModelResendStateBooleanValue ? R.color.green : R.color.gray);
            } else {
                bindingViewModelResendStateBooleanValue = false;
                textValue = null;
                strongBrandColor = 0;
            }

            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData bindingViewModelErrorVisibleExclusive;
                if (viewModel != null) {
                    // read viewModel.errorVisibleLive
                    bindingViewModelErrorVisibleExclusive = viewModel.errorVisibleLive;
                } else {
                    bindingViewModelErrorVisibleExclusive = null;
                }
                updateLiveDataRegistration(2, bindingViewModelErrorVisibleExclusive);

                Event eventContent;
                if (bindingViewModelErrorVisibleExclusive != null) {
                    eventContent = (Event) bindingViewModelErrorVisibleExclusive.getValue();
                } else {
                    eventContent = null;
                }
                // Reads the Event's content field directly, so the flag shown here does not depend
                // on whether the event was handled elsewhere; a null event or content counts as
                // false.
                bindingViewModelErrorVisibleExclusive_1 = ViewDataBinding.safeUnbox(
                        eventContent != null ? (Boolean) eventContent.content : null);
            } else {
                bindingViewModelErrorVisibleExclusive_1 = false;
            }
        } else {
            bindingViewModelErrorVisibleExclusive_1 = false;
            bindingViewModelResendStateBooleanValue = false;
            textValue = null;
            bindingViewModelLoading = false;
            bindingViewModelLoadingInverse = false;
            strongBrandColor = 0;
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            // ColorStateList background tints need API 21, so older devices keep the default
            // background while the enabled state and text still update.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                submitButton.setBackgroundTintList(ColorStateList.valueOf(strongBrandColor));
            }

            submitButton.setEnabled(bindingViewModelResendStateBooleanValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(submitButton, textValue);
        }
        // Listeners are assigned only on full invalidation, since they are final fields that never
        // change.
        if ((dirtyFlags & 0x20L) != 0L) {

            submitButton.setOnClickListener(buttonClickListener);

            errorText.setOnClickListener(resendClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {

            // While loading, the root stops taking clicks and focus, and the same loading value
            // goes to AppUtils.setHiddenIf for progressBar.
            rootLayout.setClickable(bindingViewModelLoadingInverse);

            rootLayout.setFocusable(bindingViewModelLoadingInverse);
            AppUtils.setHiddenIf(progressBar, bindingViewModelLoading);
        }
        if ((dirtyFlags & 0x34L) != 0L) {

            AppUtils.setHiddenIf(titleText, bindingViewModelErrorVisibleExclusive_1);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, contactNumber);
        }
    }

    @Override
    public final void onItemClick(int callbackId) {
        // Case 1 comes from errorText and sets otpResult to an Idle event with setValue, which
        // LiveData requires on the main thread. Case 2 comes from submitButton and calls
        // generateOtp with the current response, which may be null. A missing view model or an
        // unknown id does nothing.
        switch (callbackId) {
            case 1: {

                AuthStepThreeViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.otpResult.setValue(new Event<>(VerifyEvent.Idle.INSTANCE));
                }
                break;
            }
            case 2: {

                VerifyCustomerResponse response = this.response;
                AuthStepThreeViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.generateOtp(response, true);
                }
                break;
            }
        }
    }

    static {
        // Slots 6 to 10 follow slots 0 to 5 used by the constructor's casts, giving the 11 slots
        // requested in the public constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_header, 6);
        viewIds.put(R.id.pin_view, 7);
        viewIds.put(R.id.guideline_start, 8);
        viewIds.put(R.id.guideline_end, 9);
        viewIds.put(R.id.guideline_top, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown variable id, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (85 == variableId) {
            setResponse((VerifyCustomerResponse) variable);
        } else if (88 == variableId) {
            setViewModel((AuthStepThreeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
