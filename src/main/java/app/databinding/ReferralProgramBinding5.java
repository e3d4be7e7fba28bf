/*
 * Binds a layout to a ReferralProgramViewModel through clicks alone: no LiveData is observed and
 * no view shows view-model data. invalidateAll sets bit 0x2, and the pass in executeBindings
 * attaches four PositionClickListeners, each of which reports a fixed position to onItemClick.
 * onItemClick reads the view model at click time. By position, it copies the share link, hands a
 * Referral to shareReferral, or posts a navigation Event, and logs through the view model's
 * eventLogger in three of the four cases.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShopView;
import binding.BindingTags;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import app.referral.program.ReferralProgramUiModel;
import app.shop.support.AppSettings;
import app.referral.ui.ValueConsumer;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.referral.program.ReferralProgramViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ReferralProgramBinding5 extends ReferralProgramBinding4
        implements PositionClickListener.ClickCallback {

    /**
     * Slots 5 to 10 of the 11-slot array that mapBindings fills hold views found by id only. The
     * constructor also passes slots 5, 8, 9 and 10 to the superclass, so those views must carry
     * these ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back_button, 5);
        sViewsWithIds.put(R.id.text_referral_program, 6);
        sViewsWithIds.put(R.id.cv_referral_code, 7);
        sViewsWithIds.put(R.id.text_description, 8);
        sViewsWithIds.put(R.id.rv_referrals, 9);
        sViewsWithIds.put(R.id.progressIndicator, 10);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass. The
     * constructor then narrows it to 0x2 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * The position numbers decide the action, not the field names: 1 copies the link, 2 shares a
     * Referral, 3 posts ViewMyReferrals, and 4 logs the click and posts HowItWorks.
     */
    public final PositionClickListener copyCodeListener;
    public final PositionClickListener viewMyReferralsListener;
    public final PositionClickListener rewardsInfoListener;
    public final PositionClickListener shareListener;

    public ReferralProgramBinding5(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout, which is only untagged here and not kept. Slots 1 to 4
     * are the bound button and text views.
     */
    private ReferralProgramBinding5(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[3],
                (ImageView) bindings[5],
                (CircularProgressIndicator) bindings[10],
                (RecyclerView) bindings[9],
                (TextView) bindings[8],
                (MaterialButton) bindings[4],
                (TextView) bindings[1]);
        copyButton.setTag(null);
        shareButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        inviteButton.setTag(null);
        footerText.setTag(null);
        // Stores this binding on the root under BindingTags.dataBinding, so it can be found from
        // the view.
        root.setTag(BindingTags.dataBinding, this);
        copyCodeListener = new PositionClickListener(this, 1);
        viewMyReferralsListener = new PositionClickListener(this, 3);
        rewardsInfoListener = new PositionClickListener(this, 4);
        shareListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No LiveData or observable field is registered, so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 is tested nowhere in executeBindings, so replacing the view model updates no view.
     * The click handlers see the new one on the next click. Id 91 matches setVariable.
     */
    @Override
    public void setViewModel(ReferralProgramViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Takes and clears the bits under the lock. Only 0x2, set by invalidateAll, does any work.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        if ((flags & 0x2L) != 0) {
            // Click routing as wired here: copyButton reports position 2 (share), shareButton
            // reports 3 (ViewMyReferrals), inviteButton reports 4 (rewards info) and footerText
            // reports 1 (copy link).
            copyButton.setOnClickListener(shareListener);
            shareButton.setOnClickListener(viewMyReferralsListener);
            inviteButton.setOnClickListener(rewardsInfoListener);
            footerText.setOnClickListener(copyCodeListener);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Each case reads viewModel at click time and does nothing when it is null. Positions
        // outside 1 to 4 are ignored.
        ReferralProgramViewModel viewModel2;
        ReferralProgramViewModel viewModelReferralVM;
        switch (position) {
            case 1:
                {
                    viewModel2 = viewModel;
                    if ((viewModel2 == null ? 0 : 1) != 0) {
                        AppSettings viewModelClipboardManager =
                                viewModel2.clipboardManager;
                        String label =
                                viewModel2.resourceHandler.getString(R.string.referral_url_clipboard_label);
                        // Copying needs a loaded ReferralProgramUiModel. A null state value throws
                        // IllegalArgumentException before anything reaches the clipboard or is
                        // logged.
                        Object state = viewModel2.mutableState.getValue();
                        if (state == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The clipboard gets shareLinkShortUrl under the label string, and only
                        // then is a confirmation message shown and the share logged.
                        viewModelClipboardManager.copyToClipboard(
                                label, ((ReferralProgramUiModel) state).shareLinkShortUrl);
                        viewModel2.showMessage(
                                viewModel2.resourceHandler.getString(R.string.referral_code_copied));
                        viewModel2.eventLogger.logReferralShared();
                    }
                }
                break;
            case 2:
                {
                    viewModelReferralVM = viewModel;
                    if (viewModelReferralVM != null) {
                        // Same rule as position 1: sharing without a loaded state throws instead
                        // of sending empty fields.
                        Object state = viewModelReferralVM.mutableState.getValue();
                        if (state == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        ReferralProgramUiModel uiVM = (ReferralProgramUiModel) state;
                        ValueConsumer<Referral> referralVM =
                                viewModelReferralVM.shareReferral;
                        String referralCode = uiVM.referralCode;
                        String certificateFormat = uiVM.shareLinkShortUrl;
                        String title = uiVM.title;
                        String shareText =
                                viewModelReferralVM.resourceHandler.getString(R.string.referral_share_text);
                        // Builds the Referral positionally: referralCode, then null and an empty
                        // string, then the localized share text, the title, and shareLinkShortUrl
                        // last.
                        referralVM.accept(
                                new Referral(
                                        referralCode,
                                        null,
                                        "",
                                        shareText,
                                        title,
                                        certificateFormat));
                        viewModelReferralVM.eventLogger.logReferralShared();
                        return;
                    }
                    return;
                }
            case 3:
                {
                    viewModelReferralVM = viewModel;
                    // Unlike the other cases, this one logs nothing.
                    if ((viewModelReferralVM == null ? 0 : 1) != 0) {
                        // Posts ViewMyReferrals wrapped in an Event through getExposedNavigationEvents().
                        viewModelReferralVM.getExposedNavigationEvents().postValue(
                                new Event<ReferralProgramViewModel.ReferralScreen>(
                                        ReferralProgramViewModel.ReferralScreen
                                            .ViewMyReferrals));
                        return;
                    }
                    return;
                }
            case 4:
                {
                    ReferralProgramViewModel viewModelVM_vm = viewModel;
                    if (viewModelVM_vm != null) {
                        // Logs the click first, then posts HowItWorks wrapped in an Event.
                        // postValue delivers the value on the main thread, so it can be called
                        // from any thread.
                        ShopView.ShopViewDefaults
                            .logEvent(
                                viewModelVM_vm.eventLogger,
                                "CLICKED_REWARDS_INFO",
                                false,
                                false,
                                false,
                                null,
                                30,
                                null);
                        viewModelVM_vm.getExposedNavigationEvents().postValue(
                                new Event<>(
                                        ReferralProgramViewModel.ReferralScreen
                                            .HowItWorks));
                    }
                }
                break;
        }
    }
    // flag mapping
    // flag 0 (0x1L): viewModel
    // flag 1 (0x2L): null

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 91 is accepted. Any other id returns false and leaves the view model unchanged.
        boolean variableSet = true;
        if (91 == variableId) {
            setViewModel((ReferralProgramViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
