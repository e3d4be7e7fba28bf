/*
 * Abstract binding for a two-text layout that shows a referral message item. It keeps the title
 * and subtitle views in final fields and exposes the bound item through getItem. Setting the item
 * is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.referral.program.ReferralProgramUiModel.ReferralListItem;

public abstract class TextPairBinding extends ViewDataBinding {
   public static final int INCLUDE_NONE;
   public final TextView subtitle;
   public ReferralListItem.ReferralSpendItem.ReferralMessageItem mItem;
   public final TextView title;

   static {
      INCLUDE_NONE = 0;
   }

   public TextPairBinding(Object bindingComponent, View root, TextView title, TextView subtitle) {
      super(bindingComponent, root, 0);
      this.title = title;
      this.subtitle = subtitle;
   }

   /**
    * getItem only returns mItem, so it is null unless a subclass's setItem or other code assigns
    * it.
    */
   public abstract void setItem(ReferralListItem.ReferralSpendItem.ReferralMessageItem item);

   public ReferralListItem.ReferralSpendItem.ReferralMessageItem getItem() {
      return mItem;
   }
}
