/*
 * Binds the refer-a-friend screen to a ReferralProgramUiModel, two reward counts and a
 * ReferAFriendV3ViewModel, and forwards six click targets to the view model. It owns two nested
 * bindings, the warning layout inside container and the remaining-steps layout as includedSteps,
 * and invalidation, pending checks and binding passes all reach them too. Setters OR bits into
 * dirtyFlags (0x4 reward count, 0x8 view model, 0x10 state, 0x20 pending reward count, 0x40 full
 * invalidation). executeBindings applies only the groups whose bits are set. A missing warning
 * state enables the referral actions and hides container; a present one disables them and shows
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shop.support.AppSettings;
import app.referral.program.ReferralProgramUiModel;
import app.referral.ui.ValueConsumer;
import app.util.AppUtils;
import app.warning.WarningUiState;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3ViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ReferralsV3Binding extends ReferAFriendV3Binding implements PositionClickListener.ClickCallback {

    /**
     * Records which layouts are included under which parent slots; the static block fills it.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Ids of views mapped without binding expressions, placed in slots 12 to 26.
     */
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set at first; invalidateAll in the constructor narrows it to 0x40.
     */
    public long dirtyFlags = -1L;

    /**
     * Nested binding for the warning layout in slot 10; executeBindings hands it the current
     * WarningUiState and then runs its pass.
     */
    public final WarningLayoutBinding warningLayout;

    /**
     * Each listener carries the id onItemClick switches on; which view gets which listener is
     * fixed in the full-invalidation block of executeBindings.
     */
    public final PositionClickListener copyCodeListener;

    public final PositionClickListener shareListener;

    public final PositionClickListener learnMoreListener;

    public final PositionClickListener referralSubmitListener;

    public final PositionClickListener inviteListener;

    public final PositionClickListener rewardsListener;

    // Views the base holds under other names.
    private final ConstraintLayout referralCodeLayout;

    public ReferralsV3Binding(DataBindingComponent component, View view) {
        // The 27 slots cover every bound view, both includes and the id-mapped views listed in
        // viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 27,
                includes, viewIds));
    }

    private ReferralsV3Binding(DataBindingComponent component, View view, Object[] loadInclude) {
        super(
                component,
                view,
                (AppCompatButton) loadInclude[4],
                (AppCompatButton) loadInclude[9],
                (ConstraintLayout) loadInclude[2],
                (ConstraintLayout) loadInclude[20],
                (ConstraintLayout) loadInclude[23],
                (ConstraintLayout) loadInclude[5],
                (ProgressTextBinding) loadInclude[11],
                (FrameLayout) loadInclude[1],
                (CircularProgressIndicator) loadInclude[26],
                (AppCompatTextView) loadInclude[3],
                (AppCompatTextView) loadInclude[6],
                (AppCompatTextView) loadInclude[7],
                (AppCompatTextView) loadInclude[8],
                (AppCompatTextView) loadInclude[13]
        );
        // Aliases the base class's stepsLayout, so the tag clearing and the enabled state in
        // executeBindings use this name.
        this.referralCodeLayout = stepsLayout;
        shareButton.setTag(null);
        inviteButton.setTag(null);
        headerLayout.setTag(null);
        referralCodeLayout.setTag(null);
        // Registers includedSteps as contained in this binding when the include was found.
        if (includedSteps != null) {
            this.setContainedBinding(includedSteps);
        }
        container.setTag(null);
        ((ScrollView) loadInclude[0]).setTag(null);
        warningLayout = (WarningLayoutBinding) loadInclude[10];
        if (warningLayout != null) {
            this.setContainedBinding(warningLayout);
        }
        titleText.setTag(null);
        descriptionText.setTag(null);
        rewardText.setTag(null);
        countText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        copyCodeListener = new PositionClickListener(this, 3);

        shareListener = new PositionClickListener(this, 1);

        learnMoreListener = new PositionClickListener(this, 6);

        referralSubmitListener = new PositionClickListener(this, 4);

        inviteListener = new PositionClickListener(this, 2);

        rewardsListener = new PositionClickListener(this, 5);
        // Sets 0x40 so the first pass wires the listeners and pushes every input to the views and
        // children.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests; the children are invalidated separately
            // because their bits are their own.
            dirtyFlags = 0x40L;
        }
        warningLayout.invalidateAll();
        includedSteps.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or either child still has bits set.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        if (includedSteps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is includedSteps; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedSteps((ProgressTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedSteps(ProgressTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setRewardCount(Integer rewardCount) {
        // Bit 0x4 makes executeBindings pass the new count to includedSteps as its current value;
        // 43 is the matching setVariable id.
        this.rewardCount = rewardCount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setState(ReferralProgramUiModel state) {
        // Bit 0x10 reruns the warning logic that enables or disables the actions; 60 matches
        // setVariable.
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void setPendingRewardCount(Integer pendingRewardCount) {
        // Bit 0x20 sends the count to includedSteps as its target value; 62 matches setVariable.
        this.pendingRewardCount = pendingRewardCount;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void setViewModel(ReferAFriendV3ViewModel viewModel) {
        // Bit 0x8 is in none of the masks in executeBindings; the click handlers read this field
        // when a click arrives, so a new view model takes effect on the next click. 91 matches
        // setVariable.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so changes that arrive during the pass schedule
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WarningUiState stateWarningState = null;
        Integer rewardCount = this.rewardCount;

        ReferralProgramUiModel state = this.state;
        Integer pendingRewardCount = this.pendingRewardCount;
        long rewardCountChanged = dirtyFlags & 0x44L;

        // actions stay enabled only while there is no warning to show
        boolean noWarning = false;

        // 0x50 means state or full invalidation. A null state or a null warningState gives
        // noWarning true; e.g. a state carrying a warning leaves it false, disabling
        // referralCodeLayout, descriptionText and rewardText and showing container.
        long stateChanged = dirtyFlags & 0x50L;
        if (stateChanged != 0L) {

            if (state != null) {

                stateWarningState = state.warningState;
            }

            if (stateWarningState == null) {
                noWarning = true;
            }
        }
        long pendingRewardCountChanged = dirtyFlags & 0x60L;

        // Wiring: shareButton id 2, inviteButton id 6, titleText id 1, descriptionText id 3,
        // rewardText id 4, countText id 5.
        if ((dirtyFlags & 0x40L) != 0L) {

            shareButton.setOnClickListener(inviteListener);
            inviteButton.setOnClickListener(learnMoreListener);
            titleText.setOnClickListener(shareListener);
            descriptionText.setOnClickListener(copyCodeListener);
            rewardText.setOnClickListener(referralSubmitListener);
            countText.setOnClickListener(rewardsListener);
        }
        if (stateChanged != 0L) {

            referralCodeLayout.setEnabled(noWarning);
            AppUtils.setVisible(container, !noWarning);
            // Sets the nested binding's variable here, so the executeBindingsOn call below applies
            // it in this same pass.
            warningLayout.setWarningModel(stateWarningState);
            descriptionText.setEnabled(noWarning);
            rewardText.setEnabled(noWarning);
        }
        if (rewardCountChanged != 0L) {
            // rewardCount may be null and is passed on unchanged.
            includedSteps.setCurrentValue(rewardCount);
        }
        if (pendingRewardCountChanged != 0L) {
            includedSteps.setTargetValue(pendingRewardCount);
        }
        // Children bind only after their inputs above are set, so they see this pass's values.
        executeBindingsOn(warningLayout);
        executeBindingsOn(includedSteps);

    }

    @Override
    public final void onItemClick(int callbackId) {
        // Ids 1, 6, 2 and 5 each post a Unit Event to toasts, errors, successes or dialogs.
        // postValue hands the value to the main thread, so observers see it on a later main-thread
        // turn. A missing view model makes every case do nothing.
        switch (callbackId) {
            case 1: {

                ReferAFriendV3ViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.getToasts().postValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            }
            case 6: {

                ReferAFriendV3ViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.getErrors().postValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            }
            case 2: {

                ReferAFriendV3ViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.getSuccesses().postValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            }
            case 5: {

                ReferAFriendV3ViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.getDialogs().postValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            }
            case 3: {

                ReferAFriendV3ViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    // Copies the short share link under the clipboard label, then shows a
                    // confirmation and logs the share; if referralState has no value, the
                    // exception is thrown before anything is copied.
                    AppSettings clipboard = viewModel.clipboardManager;
                    String label = viewModel.context.getString(R.string.referral_url_clipboard_label);
                    Object value = viewModel.referralState.getValue();
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    clipboard.copyToClipboard(label, ((ReferralProgramUiModel) value).shareLinkShortUrl);
                    viewModel.showMessage(viewModel.context.getString(R.string.referral_code_copied));
                    viewModel.analytics.logReferralShared();
                }
                break;
            }
            case 4: {

                ReferAFriendV3ViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    // The submit event is posted before the state check, so it is still posted
                    // when a missing state then throws.
                    viewModel.submitReferralEvent.postValue(new Event<>(kotlin.Unit.INSTANCE));
                    Object value = viewModel.referralState.getValue();
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    ReferralProgramUiModel referralState = (ReferralProgramUiModel) value;
                    ValueConsumer<Referral> referralConsumer = viewModel.referralConsumer;
                    String referralId = referralState.referralCode;
                    String referralLink = referralState.shareLinkShortUrl;
                    String referralMessage = referralState.shareLinkBaseUrl;
                    String referralTitle = referralState.shareText;
                    // Referral gets the code, null, an empty string, then shareText,
                    // shareLinkBaseUrl and shareLinkShortUrl in that order, and goes to
                    // referralConsumer.
                    referralConsumer.accept(new Referral(referralId, null, "", referralTitle, referralMessage, referralLink));
                }
                break;
            }
            default:
                break;
        }
    }

    static {

        includes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 1, container, holds layout_warning bound at slot 10; slot 2 holds
        // layout_remaining_steps_unlock bound at slot 11.
        includes.setIncludes(1, new String[]{"layout_warning"}, new int[]{10}, new int[]{R.layout.layout_warning});
        includes.setIncludes(2, new String[]{"layout_remaining_steps_unlock"}, new int[]{11}, new int[]{R.layout.layout_remaining_steps_unlock});
        viewIds = new SparseIntArray();
        // Slots 13 and 26 are also cast and passed to the base class in the constructor.
        viewIds.put(R.id.appCompatImageView, 12);
        viewIds.put(R.id.win_prize_text, 13);
        viewIds.put(R.id.tv_win_prize_details, 14);
        viewIds.put(R.id.tv_share_your_referral_code, 15);
        viewIds.put(R.id.guideline_left, 16);
        viewIds.put(R.id.guideline_top, 17);
        viewIds.put(R.id.guideline_bottom, 18);
        viewIds.put(R.id.guideline_right, 19);
        viewIds.put(R.id.cl_referral_no_order_placed, 20);
        viewIds.put(R.id.ic_lock, 21);
        viewIds.put(R.id.text_locked_heading, 22);
        viewIds.put(R.id.cl_suspicious_activity, 23);
        viewIds.put(R.id.tv_suspecious_activity_detected_title, 24);
        viewIds.put(R.id.tv_suspicious_activity_detail, 25);
        viewIds.put(R.id.progressIndicator, 26);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 43, 60, 62 and 91 to their setters, each of which casts without checking the
        // type; any other id returns false.
        boolean variableSet = true;
        if (43 == variableId) {
            setRewardCount((Integer) variable);
        } else if (60 == variableId) {
            setState((ReferralProgramUiModel) variable);
        } else if (62 == variableId) {
            setPendingRewardCount((Integer) variable);
        } else if (91 == variableId) {
            setViewModel((ReferAFriendV3ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
