/*
 * Fills an order tracking screen from four inputs: a title, a subtitle, a visible flag and an
 * OrderEtaStatus. Each setter stores its value, ORs one bit into mDirtyFlags (title 1, subtitle 2,
 * visible 4, status 8) and requests a rebind, while invalidateAll sets 16. executeBindings
 * snapshots and clears the bits, then recomputes an output only when one of its inputs is dirty.
 * The referrer message depends on title and status, the points text on the subtitle, the step
 * image and status label on the visible flag, and the visibility of the divider and message on the
 * status' referrer points.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.track.OrderEtaStatus;

import ui.binding.TextViewBindings;
import binding.BindingTags;
import androidx.core.text.HtmlCompat;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.AppUtils;

public final class RewardsTrackingBinding extends OrderEtaBinding {
    /**
     * Ids without expressions go to slots 6 to 10; slot 10 is the Button handed to the base
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tracking, 6);
        sViewsWithIds.put(R.id.breadcrumb, 7);
        sViewsWithIds.put(R.id.bgRewardPoints, 8);
        sViewsWithIds.put(R.id.rewardLabel, 9);
        sViewsWithIds.put(R.id.rewardBtn, 10);
    }

    // Views the base holds under other names.
    private final View referralView;
    /**
     * These fields alias base fields: referralView is divider, stepImage is icon, message is
     * etaText, mboundView3 is dateText and statusText is timeText.
     */
    private final ImageView stepImage;
    private final TextView message;
    private final TextView mboundView3;
    private final TextView statusText;

    public RewardsTrackingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eleven slots: 0 is the ScrollView root, 1 to 5 the tagged views and 6
        // to 10 the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RewardsTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[5],
                (Button) bindings[10], (TextView) bindings[3], (TextView) bindings[2]);
        this.referralView = divider;
        this.stepImage = icon;
        this.message = etaText;
        this.mboundView3 = dateText;
        this.statusText = timeText;
        this.referralView.setTag(null);
        this.stepImage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.message.setTag(null);
        this.mboundView3.setTag(null);
        this.statusText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // First full bind; with nothing set, the visible flag unboxes to false and a null status
        // counts as zero referrer points.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        Boolean visible = this.visible;
        OrderEtaStatus status = this.mStatus;
        CharSequence referrerMessage;
        boolean noReferralAmount;
        // Mask 0x19 is title, status or invalidate-all, the inputs of the referrer message.
        if ((dirtyFlags & 0x19L) != 0L) {
            String locationReference = status != null ? status.referrerName : null;
            // The formatted string is parsed as HTML in legacy mode, so markup in the resource or
            // arguments becomes styled text.
            referrerMessage = HtmlCompat.fromHtml(
                    message.getResources().getString(R.string.referrer_msg, locationReference, title), HtmlCompat.FROM_HTML_MODE_LEGACY);
            // True only when status or invalidate-all is dirty and the referrer points equal 0.0,
            // a null status counting as 0.0; on a title-only change it stays false, but the
            // visibility step below is then skipped as well.
            if ((dirtyFlags & 0x18L) != 0L && (status != null ? status.rewardPointsReferrer : 0.0) == 0.0) {
                noReferralAmount = true;
            } else {
                noReferralAmount = false;
            }
        } else {
            referrerMessage = null;
            noReferralAmount = false;
        }
        // Mask 0x12 is subtitle or invalidate-all; the subtitle is the format argument of the
        // points string.
        String rewardPoints = (dirtyFlags & 0x12L) != 0L
                ? mboundView3.getResources().getString(R.string.rewards_points, subtitle) : null;
        long visibleDirty = dirtyFlags & 0x14L;
        Drawable stepDrawable;
        String statusLabel;
        if (visibleDirty != 0L) {
            // A null flag unboxes to false.
            boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0L) {
                // record which branch of the visible flag was taken
                long branchFlags;
                long branchFlags2;
                if (visibleUnboxed) {
                    // Bits 0x20 to 0x100 fall outside every mask tested later, so recording the
                    // branch does not change which views are updated.
                    branchFlags = dirtyFlags | 0x40L;
                    branchFlags2 = 256L;
                } else {
                    branchFlags = dirtyFlags | 0x20L;
                    branchFlags2 = 128L;
                }
                dirtyFlags = branchFlags | branchFlags2;
            }
            // Example: true gives the packed label with breadcrumb step 2; false or null gives the
            // received label with step 1.
            statusLabel = visibleUnboxed ? statusText.getResources().getString(R.string.status_order_packed)
                    : statusText.getResources().getString(R.string.status_order_received);
            Context context;
            int drawableRes;
            if (visibleUnboxed) {
                context = this.stepImage.getContext();
                drawableRes = R.drawable.breadcrumb_step_2;
            } else {
                context = this.stepImage.getContext();
                drawableRes = R.drawable.breadcrumb_step_1;
            }
            stepDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            stepDrawable = null;
            statusLabel = null;
        }
        if ((0x18L & dirtyFlags) != 0L) {
            // Divider and message receive the same noReferralAmount value, so their visibility
            // always changes together.
            AppUtils.setVisible(this.referralView, noReferralAmount);
            AppUtils.setVisible(this.message, noReferralAmount);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ImageView stepImage = this.stepImage;
            if (stepImage != null) {
                stepImage.setImageDrawable(stepDrawable);
            }
            TextViewBindings.setTextIfChanged(this.statusText, statusLabel);
        }
        // This runs on a title-only change even though the visibility step above does not.
        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindings.setTextIfChanged(this.message, referrerMessage);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindings.setTextIfChanged(this.mboundView3, rewardPoints);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is contained in every mask of executeBindings, so each view is rebound.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setStatus(OrderEtaStatus status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setVisible((Boolean) variable);
        } else if (47 == variableId) {
            setStatus((OrderEtaStatus) variable);
        } else if (64 == variableId) {
            setSubtitle((String) variable);
        } else if (63 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
