/*
 * Drives a quantity stepper for a cart product from an AddCartButtonViewModel. executeBindings()
 * reads the view model's screenState LiveData into an AddCartButtonUiModel. From it, it sets the
 * increase icon tint, the hidden flags of the decrease and remove icons and the container, and the
 * quantity text. Four PositionClickListener instances carry ids 1 to 4 back into onItemClick,
 * which turns each click into a view model call or a coroutine on the view model's scope.
 * dirtyFlags is shared state guarded by this: bit 1 marks a screenState change, bit 2 a new view
 * model and bit 4 a full rebind.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import addcart.AddCartButtonUiModel;
import addcart.OnDeleteActionCoroutine;
import addcart.OnMinusQuantityActionCoroutine;
import addcart.OnPlusQuantityActionCoroutine;
import app.util.AppUtils;
import app.warning2.Event;
import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel;
import ui.binding.TextViewBindings;

import java.util.Objects;

public final class AddCartButtonBinding3 extends AddCartButtonBinding implements PositionClickListener.ClickCallback {
   public final LinearLayout container;
   /**
    * Read and written only under synchronized (this); executeBindings() consumes all pending bits
    * in one snapshot.
    */
   public long dirtyFlags;
   /**
    * Each listener holds one fixed callback id (imageClickListener 4, itemClickListener 3,
    * removeListener 1, addListener 2), and onItemClick picks its action by that id alone.
    */
   public final PositionClickListener imageClickListener;
   public final PositionClickListener itemClickListener;
   public final PositionClickListener removeListener;
   public final PositionClickListener addListener;

   public AddCartButtonBinding3(DataBindingComponent bindingComponent, View root) {
      // With no viewsWithIds table, mapBindings collects only the five tagged views into slots 0
      // to 4.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private AddCartButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (TextView)bindings[3]);
      // The -1 is short-lived, because invalidateAll() at the end of the constructor replaces it
      // with 4.
      this.dirtyFlags = -1L;
      this.increaseIcon.setTag(null);
      this.decreaseIcon.setTag(null);
      this.removeIcon.setTag(null);
      this.container = (LinearLayout)bindings[0];
      this.container.setTag(null);
      this.quantityText.setTag(null);
      // Storing the binding under the dataBinding tag lets code holding only the root view find
      // this instance.
      root.setTag(BindingTags.dataBinding, this);
      this.itemClickListener = new PositionClickListener(this, 3);
      this.removeListener = new PositionClickListener(this, 1);
      this.addListener = new PositionClickListener(this, 2);
      this.imageClickListener = new PositionClickListener(this, 4);
      // Schedules the first pass, which carries bit 4 and so is a pass that attaches the click
      // listeners.
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int callbackId) {
      if (callbackId != 1) {
         if (callbackId != 2) {
            if (callbackId != 3) {
               // Id 4 comes from the increase icon and checks stock first. Quantity 5 with
               // stockQuantity 5 posts the out-of-stock message as an Event on mutableMessage and
               // launches nothing. Quantity 4 launches OnPlusQuantityActionCoroutine.
               if (callbackId == 4) {
                  AddCartButtonViewModel viewModel = this.viewModel;
                  if (viewModel != null) {
                     Product product = viewModel.getProduct();
                     if (product == null) {
                        // getProduct() returning null throws UninitializedPropertyAccessException
                        // here, so the throw null after it is never reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("product");
                        throw null;
                     }

                     if (product.getQuantity() >= product.getStockQuantity()) {
                        viewModel.mutableMessage.setValue(new Event<>(viewModel.resourceHandler.getString(R.string.add_more_out_of_stock_quantity_msg)));
                     } else {
                        kotlinx.coroutines.BuildersKt.launch(viewModel.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnPlusQuantityActionCoroutine(viewModel).invoke(continuation));
                     }
                  }
               }
            } else {
               // Id 3, from quantityText, calls onAddToCartClicked() directly without launching a
               // coroutine.
               AddCartButtonViewModel viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.onAddToCartClicked();
               }
            }
         } else {
            // Id 2 is attached to decreaseIcon and launches OnDeleteActionCoroutine on the view
            // model's coroutineScope.
            AddCartButtonViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               kotlinx.coroutines.BuildersKt.launch(viewModel.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnDeleteActionCoroutine(viewModel).invoke(continuation));
            }
         }
      } else {
         // Id 1 is attached to removeIcon and launches OnMinusQuantityActionCoroutine.
         AddCartButtonViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            kotlinx.coroutines.BuildersKt.launch(viewModel.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnMinusQuantityActionCoroutine(viewModel).invoke(continuation));
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Snapshot and clear under the lock, so a change reported while views are being updated sets
      // fresh bits for a later pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AddCartButtonViewModel viewModel = this.viewModel;
      String quantityString = null;
      int tintColor = 0;
      // Mask 7 is bits 1, 2 and 4, so a screenState change, a new view model or a full rebind each
      // recompute every state-derived value.
      long stateDirty = dirty & 7L;
      boolean containerHidden;
      boolean singleItem;
      boolean moreThanOne;
      if (stateDirty != 0L) {
         LiveData stateData;
         if (viewModel != null) {
            stateData = viewModel.screenState;
         } else {
            stateData = null;
         }

         // Registering screenState as local field 0 is what makes onFieldChange(0, …) fire later.
         // Passing null when there is no view model drops any earlier registration.
         this.updateLiveDataRegistration(0, stateData);
         AddCartButtonUiModel uiModel;
         if (stateData != null) {
            uiModel = (AddCartButtonUiModel)stateData.getValue();
         } else {
            uiModel = null;
         }

         boolean increaseDisabled;
         int quantity;
         // With no UI model, quantityString stays null, quantity is 0, containerHidden and
         // increaseDisabled are false, and so the tint resolves to green.
         if (uiModel != null) {
            containerHidden = !uiModel.isPlusMinus();
            increaseDisabled = uiModel.getDisablePlus();
            quantity = uiModel.getCount();
            quantityString = String.valueOf(quantity);
         } else {
            quantity = 0;
            containerHidden = false;
            increaseDisabled = false;
         }

         if (stateDirty != 0L) {
            dirty |= increaseDisabled ? 16L : 8L;
         }

         int colorRes;
         if (increaseDisabled) {
            colorRes = R.color.grey_color;
         } else {
            colorRes = R.color.green;
         }

         tintColor = ViewDataBinding.getColorFromResource(this.increaseIcon, colorRes);
         // Example: count 1 gives singleItem true and moreThanOne false, count 3 gives the
         // reverse, and count 0 leaves both false.
         singleItem = quantity == 1;
         moreThanOne = quantity > 1;
      } else {
         moreThanOne = false;
         containerHidden = false;
         singleItem = false;
      }

      // The tint applies only when getBuildSdkInt() is at least 21. Visibility and text update regardless.
      if ((dirty & 7L) != 0L) {
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.increaseIcon.setImageTintList(ColorStateList.valueOf(tintColor));
         }

         // decreaseIcon takes singleItem and removeIcon takes moreThanOne, so from a count of 1
         // upward the two icons always get opposite flags.
         AppUtils.setHiddenIf(this.decreaseIcon, singleItem);
         AppUtils.setHiddenIf(this.removeIcon, moreThanOne);
         AppUtils.setHidden(this.container, containerHidden);
         TextViewBindings.setTextIfChanged(this.quantityText, quantityString);
      }

      // Listeners are attached only on a pass that includes bit 4, which invalidateAll() sets.
      if ((dirty & 4L) != 0L) {
         this.increaseIcon.setOnClickListener(this.imageClickListener);
         this.decreaseIcon.setOnClickListener(this.addListener);
         this.removeIcon.setOnClickListener(this.removeListener);
         this.quantityText.setOnClickListener(this.itemClickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      LiveData data = (LiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(AddCartButtonViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(90);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((AddCartButtonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
