/*
 * Binds a referral screen. Five setters store the remaining-steps count, the referral count, the
 * summary model, the view model and the subtitle, each setting its own dirty bit. executeBindings
 * turns those bits into text on this layout's views and into setter calls on three included
 * bindings. The included summary, icon and badge bindings are invalidated, checked for pending
 * work and executed together with this one, so a rebind here also runs theirs. mDirtyFlags,
 * guarded by synchronized(this), is the shared state; bit 0x100 stands for a full rebind and is
 * part of every mask in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3ViewModel;

import java.util.List;

import app.shop.model.ReferralSummaryV2UIModel;
import app.shop.model.ReferredUIModel;
import app.util.AppUtils;
import ui.binding.TextViewBindings;

public final class MyReferralsV3Binding2 extends MyReferralsV3Binding {
  /**
   * Declares the three included layouts under root slot 0 and places them in slots 4, 5 and 6 of
   * the binding array; slots 5 and 6 use the same layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
        0,
        new String[] {
            "layout_remaining_steps_unlock",
            "layout_referrals",
            "layout_referrals"
        },
        new int[] {4, 5, 6},
        new int[] {
            R.layout.layout_remaining_steps_unlock,
            R.layout.layout_referrals,
            R.layout.layout_referrals
        });
    // Slots 7–13 are views found by id; of these, only slot 13, the ProgressBar, is handed on to
    // the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 7);
    sViewsWithIds.put(R.id.appCompatTextView3, 8);
    sViewsWithIds.put(R.id.guideline_left, 9);
    sViewsWithIds.put(R.id.guideline_top, 10);
    sViewsWithIds.put(R.id.guideline_bottom, 11);
    sViewsWithIds.put(R.id.guideline_right, 12);
    sViewsWithIds.put(R.id.progressIndicator, 13);
  }

  // Views the base holds under other names.
  private final ProgressTextBinding summary;

  public MyReferralsV3Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 covers slots 0–13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MyReferralsV3Binding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[2]
        , (MyReferralsBinding3) bindings[5]
        , (ProgressTextBinding) bindings[4]
        , (MyReferralsBinding3) bindings[6]
        , (ProgressBar) bindings[13]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    // summary is an alias of the base's progress binding, so both names refer to the same included
    // binding.
    this.summary = progress;
    this.title.setTag(null);
    // mark the included layouts as contained in this binding
    if (this.icon != null) {
        this.setContainedBinding(this.icon);
    }
    if (this.summary != null) {
        this.setContainedBinding(this.summary);
    }
    if (this.badge != null) {
        this.setContainedBinding(this.badge);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.label.setTag(null);
    this.footer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x100 and also invalidates the three included bindings, so a
        // full refresh reaches their views too.
        mDirtyFlags = 256L;
    }
    summary.invalidateAll();
    icon.invalidateAll();
    badge.invalidateAll();

    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports true if this binding or any included binding still has work, checking this binding's
    // own flags first.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (summary.hasPendingBindings()) {
        return true;
    }
    if (icon.hasPendingBindings()) {
        return true;
    }
    if (badge.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 are the three included bindings; any other id is declined.
    switch (localFieldId) {
        case 0 :
            return onChangeSummary((ProgressTextBinding) object, fieldId);
        case 1 :
            return onChangeIcon((MyReferralsBinding3) object, fieldId);
        case 2 :
            return onChangeBadge((MyReferralsBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSummary(ProgressTextBinding Summary, int fieldId) {
    // Field id 0 means the whole included binding changed. It sets bit 0x1, which no mask in
    // executeBindings tests, so the bit only keeps hasPendingBindings true until the next pass
    // clears it.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeIcon(MyReferralsBinding3 Icon, int fieldId) {
    // Same pattern for icon, using bit 0x2.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeBadge(MyReferralsBinding3 Badge, int fieldId) {
    // Same pattern for badge, using bit 0x4.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setRemainingSteps(@Nullable Integer RemainingSteps) {
    // Stores the value in the base field count, sets 0x10 and notifies id 43, which setVariable
    // maps back here; the bit makes executeBindings pass the value to summary.setCurrentValue.
    this.count = RemainingSteps;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(43);
    requestRebind();
  }

  @Override
  public final void setReferralCount(@Nullable Integer ReferralCount) {
    // Stored as limit; bit 0x40 feeds summary.setTargetValue.
    this.limit = ReferralCount;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(62);
    requestRebind();
  }

  @Override
  public final void setReferralData(@Nullable ReferralSummaryV2UIModel ReferralData) {
    // Stored as referralStatus; bit 0x8 drives the title, the rewards label and both referral
    // rows.
    this.referralStatus = ReferralData;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable MyReferralsV3ViewModel ViewModel) {
    // Bit 0x80 passes the view model to both MyReferralsBinding3 includes.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }

  @Override
  public final void setSubtitle(@Nullable String Subtitle) {
    // Stored as message; bit 0x20 updates only the footer text.
    this.message = Subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(97);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags under the lock lets a setter called mid-bind queue another
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Integer count = this.count;
    String alcFormatted = null;
    String message = this.message;
    Integer limit = this.limit;
    boolean needToShowRewards = false;
    List<ReferredUIModel> referralUIModelsGetReferralUIModels = null;
    String rewardsFmtrewardsEarned = null;
    ReferredUIModel referralUIModelsGetReferralUIModels1 = null;
    MyReferralsV3ViewModel viewModel = this.viewModel;
    String rewardsEarned = null;
    ReferredUIModel referralUIModelsGetReferralUIModels0 = null;
    ReferralSummaryV2UIModel referralStatus = this.referralStatus;

    // 0x108 means referralData changed or a full rebind is due. When referralStatus is null, every
    // derived value keeps its default (false, a null list and null text), and
    // R.string.rewards_text is still formatted through label's resources with a null
    // rewardsEarned.
    if ((dirtyFlags & 0x108L) != 0) {

            if (referralStatus != null) {
                // read referralData.needToShowRewards
                needToShowRewards = referralStatus.needToShowRewards;
                // read referralData.referralUIModels
                referralUIModelsGetReferralUIModels = referralStatus.referralUIModels;
                // read referralData.rewardsEarned
                rewardsEarned = referralStatus.rewardsEarned;
                // read referralData.alcFormattedData
                alcFormatted = referralStatus.alcFormattedData;
            }

            // Reads items 0 and 1, so a non-null referralUIModels list needs at least two entries,
            // or get throws IndexOutOfBoundsException.
            if (referralUIModelsGetReferralUIModels != null) {
                // read referralData.referralUIModels.get(1)
                referralUIModelsGetReferralUIModels1 = referralUIModelsGetReferralUIModels.get(1);
                // read referralData.referralUIModels.get(0)
                referralUIModelsGetReferralUIModels0 = referralUIModelsGetReferralUIModels.get(0);
            }
            // rewards text formatted with referralData.rewardsEarned
            rewardsFmtrewardsEarned = label.getResources().getString(R.string.rewards_text, rewardsEarned);
    }
    // Item 0 goes to icon and item 1 to badge; label's visibility follows needToShowRewards, and
    // its text is set directly rather than through setTextIfChanged.
    if ((dirtyFlags & 0x108L) != 0) {
        TextViewBindings.setTextIfChanged(this.title, alcFormatted);
        this.icon.setHandler(referralUIModelsGetReferralUIModels0);
        this.badge.setHandler(referralUIModelsGetReferralUIModels1);
        AppUtils.setHiddenIf(this.label, needToShowRewards);
        this.label.setText(rewardsFmtrewardsEarned);
    }
    // Example: setViewModel leaves 0x80, and 0x80 & 0x180 = 0x80, so both includes get the model,
    // while 0x80 & 0x108 = 0, so the title and label are not touched.
    if ((dirtyFlags & 0x180L) != 0) {
        this.icon.setViewModel(viewModel);
        this.badge.setViewModel(viewModel);
    }
    // count and limit reach summary through separate masks, so changing one does not resend the
    // other.
    if ((dirtyFlags & 0x110L) != 0) {
        this.summary.setCurrentValue(count);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        this.summary.setTargetValue(limit);
    }
    // 0x120 means the subtitle changed or a full rebind is due.
    if ((dirtyFlags & 0x120L) != 0) {
        TextViewBindings.setTextIfChanged(this.footer, message);
    }
    // run the pending bindings of the included layouts
    executeBindingsOn(summary);
    // Runs the included bindings after this pass has pushed new values into them, so their views
    // reflect the values just set.
    executeBindingsOn(icon);
    executeBindingsOn(badge);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): summary
      flag 1 (0x2L): icon
      flag 2 (0x4L): badge
      flag 3 (0x8L): referralData
      flag 4 (0x10L): remainingSteps
      flag 5 (0x20L): subtitle
      flag 6 (0x40L): referralCount
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by the same ids the setters notify; an unknown id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (43 == variableId) {
            setRemainingSteps((Integer) variable);
        } else if (62 == variableId) {
            setReferralCount((Integer) variable);
        } else if (76 == variableId) {
            setReferralData((ReferralSummaryV2UIModel) variable);
        } else if (90 == variableId) {
            setViewModel((MyReferralsV3ViewModel) variable);
        } else if (97 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
