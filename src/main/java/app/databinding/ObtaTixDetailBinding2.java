/*
 * Binds a ticket detail form: an edit text kept in two-way sync with the view model's ticket id,
 * plus two buttons and a feedback image whose clicks go to the view model. setTitle and
 * setViewModel raise dirty bits 1 and 2, and invalidateAll raises bit 4. In executeBindings, bit 4
 * wires the three click listeners and the text watcher, and bit 2 or 4 pushes the ticket id into
 * the edit text. Edits flow back through ticketTextListener into setTicketId. The title appears in
 * no view; it is read only when the secondary button is clicked, as the ticket id for the
 * negative-feedback coroutine.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import app.complaint2.NegativeFeedbackCoroutine;
import app.complaint2.TicketDetailViewState;
import app.warning2.Event;

import binding.BindingTags;

import app.ui.listener.PositionClickListener;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.TextViewBindings;

import java.util.Objects;

public final class ObtaTixDetailBinding2 extends ObtaTixDetailBinding implements PositionClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PositionClickListener firstClickListener;
    /**
     * Bit 1 is the title, bit 2 the view model and bit 4 a full rebind.
     */
    public long mDirtyFlags = -1;
    public final PositionClickListener secondClickListener;
    // Two-way binding: copies the edited text back into the view model.
    public InverseBindingListener ticketTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text on every change and writes it back only when a view model is
            // set; with none, the edit lives only in the view.
            String text = TextViewBindings.getTextString(ObtaTixDetailBinding2.this.editText);
            ObtaTixDetailFragmentViewModel viewModel = ObtaTixDetailBinding2.this.viewModel;
            if (viewModel != null) {
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(text, "<set-?>");
                viewModel.setTicketId(text);
            }
        }
    };
    public final PositionClickListener thirdClickListener;

    static {
        // Slots 5 to 9 (header image, two texts, two guidelines) are located by id; slots 0 to 4
        // are the views passed to the base constructor.
        sViewsWithIds.put(R.id.imgFeedbackHeader, 5);
        sViewsWithIds.put(R.id.txtHeading, 6);
        sViewsWithIds.put(R.id.txtSubHeading, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
    }

    public ObtaTixDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    private ObtaTixDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[4], (Button) objArr[3], (EditText) objArr[2], (ImageView) objArr[1], (ConstraintLayout) objArr[0]);
        Button button = (Button) objArr[4];
        Button button2 = (Button) objArr[3];
        EditText editText = (EditText) objArr[2];
        Guideline guideline = (Guideline) objArr[9];
        Guideline guideline2 = (Guideline) objArr[8];
        ImageView imageView = (ImageView) objArr[1];
        ImageView imageView2 = (ImageView) objArr[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        TextView textView = (TextView) objArr[6];
        TextView textView2 = (TextView) objArr[7];
        // Clears the layout tags on the bound views once they have been mapped.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.editText.setTag(null);
        this.imgFeedback.setTag(null);
        this.rootView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Each id selects a branch of onItemClick: executeBindings wires id 3 to the primary
        // button, 1 to the feedback image and 2 to the secondary button.
        this.firstClickListener = new PositionClickListener(this, 3);
        this.secondClickListener = new PositionClickListener(this, 1);
        this.thirdClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
    }

    @Override
    public final void onItemClick(int sourceId) {
        boolean hasViewModel = false;
        int noViewModel = 1;
        // Ids 1 and 3 do the same thing, posting an Empty view state, and id 2 starts the
        // negative-feedback coroutine. Any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                String str = this.title;
                ObtaTixDetailFragmentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    Objects.requireNonNull(viewModel);
                    // Throws a NullPointerException if a view model is present but the title was
                    // never set.
                    Intrinsics.checkNotNullParameter(str, "ticketId");
                    // Runs NegativeFeedbackCoroutine in the view model's scope with the title as
                    // the ticket id, so it is cancelled together with that scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new NegativeFeedbackCoroutine(scope, viewModel, str).doResume((kotlin.coroutines.Continuation) cont));
                }
            } else if (sourceId == 3) {
                ObtaTixDetailFragmentViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    noViewModel = 0;
                }
                if (noViewModel == 0) {
                    // Wraps the Empty state in an Event before posting it to the feedback
                    // LiveData.
                    viewModel2.mutableFeedbackLiveData.setValue(new Event<>(TicketDetailViewState.Empty.INSTANCE));
                }
            }
        } else {
            ObtaTixDetailFragmentViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                noViewModel = 0;
            }
            if (noViewModel == 0) {
                viewModel3.mutableFeedbackLiveData.setValue(new Event<>(TicketDetailViewState.Empty.INSTANCE));
            }
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObtaTixDetailFragmentViewModel viewModel = this.viewModel;
        // Mask 6 covers a new view model (2) or a full rebind (4). A title change alone (flags 1)
        // reads nothing and updates no view.
        long viewModelDirty = dirtyFlags & 6;
        String str2 = null;
        if (viewModelDirty != 0) {
            if (viewModel != null) {
                str2 = viewModel.getTicketId();
            }
            // With no view model, the edit text is given null.
            str = str2;
        } else {
            str = null;
        }
        // Listeners and the watcher are attached only on a full invalidate; the setters never
        // reach this branch.
        if ((dirtyFlags & 4) != 0) {
            this.primaryButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.thirdClickListener);
            TextViewBindings.setTextWatcher(this.editText, this.ticketTextListener);
            this.imgFeedback.setOnClickListener(this.secondClickListener);
        }
        if (viewModelDirty != 0) {
            // This is the model-to-view half of the two-way binding; ticketTextListener is the
            // view-to-model half.
            TextViewBindings.setTextIfChanged(this.editText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects the wiring branch and, through mask 6, the text push.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Ids 78 and 88 are the ones setVariable routes to setTitle and setViewModel.
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public final void setViewModel(ObtaTixDetailFragmentViewModel obtaTixDetailFragmentViewModel) {
        this.viewModel = obtaTixDetailFragmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, leaving the binding unchanged.
        if (78 == variableId) {
            setTitle((String) variable);
        } else if (88 == variableId) {
            setViewModel((ObtaTixDetailFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
