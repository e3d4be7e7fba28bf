/*
 * Binds one WalletTransaction to a row layout. setTransaction marks bit 1 and invalidateAll marks
 * bit 2; executeBindings snapshots and clears them. From the transaction it then loads the flag
 * image into the icon and picks an up arrow for type CREDIT and a down arrow otherwise. It also
 * sets the display text and the reformatted date on the two text views. All four views are written
 * on every pass that finds either bit set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction;

import binding.BindingTags;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import app.shop.support.Utils;
import app.util.AppUtils;
import ui.binding.TextViewBindings;

public final class TransactionItemBinding extends WalletTransaction3Binding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // viewLine has no binding expression, so it is listed here to place it in slot 5 of the
        // mapped views.
        sparseIntArray.put(R.id.viewLine, 5);
    }

    public TransactionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TransactionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass receives slot 4 before slot 3, following its own parameter order; the
        // root in slot 0 is kept only to clear its tag.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[5]);
        this.dirtyFlags = -1;
        this.icon.setTag((Object) null);
        this.arrowIcon.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.amount.setTag((Object) null);
        this.date.setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String flagUrl;
        Drawable drawable;
        String formattedDate;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence displayText = null;
        WalletTransaction walletTransaction = this.transaction;
        // These defaults cover a null transaction: null texts, a null flag URL and credit false,
        // which still selects the down arrow.
        boolean credit = false;
        if ((flags & 3) != 0) {
            if (walletTransaction != null) {
                displayText = walletTransaction.getDisplayText();
                // The stored timestamp is parsed with the first pattern and written with the
                // second: day, short month name, year, a dash, then 12-hour time with AM/PM.
                formattedDate = Utils.instance.reformatDate(walletTransaction.getDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMM yyyy '-' hh:mm a");
                flagUrl = walletTransaction.getFlagUrl();
                // areEqual tolerates a null type, which falls to the down-arrow branch; only the
                // exact string CREDIT gives the up arrow.
                if (Intrinsics.areEqual(walletTransaction.getType(), "CREDIT")) {
                    credit = true;
                }
            } else {
                formattedDate = null;
                flagUrl = null;
            }
            if ((flags & 3) != 0) {
                if (credit) {
                    // These bits change only the local copy of the flags, not dirtyFlags.
                    flags |= 8;
                    drawable = AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.ic_arrowup);
                } else {
                    flags |= 4;
                    drawable = AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.ic_arrowdown_transaction);
                }
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
            formattedDate = null;
            flagUrl = null;
        }
        if ((flags & 3) != 0) {
            ImageView imageView = this.icon;
            // The gray color is resolved from the icon's own resources and passed along with the
            // possibly null flag URL.
            AppUtils.loadImageUrl(imageView, flagUrl, ViewDataBinding.getColorFromResource(imageView, R.color.gray));
            this.arrowIcon.setImageDrawable(drawable);
            TextViewBindings.setTextIfChanged(this.amount, displayText);
            TextViewBindings.setTextIfChanged(this.date, formattedDate);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTransaction(WalletTransaction walletTransaction) {
        this.transaction = walletTransaction;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 94 routes to setTransaction; other ids are not handled.
        if (94 == variableId) {
            setTransaction((WalletTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
