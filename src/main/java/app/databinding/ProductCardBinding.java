/*
 * Binds a cart item card to a Product and a CartViewModel. setProduct (bit 0x1) and invalidateAll
 * (full rebind, 0x4) drive executeBindings, which sets the name, the image and the flag passed to
 * setHiddenIf for the button. setViewModel marks only 0x2, which no binding branch tests, because
 * the view model is used only in onItemClick. The button and imageView get listener ids 2 and 1 on
 * a full rebind. Clicks read the current product and view model at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.base.ProductBaseViewModel;
import app.shop.support.RemoteConfigManager2;
import app.util.AppUtils;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.cart.CartViewModel;
import com.melvotra.shop.data.Product;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class ProductCardBinding extends CartItemBinding implements PositionClickListener.ClickCallback  {
  /**
   * -1 marks every bit as pending until the first pass. The constructor's invalidateAll then
   * narrows the flags to 0x4.
   */
  public long mDirtyFlags = -1;
  public final PositionClickListener listCallback;
  public final PositionClickListener cartCallback;
  public ProductCardBinding(DataBindingComponent bindingComponent,
      View root) {
    // There is no sViewsWithIds table, so all five slots are tagged views, with slot 0 as the
    // root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }
  private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 go to the base class as its four bound views.
    super(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
    this.button.setTag(null);
    this.imageView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.quantityView.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    // listeners
    this.listCallback = new PositionClickListener(this, 2);
    // listCallback (id 2) is attached to button and cartCallback (id 1) to imageView in
    // executeBindings.
    this.cartCallback = new PositionClickListener(this, 1);
    // make sure rebind handled
    invalidateAll();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public final void setProduct(Product product) {
    this.product = product;
    synchronized(this) {
      // 0x1 combines with the full-rebind bit 0x4 to form the 0x5 mask that guards every update
      // derived from the product.
      mDirtyFlags |= 0x1L;
    }
    // 52 is the product id that setVariable also routes here.
    notifyPropertyChanged(52);
    requestRebind();
  }
  @Override
  public final void setViewModel(CartViewModel viewModel) {
    this.cartViewModel = viewModel;
    synchronized(this) {
      // No branch of executeBindings tests 0x2, so this only makes hasPendingBindings true and
      // schedules a pass that changes no views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productName = null;
    // The product is read once, so the whole pass works on one object.
    com.melvotra.shop.data.Product product = this.product;
    java.util.List<com.melvotra.shop.data.Product> alternateItems = null;
    com.melvotra.shop.data.ProductImage androidxDatabindingViewDataBindingSafeUnboxProductGetImageImageUrl = null;
    boolean androidxDatabindingViewDataBindingProductAlternateItemsIsNullEmptyStringTrueStringFalse = false;
    boolean androidxDatabindingViewDataBindingProductAlternateItemsIsNullEmptyGoneVISIBLE = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxProductVisibleVISIBLEGONE = false;

    // With a null product, the name, image and alternateItems all stay null, and the text and
    // image helpers receive null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (product != null) {
          // read product.alternateItems
          alternateItems = product.getAlternateItems();
          // read product.name
          productName = product.getName();
          // read product.getImage
          androidxDatabindingViewDataBindingSafeUnboxProductGetImageImageUrl = product.getImage();
        }


        // read product.alternateItems != null
        androidxDatabindingViewDataBindingProductAlternateItemsIsNullEmptyGoneVISIBLE = alternateItems != null;


      // Bit 0x40 means the list is non-null and its emptiness must be read. Bit 0x20 is the null
      // case. These bits live only in the local copy of the flags.
      if ((dirtyFlags & 0x5L) != 0) {
        if (androidxDatabindingViewDataBindingProductAlternateItemsIsNullEmptyGoneVISIBLE) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }
    // For a non-null list the flag becomes true only when the list has at least one item; an empty
    // list gives !true, which is false.
    if ((dirtyFlags & 0x40L) != 0) {
        // read product.alternateItems.isEmpty
        androidxDatabindingViewDataBindingProductAlternateItemsIsNullEmptyStringTrueStringFalse = !(alternateItems != null ? alternateItems.isEmpty() : false);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // A null list forces the flag to false. The three cases therefore end as: null gives
        // false, empty gives false, one or more items gives true.
        if (!androidxDatabindingViewDataBindingProductAlternateItemsIsNullEmptyGoneVISIBLE) {
            androidxDatabindingViewDataBindingProductAlternateItemsIsNullEmptyStringTrueStringFalse = false;
        }
      if ((dirtyFlags & 0x5L) != 0) {
        // 0x10 and 0x8 record that outcome, but nothing later reads them.
        if (androidxDatabindingViewDataBindingProductAlternateItemsIsNullEmptyStringTrueStringFalse) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // the button is only shown when alternate items exist and the remote switch is on
        if (androidxDatabindingViewDataBindingProductAlternateItemsIsNullEmptyStringTrueStringFalse) {
            // Only a non-empty list consults RemoteConfigManager2; otherwise the value passed to
            // setHiddenIf stays false. Example: two alternates with the remote check returning
            // true pass true. An empty list passes false without making the remote call.
            androidxDatabindingViewDataBindingSafeUnboxProductVisibleVISIBLEGONE = RemoteConfigManager2.isOosAlternateItemEnabled();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {

        // Runs for a new product or a full rebind. iconView loads product.getImage() with null and
        // 0 as the remaining arguments, and the name goes to quantityView.
        AppUtils.setHiddenIf(this.button, androidxDatabindingViewDataBindingSafeUnboxProductVisibleVISIBLEGONE);
        AppUtils.loadProductImageWithPlaceholder(this.iconView, androidxDatabindingViewDataBindingSafeUnboxProductGetImageImageUrl, null, 0);
        TextViewBindings.setTextIfChanged(this.quantityView, productName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Listeners are attached only on a full rebind. They read the fields at click time, so
        // later setProduct calls need no reattachment.
        this.button.setOnClickListener(this.listCallback);
        this.imageView.setOnClickListener(this.cartCallback);
    }
  }
  @Override
  public final void onItemClick(int callbackArg_0) {
      // Case 1 (imageView) passes the product to onItemRemoved even when the product is null. Case
      // 2 (button) needs both the view model and the product, then passes
      // product.getAlternateItems(), which may be null or empty.
      switch(callbackArg_0) {
        case 1 : {
          // localize variables for thread safety
          // viewModel
          com.melvotra.shop.cart.CartViewModel viewModel = cartViewModel;
          // product
          com.melvotra.shop.data.Product product = this.product;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

            viewModel.onItemRemoved(product);
          }
          break;
        }
        case 2 : {
          // localize variables for thread safety
          // viewModel
          ProductBaseViewModel viewModel = cartViewModel;
          // product
          com.melvotra.shop.data.Product product = this.product;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // product != null
          boolean productJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          productJavaLangObjectNull = (product) != (null);
          if ((viewModelJavaLangObjectNull) && (productJavaLangObjectNull)) {

            viewModel.showProducts(product.getAlternateItems());
          }
          break;
        }
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 52 routes to setProduct and 90 to setViewModel; any other id returns false. A value of
        // the wrong type fails the cast.
        if (52 == variableId) {
            setProduct((Product) variable);
        } else if (90 == variableId) {
            setViewModel((CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
