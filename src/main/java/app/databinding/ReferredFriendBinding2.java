/*
 * Fills one referred-friend row from a ReferredFriend. The full name goes to the name view, and
 * the second view shows either a formatted points label or the friend's order status, coloured by
 * that status. setFriend sets bit 1 and invalidateAll sets bit 4, and executeBindings recomputes
 * the row when either is present (mask 5). A derived bit chooses the branch: 16 when the friend
 * has positive points, 8 otherwise, and only bit 16 formats the points string.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.currency.CurrencyFormatter;
import app.shop.model.OptInStatus;
import com.melvotra.shop.R;
import com.melvotra.shop.data.ReferredFriend;
import kotlin.jvm.internal.Intrinsics;

public final class ReferredFriendBinding2 extends ReferredFriendBinding {
    /**
     * Lets mapBindings find the avatar by id at slot 3; no data is bound to the avatar here.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.avatar, 3);
    }

    public ReferredFriendBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    private ReferredFriendBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the name view and slot 2 the code view.
        super(dataBindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.codeView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int hasPoints;
        String name;
        String status;
        String pointsText;
        Resources resources;
        int colorRes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReferredFriend referredFriend = this.mFriend;
        long friendFlags = 5 & dirtyFlags;
        String pointsLabel = null;
        String displayText = null;
        if (friendFlags != 0) {
            if (referredFriend != null) {
                name = referredFriend.getFullName();
                status = referredFriend.getStatus();
                // Points must be strictly above 0.0; a friend with 0 or negative points falls back
                // to the status text.
                if (referredFriend.getPoints() > 0.0d) {
                    hasPoints = 1;
                } else {
                    hasPoints = 0;
                }
            } else {
                // A null friend gives a null name and a null status, so both texts are empty.
                hasPoints = 0;
                name = null;
                status = null;
            }
            if (friendFlags != 0) {
                if (hasPoints != 0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            hasPoints = 0;
            name = null;
            status = null;
        }
        // R.string.points is formatted with getPointsString only when bit 16 was set above;
        // otherwise pointsLabel stays null and is not shown.
        if ((dirtyFlags & 16) != 0) {
            if (referredFriend != null) {
                pointsText = referredFriend.getPointsString();
            } else {
                pointsText = null;
            }
            pointsLabel = this.codeView.getResources().getString(R.string.points, pointsText);
        }
        if ((dirtyFlags & 5) != 0) {
            // For example, points of 12.5 show the points label, while points of 0 show the status
            // string instead.
            if (hasPoints != 0) {
                displayText = pointsLabel;
            } else {
                displayText = status;
            }
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.codeView, displayText);
            TextView textView = this.codeView;
            Context context = textView.getContext();
            // The text colour follows the friend's order status, not the displayed text
            if (Intrinsics.areEqual(status, OptInStatus.NO_ORDER.getValue())) {
                resources = context.getResources();
                colorRes = R.color.no_order_placed;
            } else {
                boolean orderPlaced = Intrinsics.areEqual(status, OptInStatus.ORDER_PLACED.getValue());
                resources = context.getResources();
                colorRes = orderPlaced ? R.color.green : R.color.dark_gray;
            }
            textView.setTextColor(resources.getColor(colorRes));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the friend's fields are not observed, so changes show only after
        // setFriend or invalidateAll.
        return false;
    }

    @Override
    public void setFriend(ReferredFriend referredFriend) {
        this.mFriend = referredFriend;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 59 matches the id that setVariable maps to setFriend.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void setStatus(CurrencyFormatter currencyFormatter) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 59 is accepted; any other id returns false.
        if (59 == variableId) {
            setFriend((ReferredFriend) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
