/*
 * Binds a saved card row, showing the brand logo and a masked card number built from the card's
 * last four digits. setCard() stores the card, sets bit 0x1 and requests a rebind;
 * executeBindings() takes and clears the flags under the lock and, when the card bit or the full
 * rebind bit 0x2 is set, formats the number text, bolds part of it and pushes the logo and text to
 * the views.
 */
package app.databinding;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.formatting.InputBindingsKt;
import app.wallet.CardBrand;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse;

import ui.binding.TextViewBindings;
import binding.BindingTags;

public final class SavedCardBinding extends CardItemBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The delete icon id maps to slot 3, which the superclass receives as its second image view.
    sViewsWithIds.put(R.id.ivDelete, 3);
  }

  /**
   * Dirty bits: 0x1 means the card was set and 0x2 asks for a full rebind. The 0x3 mask in executeBindings()
   * covers both.
   */
  public long mDirtyFlags = -1L;

  public SavedCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SavedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.cardLogo.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.cardNumber.setTag(null);
    root.setTag(BindingTags.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCard(CardResponse card) {
    this.card = card;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 10 is the same variable id that setVariable() accepts for the card.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String formatValueStrCardLast4Digits = null;
    CardResponse card = this.card;
    CardBrand AndroidxDatabindingViewDataBindingSafeUnboxCardCardType = null;
    java.lang.String cardLast4 = null;
    SpannableString formatValueStrCardLast4Digits1 = null;

    if ((dirtyFlags & 0x3) != 0) {
            // With a null card both values stay null; the format call then receives null as its
            // argument and the logo is set from a null brand.
            if (card != null) {
                cardLast4 = card.getLast4();
                AndroidxDatabindingViewDataBindingSafeUnboxCardCardType = card.getCardType();
            }

        formatValueStrCardLast4Digits = cardNumber.getResources().getString(R.string.card_last_4_digits_str, cardLast4);

        // bold the four characters before the last one
        formatValueStrCardLast4Digits1 = new SpannableString(formatValueStrCardLast4Digits);
        // The bold span runs from index length - 5 up to, but not including, length - 1; for a
        // 12-character text it covers indexes 7 to 10. Texts of five characters or fewer are left
        // plain.
        if (formatValueStrCardLast4Digits.length() > 5) {
            formatValueStrCardLast4Digits1.setSpan(new StyleSpan(Typeface.BOLD), formatValueStrCardLast4Digits.length() - 5, formatValueStrCardLast4Digits.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
    // Repeats the 0x3 test, so the views are written only in passes that just computed new values;
    // outside it the locals are still null.
    if ((dirtyFlags & 0x3) != 0) {
        InputBindingsKt.setCardBrandIcon(this.cardLogo, AndroidxDatabindingViewDataBindingSafeUnboxCardCardType);
        TextViewBindings.setTextIfChanged(this.cardNumber, formatValueStrCardLast4Digits1);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted; any other id returns false and leaves the card as it was.
        boolean variableSet = true;
        if (10 == variableId) {
            setCard((CardResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
