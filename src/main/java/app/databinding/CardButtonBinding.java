/*
 * Abstract binding for a card that holds one button. It keeps the card and button views in final
 * fields and starts with zero observable fields. Setting the label and the complaint-reason model
 * is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel;

public abstract class CardButtonBinding extends ViewDataBinding {
   public static final int INCLUDE_NONE;
   public final Button button;
   public final MaterialCardView cardView;
   public String mData;

   static {
      INCLUDE_NONE = 0;
   }

   public CardButtonBinding(Object bindingComponent, View root, Button button, MaterialCardView cardView) {
      super(bindingComponent, root, 0);
      this.button = button;
      this.cardView = cardView;
   }

   public abstract void setLabel(String label);

   public abstract void setModel(OrderComplaintReasonUiModel model);
}
