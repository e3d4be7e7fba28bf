/*
 * Drives a tutorial screen from clickable text labels. The constructor creates seven
 * PositionClickListener objects, each with this binding and an id from 1 to 7. executeBindings
 * attaches them to the labels, and onItemClick turns each id into an action on the
 * TutorialViewModel. The view model is read when a click happens, not during binding, so swapping
 * it needs no view updates. Bit 2 of mDirtyFlags marks invalidate-all and bit 1 marks a view-model
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.tutorial.TutorialEvent;
import app.warning2.Event;
import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.tutorial.TutorialViewModel;
import kotlin.Unit;

public final class TutorialBindingImpl extends TutorialBinding implements PositionClickListener.ClickCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These are id-only views with no expressions, placed at slots 8 to 16 of the bindings
        // array.
        VIEW_IDS.put(R.id.iv_main_icon_step_1, 8);
        VIEW_IDS.put(R.id.empty_view_right, 9);
        VIEW_IDS.put(R.id.empty_view_left, 10);
        VIEW_IDS.put(R.id.tv_main_text, 11);
        VIEW_IDS.put(R.id.tv_win_price_text, 12);
        VIEW_IDS.put(R.id.guideline_left, 13);
        VIEW_IDS.put(R.id.guideline_top, 14);
        VIEW_IDS.put(R.id.guideline_bottom, 15);
        VIEW_IDS.put(R.id.guideline_right, 16);
    }

    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback6;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback7;
    public final PositionClickListener mCallback5;
    public final PositionClickListener mCallback3;

    public long mDirtyFlags = -1L;

    public TutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array. Slots 0 to 7 hold views with bindings, and slots 8 to
        // 16 hold the VIEW_IDS entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[10]
                , (View) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[12]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared on the seven labels that later receive click listeners.
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        // Registering this binding under the dataBinding tag lets the library find it again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener's id matches a case in onItemClick: labelThree gets 6 (next), labelFive 4,
        // labelEight 2, labelOne 7 (previous), labelFour 5 (skip), labelSeven 3 and labelSix 1.
        mCallback1 = new PositionClickListener(this, 6);
        mCallback6 = new PositionClickListener(this, 4);
        mCallback4 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 7);
        mCallback7 = new PositionClickListener(this, 5);
        mCallback5 = new PositionClickListener(this, 3);
        mCallback3 = new PositionClickListener(this, 1);
        // This replaces the initial -1 with bit 2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, and it is the sole bit executeBindings checks, so invalidating
            // reattaches the same listener objects.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 schedules a pass that changes no views. The new view model takes effect on the
            // next click because onItemClick reads mViewModel each time.
            mDirtyFlags |= 1L;
        }
        // The id 91 is the same id that setVariable routes here.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to and no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter racing with this
            // pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on the first binding
        if ((dirtyFlags & 2) != 0) {
            this.labelFive.setOnClickListener(mCallback6);
            this.labelEight.setOnClickListener(mCallback4);
            this.labelFour.setOnClickListener(mCallback7);
            this.labelOne.setOnClickListener(mCallback2);
            this.labelSeven.setOnClickListener(mCallback5);
            this.labelSix.setOnClickListener(mCallback3);
            this.labelThree.setOnClickListener(mCallback1);
        }
    }

    // the id tells which view was clicked
    @Override
    public final void onItemClick(int position) {
        switch (position) {
            case 1: {
                TutorialViewModel viewModel = mViewModel;
                // Every case checks for null, so clicks before setViewModel, or after it is set to
                // null, do nothing.
                if (viewModel != null) {
                    // postValue delivers on the main thread asynchronously, so observers see the
                    // event after this handler returns.
                    viewModel.firstOptionClicked.postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.secondOptionClicked.postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 3: {
                TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.thirdOptionClicked.postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 4: {
                TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fourthOptionClicked.postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 5: {
                TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The skip label posts Skipped without touching the current step.
                    viewModel.tutorialEvent.postValue(new Event<>(TutorialEvent.Skipped.INSTANCE));
                }
                break;
            }
            case 6: {
                TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Step 4 is the last. For example, at step 3 the step becomes 4 and the next
                    // step is built for 4. At step 4, Finished is posted, the step stays 4, and
                    // the next step is still built for 4. Above 4, only the next-step event is
                    // posted.
                    int step = viewModel.getCurrentStep();
                    if (step < 4) {
                        viewModel.setCurrentStep(step + 1);
                    } else if (step == 4) {
                        viewModel.tutorialEvent.postValue(new Event<>(TutorialEvent.Finished.INSTANCE));
                    }
                    // The step is read again after the possible update, so the built step reflects
                    // the new value.
                    viewModel.nextStepEvent.postValue(new Event<>(viewModel.buildStep(viewModel.getCurrentStep())));
                }
                break;
            }
            case 7: {
                TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    int step = viewModel.getCurrentStep();
                    // The step never goes below 1. At step 2 it becomes 1, and at step 1 it stays
                    // 1, but the previous-step event is posted either way.
                    if (step > 1) {
                        step--;
                        viewModel.setCurrentStep(step);
                    }
                    viewModel.previousStepEvent.postValue(new Event<>(viewModel.buildStep(viewModel.getCurrentStep())));
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (91 == variableId) {
            setViewModel((TutorialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
