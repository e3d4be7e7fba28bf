/*
 * Binds an invoice screen's views to an InvoiceViewModel and an InvoiceAdapter, including a nested
 * transaction-details binding. Setters and LiveData changes each OR a bit into mDirtyFlags under
 * the object lock, then request a rebind. executeBindings swaps the flags to zero and re-reads
 * only the LiveData whose bits are set, re-registering them under local field ids 0 to 6. It then
 * pushes text, visibility, list items and adapters to the views. invalidateAll sets bit 512, which
 * every mask in executeBindings includes, so the next pass refreshes everything; both click
 * callbacks end in InvoiceViewModel.onActionClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.invoice.InvoiceViewModel;

import app.ui.listener.PositionClickListener;
import app.invoice.InvoiceAdapter;
import app.invoice.InvoiceUiModel;
import app.invoice.ItemVisibility;
import app.product.base.ProductListAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Implementing ClickCallback lets this binding be the callback of the two PositionClickListener
 * instances built in the constructor.
 */
public final class InvoiceDetailsBinding extends InvoiceBinding implements PositionClickListener.ClickCallback {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final PositionClickListener mCallback1;
   public final PositionClickListener mCallback2;
   /**
    * Bits 1, 2, 4, 8, 16, 32 and 64 mark changes on local field ids 0 to 6, 128 a new adapter, 256
    * a new view model and 512 a full refresh; read and written only inside synchronized(this).
    */
   public long mDirtyFlags;
   public final ProgressBar mboundView6;

   static {
      // Twenty-one binding slots; slot 1, the inner ConstraintLayout, includes
      // view_transaction_details, whose binding lands in slot 7.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"view_transaction_details"}, new int[]{7}, new int[]{R.layout.view_transaction_details});
      // Views known only by id fill slots 8 to 20; of these only slot 9, the toolbar, is handed to
      // the base.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBar, 8);
      sViewsWithIds.put(R.id.toolbar, 9);
      sViewsWithIds.put(R.id.scrollView3, 10);
      sViewsWithIds.put(R.id.guidelineLeft, 11);
      sViewsWithIds.put(R.id.guidelineRight, 12);
      sViewsWithIds.put(R.id.guidelineTop, 13);
      sViewsWithIds.put(R.id.paymentDetailsLabelBarrier, 14);
      sViewsWithIds.put(R.id.textView5, 15);
      sViewsWithIds.put(R.id.view12, 16);
      sViewsWithIds.put(R.id.loader, 17);
      sViewsWithIds.put(R.id.buttonsview, 18);
      sViewsWithIds.put(R.id.btnReportAnIssue, 19);
      sViewsWithIds.put(R.id.btnPlaceOrder, 20);
   }

   // Views the base holds under other names.
   private final TextView tvInvoiceAction;
   private final RecyclerView rvProducts;
   private final RecyclerView rvInvoice;
   private final TextView tvInvoiceTotal;
   private final InvoiceBinding2 transactionDetails;

   public InvoiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the root once and fills a 21-element array using sIncludes and
      // sViewsWithIds; the private constructor then casts each slot to its view type.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
   private InvoiceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 and 1 are the ConstraintLayouts, 6 the progress bar, 7 the included binding and 9
      // the toolbar; the other slots passed here are the text and list views.
      super(bindingComponent, root, (TextView)bindings[5], (RecyclerView)bindings[3], (RecyclerView)bindings[2], (Toolbar)bindings[9], (TextView)bindings[4], (InvoiceBinding2)bindings[7]);
      this.tvInvoiceAction = titleText;
      this.rvProducts = itemsList;
      this.rvInvoice = summaryList;
      this.tvInvoiceTotal = totalText;
      this.transactionDetails = viewTransactionDetailsId;
      // The -1 marks every bit dirty only until invalidateAll at the end replaces it with 512.
      this.mDirtyFlags = -1L;
      this.tvInvoiceAction.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      ProgressBar progressBar = (ProgressBar)bindings[6];
      this.mboundView6 = progressBar;
      progressBar.setTag(null);
      this.rvProducts.setTag(null);
      this.rvInvoice.setTag(null);
      this.tvInvoiceTotal.setTag(null);
      // Registering the included binding as a contained binding ties it to this parent; the null
      // check covers a root where the include was not found.
      ViewDataBinding included = this.transactionDetails;
      if(included != null) {
         this.setContainedBinding(included);
      }

      // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Ids 1 and 2 are the sourceId values onItemClick switches on; executeBindings attaches 1 to
      // the total text and 2 to the action text.
      this.mCallback1 = new PositionClickListener(this, 1);
      this.mCallback2 = new PositionClickListener(this, 2);
      // Schedules the first full binding pass.
      this.invalidateAll();
   }

   /**
    * Only field id 0 is handled; any other id returns false and leaves the flags alone. The other
    * onChange methods follow the same pattern, each with its own bit.
    */
   private boolean onChangeDetailsListLoadingState(LiveData<ItemVisibility> data, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   private boolean onChangeInvoiceItemVisibility(LiveData<Boolean> data, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   private boolean onChangeLoading(LiveData<Boolean> data, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   private boolean onChangeTransactionDetails(InvoiceBinding2 binding, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelInvoiceTotal(LiveData<String> data, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelProducts(LiveData<List<Product>> data, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelUiModel(LiveData<InvoiceUiModel> data, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
   }

   @Override
   public final void executeBindings() {
      // Copying and zeroing the flags under the lock means a change that arrives during this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      InvoiceAdapter invoice = this.invoice;
      InvoiceViewModel viewModel = this.viewModel;
      Boolean transactionDetailsShown = null;
      List productList = null;
      // 640 is 512 | 128, so the adapter is reattached after invalidateAll or setInvoice.
      long adapterDirty = dirtyFlags & 640L;
      boolean showLoader;
      boolean showInvoiceTotal;
      boolean showTransactionDetails;
      boolean showInvoiceAction;
      String invoiceTotal;
      List invoiceItems;
      // 887 is the union of bits 1, 2, 4, 16, 32, 64, 256 and 512, so any LiveData or view-model
      // change enters the read phase; otherwise every value keeps its false or null default.
      if((dirtyFlags & 887L) != 0L) {
         // 769 is 512 | 256 | 1. With no view model the registration is cleared by passing null,
         // and the state read below stays null.
         if((dirtyFlags & 769L) != 0L) {
            LiveData stateData;
            if(viewModel != null) {
               stateData = viewModel.detailsListLoadingState;
            } else {
               stateData = null;
            }

            // Registering under id 0 routes later changes of this LiveData into onFieldChange with
            // localFieldId 0, which sets bit 1.
            this.updateLiveDataRegistration(0, stateData);
            ItemVisibility state;
            if(stateData != null) {
               // A null state counts as ordinal 0, so the total stays visible; only ordinal 2
               // hides it, any other ordinal shows it.
               state = (ItemVisibility)stateData.getValue();
            } else {
               state = null;
            }

            // the invoice total is hidden only for the third state
            if((state != null ? state.ordinal() : 0) != 2) {
               showInvoiceTotal = true;
            } else {
               showInvoiceTotal = false;
            }
         } else {
            showInvoiceTotal = false;
         }

         if((dirtyFlags & 770L) != 0L) {
            LiveData visibilityData;
            if(viewModel != null) {
               visibilityData = viewModel.invoiceItemVisibility;
            } else {
               visibilityData = null;
            }

            this.updateLiveDataRegistration(1, visibilityData);
            // safeUnbox turns a missing or null value into false, so the action text is hidden
            // when the view model or its value is absent.
            showInvoiceAction = ViewDataBinding.safeUnbox(visibilityData != null ? (Boolean)visibilityData.getValue() : null);
         } else {
            showInvoiceAction = false;
         }

         if((dirtyFlags & 772L) != 0L) {
            LiveData loadingData;
            if(viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }

            this.updateLiveDataRegistration(2, loadingData);
            showLoader = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
         } else {
            showLoader = false;
         }

         if((dirtyFlags & 784L) != 0L) {
            LiveData totalData;
            if(viewModel != null) {
               totalData = viewModel.invoiceTotal;
            } else {
               totalData = null;
            }

            this.updateLiveDataRegistration(4, totalData);
            if(totalData != null) {
               invoiceTotal = (String)totalData.getValue();
            } else {
               invoiceTotal = null;
            }
         } else {
            invoiceTotal = null;
         }

         List products;
         if((dirtyFlags & 800L) != 0L) {
            LiveData productsData;
            if(viewModel != null) {
               productsData = viewModel.products;
            } else {
               productsData = null;
            }

            this.updateLiveDataRegistration(5, productsData);
            if(productsData != null) {
               products = (List)productsData.getValue();
            } else {
               products = null;
            }
         } else {
            products = null;
         }

         if((dirtyFlags & 832L) != 0L) {
            LiveData uiModelData;
            if(viewModel != null) {
               uiModelData = viewModel.uiModel;
            } else {
               uiModelData = null;
            }

            this.updateLiveDataRegistration(6, uiModelData);
            InvoiceUiModel uiModel;
            if(uiModelData != null) {
               uiModel = (InvoiceUiModel)uiModelData.getValue();
            } else {
               uiModel = null;
            }

            // entryListInvoice feeds the invoice list and transactionDetailVisibilityFlag the
            // included layout; with no model both stay null, which hides the transaction details.
            if(uiModel != null) {
               productList = uiModel.entryListInvoice;
               transactionDetailsShown = uiModel.transactionDetailVisibilityFlag;
            } else {
               productList = null;
            }

            showTransactionDetails = ViewDataBinding.safeUnbox(transactionDetailsShown);
         } else {
            showTransactionDetails = false;
         }

         // productList is reused: the invoice entries move to invoiceItems, and productList then
         // holds the view model's product list for the products RecyclerView.
         invoiceItems = productList;
         productList = products;
      } else {
         invoiceItems = null;
         invoiceTotal = null;
         showTransactionDetails = false;
         showInvoiceTotal = false;
         showLoader = false;
         showInvoiceAction = false;
      }

      if((dirtyFlags & 770L) != 0L) {
         AppUtils.setVisible(this.tvInvoiceAction, showInvoiceAction);
      }

      // Click listeners are attached only on a full refresh, because the two callbacks are final
      // and never replaced.
      if((dirtyFlags & 512L) != 0L) {
         this.tvInvoiceAction.setOnClickListener(this.mCallback2);
         this.tvInvoiceTotal.setOnClickListener(this.mCallback1);
      }

      if((dirtyFlags & 772L) != 0L) {
         AppUtils.setVisible(this.mboundView6, showLoader);
      }

      // Products are pushed only if the RecyclerView already has an adapter, which is cast to
      // ProductListAdapter; a null list is replaced by an empty list so stale items are cleared.
      if((dirtyFlags & 800L) != 0L) {
         RecyclerView productsView = this.rvProducts;
         Intrinsics.checkNotNullParameter(productsView, "<this>");
         RecyclerView.Adapter adapter = productsView.getAdapter();
         if(adapter != null) {
            ((ProductListAdapter)adapter).setItems(productList == null ? EmptyList.INSTANCE : productList);
         }
      }

      if((dirtyFlags & 832L) != 0L) {
         // Invoice entries and the transaction-details visibility both come from uiModel, so they
         // share mask 832, which is 512 | 256 | 64.
         RecyclerViewExtensionsKt.submitItems(this.rvInvoice, invoiceItems);
         AppUtils.setVisible(this.transactionDetails.getRoot(), showTransactionDetails);
      }

      if(adapterDirty != 0L) {
         // The adapter is attached to the invoice list, not the products list, which keeps
         // whatever adapter it already has.
         RecyclerViewExtensionsKt.attachAdapter(this.rvInvoice, invoice);
      }

      if((dirtyFlags & 784L) != 0L) {
         TextViewBindingAdapter.setText(this.tvInvoiceTotal, invoiceTotal);
      }

      if((dirtyFlags & 769L) != 0L) {
         AppUtils.setVisible(this.tvInvoiceTotal, showInvoiceTotal);
      }

      if((dirtyFlags & 768L) != 0L) {
         // 768 is 512 | 256: the included binding gets the same view model whenever it changes or
         // on a full refresh.
         this.transactionDetails.setViewModel(viewModel);
      }

      // Runs the included binding's pending work in this same pass, after its view model has been
      // set above.
      executeBindingsOn(this.transactionDetails);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts, so a caller sees both bindings as one.
      return this.transactionDetails.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assignment replaces any other bits, which is enough because every mask in
         // executeBindings contains 512; the included binding is invalidated separately.
         this.mDirtyFlags = 512L;
      }

      this.transactionDetails.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the id given to updateLiveDataRegistration in executeBindings; id 3 stands
      // for the included binding.
      switch(localFieldId) {
      case 0:
         return this.onChangeDetailsListLoadingState((LiveData)object, fieldId);
      case 1:
         return this.onChangeInvoiceItemVisibility((LiveData)object, fieldId);
      case 2:
         return this.onChangeLoading((LiveData)object, fieldId);
      case 3:
         return this.onChangeTransactionDetails((InvoiceBinding2)object, fieldId);
      case 4:
         return this.onChangeViewModelInvoiceTotal((LiveData)object, fieldId);
      case 5:
         return this.onChangeViewModelProducts((LiveData)object, fieldId);
      case 6:
         return this.onChangeViewModelUiModel((LiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void onItemClick(int sourceId) {
      // sourceId 1 from the total text and 2 from the action text both call onActionClick; without
      // a view model, or for any other id, nothing happens.
      if(sourceId != 1) {
         if(sourceId == 2) {
            InvoiceViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               viewModel.onActionClick();
            }
         }
      } else {
         InvoiceViewModel viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.onActionClick();
            return;
         }
      }

   }

   @Override
   public final void setInvoice(InvoiceAdapter invoice) {
      this.invoice = invoice;
      synchronized(this) {
         this.mDirtyFlags |= 128L;
      }

      // 28 is the variable id that setVariable routes to setInvoice.
      this.notifyPropertyChanged(28);
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
      // binding's.
      this.transactionDetails.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(InvoiceViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(88);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (28 == variableId) {
            setInvoice((InvoiceAdapter) variable);
        } else if (88 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
