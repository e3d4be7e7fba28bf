/*
 * Binds one rewards-points transaction row. The date goes into titleText, and the points text plus
 * a leading drawable go into amountText. The arrow image shows an up arrow for earned points and a
 * down arrow for redeemed or expired points. Dirty bit 1 comes from setTransaction and bit 2 from
 * invalidateAll, and either one triggers the whole update. Point strings are formatted from string
 * resources with the point count and then turned into styled text by htmlToCharSequence.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rewards.ui.PointsTransactionType;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.shop.support.Utils;
import binding.BindingTags;
import ui.binding.TextViewBindings;

import com.melvotra.shop.R;
import com.melvotra.shop.rewards.RewardsTransaction;
import com.google.android.material.card.MaterialCardView;

public final class RewardsTransactionBinding2 extends RewardsTransactionBinding {

    /**
     * Only the arrow image needs an ID mapping, to slot 3. Slot 0 is the root card, and slots 1
     * and 2 are the text views.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.arrow, 3);
    }

    public long mDirtyFlags = -1L;

    public RewardsTransactionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private RewardsTransactionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        titleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        amountText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RewardsTransaction rewardsTransaction = mtransaction;

        String date = null;

        // A null transaction or a null or empty date leaves date as null, which clears the title
        // text below.
        if ((dirtyFlags & 3L) != 0 && rewardsTransaction != null) {
            String rawDate = rewardsTransaction.getDate();

            boolean dateIsNullOrEmpty = rawDate == null || rawDate.length() == 0;

            if (!dateIsNullOrEmpty) {
                date = Utils.INSTANCE.formatDate(rewardsTransaction.getDate(), "d MMM yyyy '-' hh:mm a");
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, date);
            TextView textView = this.amountText;
            ImageView imageView = this.icon;
            Context context = textView.getContext();
            // The flags were already cleared at the top, so returning early leaves nothing
            // pending. For a null transaction, amountText and icon keep their previous content.
            if (rewardsTransaction == null) {
                return;
            }
            PointsTransactionType type = rewardsTransaction.getType();
            String pointsText;
            // Earned points get an up arrow; redeemed and expired points share the down-arrow style below.
            switch (type) {
                case EARNED: {
                    String earnedText = context.getString(R.string.earned_points, rewardsTransaction.getPoints());
                    textView.setText(RecyclerViewExtensionsKt.htmlToCharSequence(earnedText));
                    // The left compound drawable switches to the social icon whenever
                    // getCustomType is non-null.
                    textView.setCompoundDrawablesWithIntrinsicBounds(rewardsTransaction.getCustomType() != null
                            ? R.drawable.ic_social_transaction
                            : R.drawable.ic_earned_transaction, 0, 0, 0);
                    imageView.setImageResource(R.drawable.ic_transation_up_arrow);
                    // Returns early so the shared down-arrow code after the switch does not
                    // overwrite this row's styling.
                    return;
                }
                case REDEEMED:
                    pointsText = context.getString(R.string.points_redeemed, rewardsTransaction.getPoints());
                    break;
                case EXPIRED:
                    pointsText = context.getString(R.string.points_expired, rewardsTransaction.getPoints());
                    break;
                default:
                    // Any other transaction type leaves amountText and the icon unchanged.
                    return;
            }
            textView.setText(RecyclerViewExtensionsKt.htmlToCharSequence(pointsText));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_redeem_transaction, 0, 0, 0);
            imageView.setImageResource(R.drawable.ic_transaction_down_arrow);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. Together with bit 1 from setTransaction, it makes up the
            // mask 3 checked in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setTransaction(RewardsTransaction transaction) {
        this.mtransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setTransaction((RewardsTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
