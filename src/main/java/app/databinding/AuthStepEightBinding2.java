/*
 * Binds the password step of a sign-in screen to AuthStepEightViewModel and to two plain
 * variables, a VerifyCustomerResponse and a SocialProvider. Setters and LiveData callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings() then takes and clears those bits under
 * the lock and updates only the views whose masks match. Clicks reach onItemClick through five
 * PositionClickListener instances, which read the current variables at click time and forward to
 * the view model. Typing in the password field flows back through InverseTextListener into the
 * view model, whose isInputValid LiveData then recolours and enables the sign-in button.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import app.auth2.AuthEvent;
import app.auth2.ForgotPasswordEightCoroutine;
import app.home.BindingUtilsKt;
import app.util.AppUtils;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.vm.AuthStepEightViewModel;

/**
 * Implements ClickCallback so that each listener's position number comes back to onItemClick.
 */
public final class AuthStepEightBinding2 extends AuthStepEightBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the ids of layout views that have no binding expression to slots 9 to 24 in the array
     * mapBindings fills; slots 0 to 8 hold the bound views.
     */
    public static final SparseIntArray viewIndexById;

    /**
     * Passed to setTextWatcher in executeBindings() whenever bit 32 is set, so every full rebind
     * attaches this same instance to the password field.
     */
    public InverseTextListener textListener = new InverseTextListener();

    /**
     * Bits: 1 loading, 2 isInputValid, 4 verifyResponse, 8 socialProvider, 16 viewModel, 32 full
     * rebind. Starting at -1 marks everything, and the constructor's invalidateAll() then narrows it to 32.
     */
    public long dirtyFlags = -1L;

    // views
    public final ConstraintLayout container;

    /**
     * mapBindings walks the inflated view tree into an array of 25 slots, which the private
     * constructor casts into the typed views.
     */
    public AuthStepEightBinding2(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 25, null, viewIndexById));
    }

    private AuthStepEightBinding2(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // The casts tie slot numbers to view types, for example slot 3 the sign-in button, 2 the
        // password field and 8 the progress bar, so the layout must keep views in these slots.
        super(DataBindingComponent, view, (Button) objArr[3], (EditText) objArr[2], (ProgressBar) objArr[8],
                (TextView) objArr[4], (TextView) objArr[1], (View) objArr[6], (View) objArr[7],
                (ConstraintLayout) objArr[5]);
        // Clearing each bound view's tag removes the layout tag that mapBindings used to find it.
        this.buttonSignIn12.setTag(null);
        this.edtAuthStep8Password.setTag(null);
        // Slot 0 is the layout root; executeBindings() makes it clickable and focusable only while
        // not loading.
        this.container = (ConstraintLayout) objArr[0];
        this.container.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mtAuthStep8Fp.setTag(null);
        this.mtAuthStep8Title.setTag(null);
        this.twAuthStep8ButtonPositive.setTag(null);
        this.twAuthStep8ButtonPositive2.setTag(null);
        this.viewAuthStep8ButtonPositive.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, where the
        // library looks it up later from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Positions: 1 sign-in button, 2 mtAuthStep8Fp, 3 viewAuthStep8ButtonPositive, 4
        // twAuthStep8ButtonPositive, 5 twAuthStep8ButtonPositive2, as wired in executeBindings(). Each number
        // must match a branch in onItemClick.
        listener5 = new PositionClickListener(this, 5);
        listener3 = new PositionClickListener(this, 3);
        listener2 = new PositionClickListener(this, 2);
        listener4 = new PositionClickListener(this, 4);
        listener1 = new PositionClickListener(this, 1);
        // Schedules the first full bind; the listeners above are assigned first because that bind
        // hands them to their views.
        invalidateAll();
    }

    /**
     * Dispatches on the position given to each listener in the constructor and reads viewModel,
     * verifyResponse and socialProvider as they are at click time. A null view model makes every
     * branch do nothing, and an unknown position does nothing.
     */
    @Override
    public void onItemClick(int position) {
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position != 4) {
                        if (position == 5) {
                            // Position 5, the second positive button, calls
                            // onSecondPositiveButtonClick() and then stores the response on the
                            // view model; a null verifyResponse makes checkNotNullParameter throw
                            // before either step.
                            AuthStepEightViewModel viewModel = this.viewModel;
                            VerifyCustomerResponse verifyCustomerResponse = this.verifyResponse;
                            if (viewModel != null) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyCustomerResponse, "verifyCustomerResponse");
                                viewModel.onSecondPositiveButtonClick();
                                viewModel.verifyCustomerResponse = verifyCustomerResponse;
                            }
                        }
                    } else {
                        // Position 4 works like position 5 but calls onPositiveButtonClick(); in
                        // both, the response is stored only after the call.
                        AuthStepEightViewModel viewModel2 = this.viewModel;
                        VerifyCustomerResponse verifyCustomerResponse2 = this.verifyResponse;
                        if (viewModel2 != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyCustomerResponse2, "verifyCustomerResponse");
                            viewModel2.onPositiveButtonClick();
                            viewModel2.verifyCustomerResponse = verifyCustomerResponse2;
                        }
                    }
                } else {
                    // Position 3 sends one of two events carrying the response: SocialLoginSuccess
                    // when a provider is set, otherwise SocialLoginRequired with a null provider.
                    SocialProvider socialProvider = this.socialProvider;
                    AuthStepEightViewModel viewModel3 = this.viewModel;
                    VerifyCustomerResponse verifyCustomerResponse3 = this.verifyResponse;
                    if (viewModel3 != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyCustomerResponse3, "verifyCustomerResponse");
                        // obj becomes non-null only inside the provider branch, so exactly one of
                        // the two events is sent per click; the same pattern decides between Skip
                        // and signIn for position 1.
                        Object obj = null;
                        if (socialProvider != null) {
                            // setValue is the main-thread LiveData call, and clicks arrive on the
                            // UI thread.
                            viewModel3.events.setValue(new Event<>(new AuthEvent.SocialLoginSuccess(verifyCustomerResponse3, socialProvider)));
                            obj = kotlin.Unit.INSTANCE;
                        }
                        if (obj == null) {
                            viewModel3.events.setValue(new Event<>(new AuthEvent.SocialLoginRequired(verifyCustomerResponse3, socialProvider)));
                        }
                    }
                }
            } else {
                // Position 2, forgot password, needs both the view model and a response, because
                // the contact number is read from the response; if either is missing the click is
                // ignored.
                AuthStepEightViewModel viewModel4 = this.viewModel;
                VerifyCustomerResponse verifyCustomerResponse4 = this.verifyResponse;
                if (viewModel4 != null && verifyCustomerResponse4 != null) {
                    String str = verifyCustomerResponse4.getContactNumber();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "phoneNumber");
                    // Starts ForgotPasswordEightCoroutine in the view model's coroutine scope, so
                    // the work is cancelled when the view model is cleared; EmptyCoroutineContext
                    // keeps that scope's dispatcher.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ForgotPasswordEightCoroutine(str, viewModel4, null));
                }
            }
        } else {
            // Position 1, the sign-in button: with a provider set, the response and provider are
            // stored on the view model and a Skip event is sent instead of signing in; a null
            // response throws at the check below.
            SocialProvider socialProvider2 = this.socialProvider;
            AuthStepEightViewModel viewModel5 = this.viewModel;
            VerifyCustomerResponse verifyCustomerResponse5 = this.verifyResponse;
            if (viewModel5 != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyCustomerResponse5, "verifyCustomerResponse");
                Object obj3 = null;
                if (socialProvider2 != null) {
                    viewModel5.verifyCustomerResponse = verifyCustomerResponse5;
                    viewModel5.setSocialProvider(socialProvider2);
                    viewModel5.events.setValue(new Event<>(AuthEvent.Skip.INSTANCE));
                    obj3 = kotlin.Unit.INSTANCE;
                }
                // Reached only when socialProvider is null: signs in with the response, that null
                // provider, the password the text listener last stored and false.
                if (obj3 == null) {
                    viewModel5.signIn(verifyCustomerResponse5, socialProvider2, viewModel5.password, false);
                }
            }
        }
    }

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.text_heading, 9);
        viewIndexById.put(R.id.text_subheading, 10);
        viewIndexById.put(R.id.text_input_layout_password, 11);
        viewIndexById.put(R.id.divider_one, 12);
        viewIndexById.put(R.id.text_continue_with, 13);
        viewIndexById.put(R.id.divider_two, 14);
        viewIndexById.put(R.id.image_user, 15);
        viewIndexById.put(R.id.text_signup, 16);
        viewIndexById.put(R.id.divider_three, 17);
        viewIndexById.put(R.id.text_continue_with_social, 18);
        viewIndexById.put(R.id.divider_four, 19);
        viewIndexById.put(R.id.image_fb, 20);
        viewIndexById.put(R.id.image_google, 21);
        viewIndexById.put(R.id.guideline_start, 22);
        viewIndexById.put(R.id.guideline_end, 23);
        viewIndexById.put(R.id.guideline_top, 24);
    }

    // Writes the password field's text back into the view model
    private final class InverseTextListener implements InverseBindingListener {
        /**
         * Called by the text watcher after each edit; with no view model the edit is dropped.
         */
        @Override
        public void onChange() {
            String sTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AuthStepEightBinding2.this.edtAuthStep8Password);
            AuthStepEightViewModel viewModel = AuthStepEightBinding2.this.viewModel;

            if (viewModel != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sTextString, "<set-?>");
                viewModel.password = sTextString;
                // Example: clearing the field sets isInputValid to false. Once executeBindings()
                // has registered that LiveData, the change returns through onFieldChange id 1 as
                // bit 2 and turns the sign-in button gray and disabled.
                viewModel.isInputValid.setValue(!sTextString.isEmpty());
            }
        }
    }

    /**
     * Created in the constructor with positions 1 to 5; executeBindings() attaches them only on a
     * full rebind, and they stay on their views until the next one.
     */
    public final PositionClickListener listener5;
    public final PositionClickListener listener3;
    public final PositionClickListener listener2;
    public final PositionClickListener listener4;
    public final PositionClickListener listener1;

    /**
     * True while any dirty bit remains; executeBindings() clears all bits at once, so this reads
     * false right after a bind starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0 and 1 are the loading and isInputValid LiveData, matching the ids passed with them
        // in executeBindings(). Only change code 0 marks a bit; any other code or id reports no change.
        switch (i) {
            case 0:
                LiveData<Boolean> liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                androidx.lifecycle.MutableLiveData liveData1 = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 32 is in every mask of executeBindings(), so this bit alone redraws every
            // view and rewires the listeners.
            this.dirtyFlags = 32;
        }
        // requestRebind() schedules executeBindings() rather than running it, so several changes
        // made in a row collapse into one bind.
        requestRebind();
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so bits set during the bind wait for the next
     * one. It then tests masks built from the bit list: 36 = 32|4, 48 = 32|16, 49 = 32|16|1, 50 =
     * 32|16|2, and 51 is their union.
     */
    @Override
    public void executeBindings() {
        boolean z;
        long j;
        int color = 0;
        boolean flag1 = false;
        String s1 = null;
        String s = null;
        boolean flag3 = false;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        VerifyCustomerResponse verifyCustomerResponse = this.verifyResponse;
        AuthStepEightViewModel authStepEightViewModel = this.viewModel;
        // Only a set response supplies the full name; with a null response s stays null and the
        // title is set to null.
        if ((36L & j) != 0L && verifyCustomerResponse != null) {
            s = verifyCustomerResponse.getFullName();
        }
        // Example: a loading change alone gives j = 1, which passes masks 51 and 49 but not 48 or
        // 50. Only the loading LiveData is re-read, and only the container and indicator are
        // updated.
        if ((51L & j) != 0L) {
            if ((48L & j) != 0L && authStepEightViewModel != null) {
                s1 = authStepEightViewModel.password;
            }
            if ((49L & j) != 0L) {
                LiveData liveData;
                if (authStepEightViewModel != null) {
                    liveData = authStepEightViewModel.getLoading();
                } else {
                    liveData = null;
                }
                // updateLiveDataRegistration observes the LiveData under id 0 and drops any other
                // one held under that id, so a new view model's LiveData replaces the old one's.
                updateLiveDataRegistration(0, liveData);

                Boolean boolean_;
                if (liveData != null) {
                    boolean_ = (Boolean) liveData.getValue();
                } else {
                    boolean_ = null;
                }
                // safeUnbox turns a null value into false, so a LiveData without a value counts as
                // not loading.
                flag3 = safeUnbox(boolean_);
                flag1 = safeUnbox(Boolean.valueOf(!flag3));

                // After these swaps z holds the loading value and flag3 its negation, which the
                // mask-49 block uses for the container and the indicator.
                z = flag3;
                flag3 = flag1;
            } else {
                flag3 = false;
                flag1 = false;
                z = false;
            }
            if ((50L & j) != 0L) {
                LiveData liveData1;
                if (authStepEightViewModel != null) {
                    liveData1 = authStepEightViewModel.isInputValid;
                } else {
                    liveData1 = null;
                }
                updateLiveDataRegistration(1, liveData1);

                Boolean boolean2;
                if (liveData1 != null) {
                    boolean2 = (Boolean) liveData1.getValue();
                } else {
                    boolean2 = null;
                }
                flag1 = safeUnbox(boolean2);

                if ((50L & j) != 0L) {
                    if (flag1) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }

                int id;
                // Valid input picks green and anything else gray; the colour and the enabled state
                // are applied together under mask 50.
                if (flag1) {
                    id = R.color.green;
                } else {
                    id = R.color.gray;
                }
                color = getColorFromResource(buttonSignIn12, id);
            } else {
                flag1 = false;
            }
        } else {
            z = false;
            flag3 = false;
            flag1 = false;
        }
        // Only a full rebind attaches the click listeners and the password text watcher.
        if ((32L & j) != 0L) {
            buttonSignIn12.setOnClickListener(listener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtAuthStep8Password, null, null, null, textListener);
            mtAuthStep8Fp.setOnClickListener(listener2);
            twAuthStep8ButtonPositive.setOnClickListener(listener4);
            twAuthStep8ButtonPositive2.setOnClickListener(listener5);
            viewAuthStep8ButtonPositive.setOnClickListener(listener3);
        }
        if ((50L & j) != 0L) {
            // setBackgroundTintList needs API 21, so older devices keep their tint and get only
            // the enabled state.
            if (getBuildSdkInt() >= 21) {
                buttonSignIn12.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            buttonSignIn12.setEnabled(flag1);
        }
        if ((48L & j) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(edtAuthStep8Password, s1);
            BindingUtilsKt.bindTextValidation(edtAuthStep8Password, authStepEightViewModel);
        }
        if ((49L & j) != 0L) {
            container.setClickable(flag3);
            container.setFocusable(flag3);
            AppUtils.setHiddenIf(loadingIndicator, z);
        }
        if ((36L & j) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mtAuthStep8Title, s);
        }
    }

    @Override
    public void setSocialProvider(SocialProvider socialprovider) {
        // Bit 8 is in no mask of executeBindings(), so a new provider changes no view. It is read only when a
        // click arrives.
        socialProvider = socialprovider;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        // The id passed to notifyPropertyChanged is the one setVariable maps to this setter; the
        // other two setters follow the same pairing.
        notifyPropertyChanged(71);
        requestRebind();
    }

    /**
     * Bit 4 is tested only by mask 36, so a new response refreshes just the title; the click
     * handlers read the field directly.
     */
    @Override
    public void setVerifyResponse(VerifyCustomerResponse verifycustomerresponse) {
        verifyResponse = verifycustomerresponse;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    /**
     * Bit 16 is in masks 48 to 51, so a new view model re-registers both LiveData, copies its
     * password into the field and redraws the button and loading state. It leaves the title alone.
     */
    @Override
    public void setViewModel(AuthStepEightViewModel AuthStepEightViewModel) {
        viewModel = AuthStepEightViewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * Called by the library with a variable id; returns false for an id this layout does not
     * declare. A value of the wrong type under a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setSocialProvider((SocialProvider) variable);
        } else if (86 == variableId) {
            setVerifyResponse((VerifyCustomerResponse) variable);
        } else if (88 == variableId) {
            setViewModel((AuthStepEightViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
