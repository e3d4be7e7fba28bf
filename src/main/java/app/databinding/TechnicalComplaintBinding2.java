/*
 * Binds the technical complaint form to a TechnicalComplaintViewModel and a
 * TechnicalComplaintAdapter. The recycler view shows the view model's complaint items, the edit
 * text and submit button follow its UI state, and typed text flows back through
 * ComplaintTextWatcher. Dirty bits 1 and 2 follow LiveData slots 0 and 1 (items and state), 4 and
 * 8 follow setCallback() and setViewModel(), and 16 is a full rebind that also attaches the text
 * watcher and click listener. A submit click launches submitComplaint in the view model's
 * coroutine scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.helpandsupport.technicalcomplaint.SubmitComplaintSuspendKt;
import app.helpandsupport.technicalcomplaint.TechComplaintUIData;
import app.helpandsupport.technicalcomplaint.TechnicalComplaintAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.ui.listener.PositionClickListener;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class TechnicalComplaintBinding2 extends TechnicalComplaintBinding implements PositionClickListener.ClickCallback {
    /**
     * Slots 4 to 9 are looked up by these ids; slots 1 to 3 come from binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    public final PositionClickListener submitClickListener;
    /**
     * Pushes edits from the text field into the view model; installed only on a pass with bit 16
     * set.
     */
    public ComplaintTextWatcher complaintTextListener;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollview_tech_complaint, 4);
        VIEW_IDS.put(R.id.guidelineLeft, 5);
        VIEW_IDS.put(R.id.guidelineRight, 6);
        VIEW_IDS.put(R.id.issue_placeholder_textview, 7);
        VIEW_IDS.put(R.id.description_textedit_main_view, 8);
        VIEW_IDS.put(R.id.submitBtnCardView, 9);
    }

    // Views the base holds under other names.
    private final EditText complaintEditText;
    private final RecyclerView recyclerView;

    public TechnicalComplaintBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, VIEW_IDS));
    }

    private TechnicalComplaintBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base receives the edit text (slot 2), the submit button (slot 3) and the recycler
        // view (slot 1).
        super(dataBindingComponent, view, (EditText) objArr[2], (Button) objArr[3], (RecyclerView) objArr[1]);
        this.complaintEditText = complaintInput;
        this.recyclerView = itemsRecyclerView;
        // Created before invalidateAll() so the first pass has a watcher to install.
        this.complaintTextListener = new ComplaintTextWatcher();
        // Set before invalidateAll(), which then replaces it with 16.
        this.dirtyFlags = -1L;
        TextInputLayout textInputLayout = (TextInputLayout) objArr[8];
        Guideline guideline = (Guideline) objArr[5];
        Guideline guideline2 = (Guideline) objArr[6];
        TextView textView = (TextView) objArr[7];
        ScrollView scrollView = (ScrollView) objArr[4];
        CardView cardView = (CardView) objArr[9];
        this.complaintEditText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.submitButton.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // The only click listener here, with id 1; onItemClick() does not look at the id, so any
        // click it receives submits.
        this.submitClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        float f;
        String str2;
        List list;
        boolean z2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TechnicalComplaintAdapter technicalComplaintAdapter = this.formState;
        TechnicalComplaintViewModel technicalComplaintViewModel = this.viewModel;
        // 20 = 16|4: the adapter is attached on a full rebind or after setCallback().
        long j2 = 20 & j;
        // 27 = 16|8|2|1 covers every view-model read; with only bit 4 set they are skipped, as
        // just the adapter changed.
        if ((27 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData liveData = technicalComplaintViewModel != null ? technicalComplaintViewModel.getComplaintItems() : null;
                updateLiveDataRegistration(0, liveData);
                list = liveData != null ? (List) liveData.getValue() : null;
            } else {
                list = null;
            }
            // The complaint text comes from a plain getter, not a registered LiveData, so it is
            // re-read only on a full rebind or a new view model (mask 24).
            str = (j & 24) != 0 && technicalComplaintViewModel != null ? technicalComplaintViewModel.getComplaintText() : null;
            if ((j & 26) != 0) {
                LiveData liveData2 = technicalComplaintViewModel != null ? technicalComplaintViewModel.getState() : null;
                updateLiveDataRegistration(1, liveData2);
                TechComplaintUIData techComplaintUIData = liveData2 != null ? (TechComplaintUIData) liveData2.getValue() : null;
                // A null state leaves the button disabled at alpha 0 with no hint.
                if (techComplaintUIData != null) {
                    f = techComplaintUIData.opacityOfSubmissionBtn;
                    z2 = techComplaintUIData.isSubmissionBtnEnabled;
                    str2 = techComplaintUIData.placeholderTextForEditText;
                } else {
                    str2 = null;
                    f = 0.0f;
                    z2 = false;
                }
            } else {
                str2 = null;
                f = 0.0f;
                z2 = false;
            }
        } else {
            str2 = null;
            str = null;
            list = null;
            f = 0.0f;
            z2 = false;
        }
        if ((24 & j) != 0) {
            // This writes model to view under mask 24, while ComplaintTextWatcher writes view to
            // model on each edit.
            TextViewBindings.setTextIfChanged(this.complaintEditText, str);
        }
        if ((16 & j) != 0) {
            // Only bit 16 installs the watcher and click listener, so later LiveData changes leave
            // them as they are.
            TextViewBindings.setTextWatcher(this.complaintEditText, this.complaintTextListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((j & 26) != 0) {
            this.complaintEditText.setHint(str2);
            this.submitButton.setEnabled(z2);
            // View.setAlpha needs API 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(f);
            }
        }
        if ((j & 25) != 0) {
            // Items are submitted under mask 25: a slot 0 change, a new view model or a full
            // rebind.
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, list);
        }
        if (j2 != 0) {
            RecyclerViewExtensionsKt.attachAdapter(this.recyclerView, technicalComplaintAdapter);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 (items) sets bit 1 and slot 1 (state) sets bit 2, only for a value change (i2 ==
        // 0).
        if (i == 0) {
            LiveData data = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        } else if (i != 1) {
            return false;
        } else {
            LiveData data2 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    // Submit button click
    @Override
    public final void onItemClick(int i) {
        TechnicalComplaintViewModel technicalComplaintViewModel = this.viewModel;
        boolean z = technicalComplaintViewModel != null;
        if (z) {
            // Runs in viewModelScope with no extra context and default start, so the submit is
            // cancelled with that scope; a null view model drops the click.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(technicalComplaintViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubmitComplaintSuspendKt.submitComplaint(technicalComplaintViewModel, continuation));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask in executeBindings(), so one pass after this rebinds all views.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setCallback(TechnicalComplaintAdapter technicalComplaintAdapter) {
        this.formState = technicalComplaintAdapter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Ids 4 and 90 used here match the ids setVariable() accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(TechnicalComplaintViewModel technicalComplaintViewModel) {
        this.viewModel = technicalComplaintViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    public final class ComplaintTextWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Reads the field text on each change and stores it in the view model; with no view
            // model the edit is not stored.
            String textString = TextViewBindings.getTextString(TechnicalComplaintBinding2.this.complaintEditText);
            TechnicalComplaintViewModel technicalComplaintViewModel = TechnicalComplaintBinding2.this.viewModel;
            boolean z = technicalComplaintViewModel != null;
            if (z) {
                technicalComplaintViewModel.setComplaintText(textString);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((TechnicalComplaintAdapter) variable);
        } else if (90 == variableId) {
            setViewModel((TechnicalComplaintViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
