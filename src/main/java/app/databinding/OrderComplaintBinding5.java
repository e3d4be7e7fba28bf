/*
 * Declares the four views and the OrderComplaintViewModel variable of an order complaint layout,
 * leaving setViewModel and the binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

public abstract class OrderComplaintBinding5 extends ViewDataBinding {
   public final TextView descriptionText;
   public final ConstraintLayout container;
   public final TextView submitText;
   public final TextView titleText;
   public OrderComplaintViewModel viewModel;

   public OrderComplaintBinding5(Object bindingComponent, View root, TextView titleText, TextView descriptionText, ConstraintLayout container, TextView submitText) {
      // 1 reserves a single local observable field slot, so id 0 is the only one a subclass can
      // register.
      super(bindingComponent, root, 1);
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.container = container;
      this.submitText = submitText;
   }

   public abstract void setViewModel(OrderComplaintViewModel viewModel);
}
