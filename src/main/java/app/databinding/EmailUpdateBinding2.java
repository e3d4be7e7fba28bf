/*
 * Binds an email-edit form to a view model. The text field is two-way bound to the model's email
 * LiveData, and a Boolean pair in a second LiveData picks the field's error message. Clicks on the
 * save and cancel buttons arrive through two PositionClickListener instances and are routed by
 * position to onItemClick(), which either validates and starts the update or dismisses the screen.
 * Setters and observed changes only set dirty bits; executeBindings() takes and clears them and
 * updates only the affected views.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.inapp.core.ShopHelper;
import app.settings3.IgnoreReminderAction;
import app.settings3.UpdateEmailCoroutineKt;
import app.shop.support.Utils;
import app.warning2.Event;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import com.melvotra.shop.ui.settings.EmailUpdateViewModel;

import app.ui.listener.PositionClickListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import binding.BindingTags;
import ui.binding.TextViewBindings;

import java.util.Objects;

public final class EmailUpdateBinding2 extends EmailUpdateBinding implements PositionClickListener.ClickCallback {

    /**
     * Invoked through the watcher installed with setTextWatcher() and does nothing while no view
     * model is set. It writes the text into the same LiveData that executeBindings() observes
     * under local id 0, so the write sets bit 1 and the value flows back through setTextIfChanged.
     */
    public InverseBindingListener emailChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindings.getTextString(emailInput);
            EmailUpdateViewModel m = viewModel;
            if (m != null) {
                MutableLiveData<String> emailLiveData = m.getEmailLiveData();
                if (emailLiveData != null) {
                    emailLiveData.setValue(textString);
                }
            }
        }
    };
    public final PositionClickListener verifyListener;
    /**
     * Bits: 1 is the email LiveData, 2 the validation LiveData, 4 viewModel, and 8 a full rebind
     * that also attaches the listeners.
     */
    public long dirtyFlags;
    public final PositionClickListener submitListener;

    public EmailUpdateBinding2(DataBindingComponent bindingComponent, View view) {
        // 7 slots: slot 0 is the root, slots 1 to 3 are the input and the two buttons, and slots 4
        // to 6 come from ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ids));
    }

    private EmailUpdateBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view,
                (LoadingButton)objArr[2],
                (EditText)objArr[1],
                (Button)objArr[3]);
        dirtyFlags = -1;
        // views that are only looked up by id
        TextView description = (TextView)objArr[5];
        TextView title = (TextView)objArr[4];
        TextView dateOfBirth = (TextView)objArr[6];
        saveButton.setTag(null);
        emailInput.setTag(null);
        ((ConstraintLayout)objArr[0]).setTag(null);
        cancelButton.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // The numbers are the positions onItemClick() receives: submitListener carries 2 and goes
        // on cancelButton, while verifyListener carries 1 and goes on saveButton.
        submitListener = new PositionClickListener(this, 2);
        verifyListener = new PositionClickListener(this, 1);
        // invalidateAll() runs after both listeners exist, because its bit 8 is what makes executeBindings() attach them.
        invalidateAll();
    }

    @Override
    public final void setViewModel(EmailUpdateViewModel m) {
        // Bit 4 re-reads both LiveData but does not reattach the click listeners or the watcher.
        // Those read viewModel when they fire, so they use the new model without rebinding.
        viewModel = m;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    // position 1: save button, position 2: cancel button
    @Override
    public final void onItemClick(int position) {
        EmailUpdateViewModel emailUpdateViewModel;
        if (position != 1) {
            if (position == 2) {
                emailUpdateViewModel = viewModel;
                if (emailUpdateViewModel != null) {
                    Objects.requireNonNull(emailUpdateViewModel);
                    // GlobalScope is not tied to the view model, so the ignore action is not
                    // cancelled when the view model is cleared. launch returns at once, and
                    // closeEvent is posted without waiting for the action.
                    kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new IgnoreReminderAction(emailUpdateViewModel).execute(continuation));
                    emailUpdateViewModel.closeEvent.postValue(new Event<>(Unit.INSTANCE));
                }
            }
        } else {
            emailUpdateViewModel = viewModel;
            if (emailUpdateViewModel != null) {
                CharSequence currentEmail = emailUpdateViewModel.getEmailLiveData().getValue();
                // A null or empty email posts (false, true), which executeBindings() shows as err_empty_email.
                if (currentEmail == null || currentEmail.length() == 0) {
                    // postValue hands the pair to the main thread later, so the error appears on a
                    // following bind rather than during this click.
                    emailUpdateViewModel.getValidationLiveData().postValue(new Pair<>(Boolean.FALSE, Boolean.TRUE));
                } else {
                    Utils utils = Utils.INSTANCE;
                    // The value is read a second time. A null here becomes "", which fails the
                    // length check below and posts (true, false).
                    String emailText = emailUpdateViewModel.getEmailLiveData().getValue();
                    if (emailText == null) {
                        emailText = "";
                    }

                    // Only a non-empty address matching Patterns.EMAIL_ADDRESS starts the update.
                    // Before the early return, (false, false) is posted so no error is shown.
                    if (emailText.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                        emailUpdateViewModel.getValidationLiveData().postValue(new Pair<>(Boolean.FALSE, Boolean.FALSE));
                        // updateEmail runs in the view model's own scope, so it is cancelled if
                        // the view model is cleared before it finishes.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(emailUpdateViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UpdateEmailCoroutineKt.updateEmail(emailUpdateViewModel, continuation));
                        return;
                    }
                    // A non-empty but malformed address posts (true, false), which executeBindings() shows as
                    // err_email.
                    emailUpdateViewModel.getValidationLiveData().postValue(new Pair<>(Boolean.TRUE, Boolean.FALSE));
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        EmailUpdateViewModel m;
        // Reading and clearing the mask in one locked step leaves any change made during the bind
        // for the next pass.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String emailText = null;
        String errorText = null;
        m = viewModel;
        // 15 covers bits 1, 2, 4 and 8. Mask 13 (1|4|8) re-reads the email and mask 14 (2|4|8) the
        // validation pair. Example: a validation post sets bit 2, which matches only 14, so only
        // the error text is recomputed.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                LiveData<String> emailLive = m != null ? m.getEmailLiveData() : null;
                updateLiveDataRegistration(0, emailLive);
                if (emailLive != null) {
                    emailText = emailLive.getValue();
                }
            }
            if ((j & 14) != 0) {
                LiveData<Pair<Boolean, Boolean>> live = m != null ? m.getValidationLiveData() : null;
                updateLiveDataRegistration(1, live);
                Pair<Boolean, Boolean> validation = null;
                if (live != null) {
                    validation = live.getValue();
                }
                // True first selects err_email; otherwise true second selects err_empty_email, and
                // a missing pair or (false, false) shows no error.
                boolean validState = ViewDataBinding.safeUnbox(validation != null ? validation.getFirst() : null);
                boolean emptyState = ViewDataBinding.safeUnbox(validation != null ? validation.getSecond() : null);
                if ((j & 14) != 0) {
                    j |= validState ? 32L : 16L;
                }
                // Example: the pair (true, true) yields err_email, because the first flag is
                // tested before the second.
                Resources res = emailInput.getResources();
                int messageId = 0;
                if (validState) {
                    res = emailInput.getResources();
                    messageId = R.string.err_email;
                }
                else if (emptyState) {
                    res = emailInput.getResources();
                    messageId = R.string.err_empty_email;
                }
                errorText = messageId != 0 ? res.getString(messageId) : null;
            }

        }
        // Only bit 8 attaches the click listeners and the text watcher, so they are set once per
        // invalidateAll() rather than on every change.
        if ((j & 8) != 0) {
            saveButton.setOnClickListener(verifyListener);
            TextViewBindings.setTextWatcher(emailInput, emailChangeListener);
            cancelButton.setOnClickListener(submitListener);
        }
        if ((j & 13) != 0) {
            TextViewBindings.setTextIfChanged(emailInput, emailText);
        }
        if ((j & 14) != 0) {
            // A null errorText clears any error shown on the field.
            emailInput.setError(errorText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids 0 and 1 are the registrations made in executeBindings(); any other id returns
        // false.
        switch (i) {
            case 0:
                return onChangeViewModelSearchTextNonNull((MutableLiveData<String>) obj, i2);
            case 1:
                return onChangeViewModelValidationLiveData((LiveData<Pair<Boolean, Boolean>>) obj, i2);
        }
        return false;
    }

    /**
     * Marks bit 1 so that only the text is re-pushed, and returns true so the framework schedules
     * a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelSearchTextNonNull(final MutableLiveData<String> d, int textIndex) {
        if (textIndex != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelValidationLiveData(final LiveData<Pair<Boolean, Boolean>> validation, int textIndex) {
        if (textIndex != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    public static final SparseIntArray ids;

    static {
        // Slots 1 to 3 are not listed here; they are the views whose tags the constructor clears.
        ids = new SparseIntArray();
        ids.put(R.id.title, 4);
        ids.put(R.id.description, 5);
        ids.put(R.id.tvDOB, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 90 returns false, telling the caller the variable is not part of this
        // layout.
        if (90 == variableId) {
            setViewModel((EmailUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
