/*
 * Binds a prescription screen to a PrescriptionViewModel and a ProductAdapter. It attaches the
 * adapter to one RecyclerView, shows an empty-state text when the view model's product list is
 * empty, and handles the proceed click. Setters and the observed product LiveData OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock and
 * updates only the views they touch. On proceed, the click handler checks the selection and either
 * raises an alert, shows a minimum-order error, or posts a loading event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.prescription.PrescriptionViewModel;

import app.ui.listener.PositionClickListener;
import app.prescription.ProductAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.warning2.Event;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PrescriptionBinding2 extends PrescriptionBinding implements PositionClickListener.ClickCallback {
   public static final SparseIntArray sViewsWithIds;
   public final PositionClickListener mCallback1;
   public final PositionClickListener mCallback2;
   /**
    * Bit 1 is a product LiveData change, 2 a new adapter, 4 a new view model and 8 a full refresh
    * from invalidateAll.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.rvImages, 5);
   }

   // Views the base holds under other names.
   private final TextView tvProceed;
   private final Button btnAddPrescription;
   private final RecyclerView rvProducts;
   private final TextView tvEmpty;

   public PrescriptionBinding2(DataBindingComponent bindingComponent, View root) {
      // Six slots: 0 the root ConstraintLayout, 1 the button, 2 and 5 RecyclerViews, 3 and 4 text
      // views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
   private PrescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[4], (Button)bindings[1], (RecyclerView)bindings[5], (RecyclerView)bindings[2], (TextView)bindings[3]);
      this.tvProceed = titleText;
      this.btnAddPrescription = confirmButton;
      this.rvProducts = detailList;
      this.tvEmpty = noteText;
      // The -1 lasts only until invalidateAll below sets the flags to 8.
      this.mDirtyFlags = -1L;
      this.tvProceed.setTag(null);
      this.btnAddPrescription.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.rvProducts.setTag(null);
      this.tvEmpty.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Id 1 ends up on the add-prescription button and id 2 on the proceed text; onItemClick
      // receives these ids as sourceId.
      this.mCallback1 = new PositionClickListener(this, 1);
      this.mCallback2 = new PositionClickListener(this, 2);
      this.invalidateAll();
   }

   /**
    * Only field id 0 sets bit 1; any other id is ignored.
    */
   private boolean onChangePrescriptionItems(LiveData<List<Product>> data, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the bits under the lock lets a setter that runs during this pass queue
      // its own bit for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProductAdapter prescription = this.prescription;
      PrescriptionViewModel viewModel = this.viewModel;
      boolean isEmpty = false;
      LiveData itemsData = null;
      // 10 is 8 | 2, so the adapter is reattached on a full refresh or a new adapter; 13 is 8 | 4
      // | 1, so products are re-read on a full refresh, a new view model or a list change.
      long adapterDirty = 10L & dirtyFlags;
      long itemsDirty = dirtyFlags & 13L;
      if(itemsDirty != 0L) {
         if(viewModel != null) {
            // With no view model, passing null clears the registration and isEmpty stays false.
            itemsData = viewModel.getProductsView();
         }

         this.updateLiveDataRegistration(0, itemsData);
         Collection items;
         if(itemsData != null) {
            items = (Collection)itemsData.getValue();
         } else {
            items = null;
         }

         // A null list keeps isEmpty false, so the empty text stays hidden until a list arrives;
         // an empty list shows it, and a list with one product hides it.
         if(items != null) {
            isEmpty = items.isEmpty();
         }
      }

      if((dirtyFlags & 8L) != 0L) {
         // Listeners are set only on a full refresh, because the callbacks are final.
         this.tvProceed.setOnClickListener(this.mCallback2);
         this.btnAddPrescription.setOnClickListener(this.mCallback1);
      }

      if(adapterDirty != 0L) {
         RecyclerViewExtensionsKt.attachAdapter(this.rvProducts, prescription);
      }

      if(itemsDirty != 0L) {
         AppUtils.setVisible(this.tvEmpty, isEmpty);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if(localFieldId != 0) {
         return false;
      }

      return this.onChangePrescriptionItems((LiveData)object, fieldId);
   }

   @Override
   public final void onItemClick(int sourceId) {
      // Only sourceId 2, the proceed text, leads to any work; sourceId 1 falls into an empty
      // branch.
      boolean hasViewModel = false;
      if(sourceId != 1) {
         if(sourceId == 2) {
            PrescriptionViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               hasViewModel = true;
            }

            if(hasViewModel) {
               Collection products = viewModel.getSelectedProducts();
               boolean noProducts;
               // A null or empty selection posts an alert event instead of computing a total.
               if(products != null && !products.isEmpty()) {
                  noProducts = false;
               } else {
                  noProducts = true;
               }

               if(noProducts) {
                  viewModel.getAlertEventsView().setValue(new Event<>(Unit.INSTANCE));
               } else {
                  // order total is the sum of price times quantity over all products
                  Iterable productItems = viewModel.getSelectedProducts();
                  // The initial capacity is the selection's size when it is a Collection,
                  // otherwise 10.
                  Collection lineTotals = new ArrayList(CollectionsKt.collectionSizeOrDefault(productItems, 10));
                  Iterator productIterator = productItems.iterator();

                  while(productIterator.hasNext()) {
                     Product product = (Product)productIterator.next();
                     // Prices are strings parsed by Double.parseDouble, which throws
                     // NumberFormatException for a non-numeric price. For example, price "2.50"
                     // with quantity 2 and price "10" with quantity 1 give line totals 5.0 and
                     // 10.0.
                     lineTotals.add(Double.valueOf(Double.parseDouble(product.getPrice()) * product.getQuantity()));
                  }

                  double total = 0.0D;
                  Iterator totalIterator = lineTotals.iterator();

                  while(totalIterator.hasNext()) {
                     total += ((Number)totalIterator.next()).doubleValue();
                  }

                  // The test is strict: with the totals above, 15.0 against a warehouse value of
                  // 20.0 shows the minimum-order message, while a total of exactly 20.0 posts the
                  // loading event.
                  double minimumOrderAmount = viewModel.getWarehouseValue();
                  if(total < minimumOrderAmount) {
                     // The minimum is formatted by the view model's currency manager and inserted
                     // into the minimum_order_limit string.
                     viewModel.showErrorMessage(viewModel.getResourceHandler().getFormattedString(R.string.minimum_order_limit, viewModel.getCurrencyManager().formatDouble(minimumOrderAmount, false)));
                  } else {
                     viewModel.getLoadingStateView().setValue(new Event<>(Unit.INSTANCE));
                  }
               }
            }
         }
      } else {
      }

   }

   @Override
   public final void setPrescription(ProductAdapter prescription) {
      this.prescription = prescription;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // 55 is the variable id that setVariable routes to setPrescription.
      this.notifyPropertyChanged(55);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(PrescriptionViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(88);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 55 and 88 are the only variables this layout accepts; any other id returns false.
        boolean variableSet = true;
        if (55 == variableId) {
            setPrescription((ProductAdapter) variable);
        } else if (88 == variableId) {
            setViewModel((PrescriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
