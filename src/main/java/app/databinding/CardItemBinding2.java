/*
 * Binds one saved-card row from a CardUiModel: a brand icon, a checked or unchecked default-card
 * image and a formatted last-four label. setItem stores the model and raises dirty bit 1,
 * invalidateAll raises bit 2, and executeBindings later consumes both. The views update when
 * either bit is set, but the click listener is attached only on a full invalidate. A click on the
 * second image reaches onItemClick, which passes the card id to the model's selection callback.
 * Dirty flags are only read or written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.formatting.InputBindingsKt;
import app.wallet.CardBrand;
import app.wallet.CardUiModel;

import binding.BindingTags;

import app.ui.listener.PositionClickListener;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.TextViewBindings;

public final class CardItemBinding2 extends ItemActionBinding implements PositionClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the item changed and bit 2 means everything must be rebound. It starts with all
     * bits set, but the constructor's invalidateAll replaces that with 2.
     */
    public long mDirtyFlags = -1;
    public final PositionClickListener removeCardClickListener;

    static {
        // btnRemoveCard is located by id and placed in slot 4 of the array the constructor reads.
        sViewsWithIds.put(R.id.btnRemoveCard, 4);
    }

    public CardItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    private CardItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root layout; slots 1 to 4 are handed to the base in the order its
        // constructor takes, not in slot order.
        super(dataBindingComponent, view, (Button) objArr[4], (ImageView) objArr[2], (ImageView) objArr[1], (TextView) objArr[3]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.label.setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key.
        view.setTag(BindingTags.dataBinding, this);
        // This single listener with id 1 is the only click source, which is why onItemClick
        // ignores sourceId.
        this.removeCardClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
    }

    @Override
    public final void onItemClick(int sourceId) {
        Function1<String, Unit> clickHandler;
        CardUiModel item = this.item;
        // Nothing happens unless the item, its onSelectionChanged callback and its data are all
        // present; the callback then receives the card's id.
        if ((item != null) && (clickHandler = item.onSelectionChanged) != null && (null != item.data)) {
            clickHandler.invoke(item.data.getId());
        }
    }

    @Override
    public final void executeBindings() {
        CardResponse cardResponse;
        CardBrand cardType = null;
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setter that runs during binding
            // raises fresh bits for the next pass instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardUiModel item = this.item;
        // Mask 3 is non-zero when the item changed (1) or a full rebind was requested (2). For
        // example, setItem after a finished pass leaves flags at 1, so the views update but the
        // listener is not reattached.
        long itemDirty = dirtyFlags & 3;
        String str2 = null;
        boolean isDefault = false;
        if (itemDirty != 0) {
            if (item != null) {
                cardResponse = item.data;
            } else {
                cardResponse = null;
            }
            if (cardResponse != null) {
                cardType = cardResponse.getCardType();
                isDefault = cardResponse.isDefault();
                str2 = cardResponse.getLast4();
            }
            TextView textView = this.label;
            // The format runs even when the item or its data is null, and then null is passed as
            // its argument.
            str2 = textView.getResources().getString(R.string.card_number_format, new Object[]{str2});
        }
        if (itemDirty != 0) {
            InputBindingsKt.setCardBrandIcon(this.firstImage, cardType);
            ImageView imageView = this.secondImage;
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            // A default card shows img_check and any other card shows img_uncheck; with no data,
            // isDefault stays false.
            imageView.setImageResource(isDefault ? R.drawable.img_check : R.drawable.img_uncheck);
            TextViewBindings.setTextIfChanged(this.label, str2);
        }
        if ((dirtyFlags & 2) != 0) {
            // The listener object never changes, so only a full invalidate needs to attach it.
            this.secondImage.setOnClickListener(this.removeCardClickListener);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(CardUiModel cardUiModel) {
        this.item = cardUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports the change under id 39, the same id that setVariable routes to setItem.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            // A value that is not a CardUiModel fails this cast with a ClassCastException.
            setItem((CardUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
