/*
 * Binds the cart screen layout to a CartViewModel and a CartAdapter, turning the view model's cart
 * summary and cart items LiveData into text, colours, visibility and checkout button state.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. An included empty-cart binding follows this one for invalidation, pending checks,
 * lifecycle owner, view model and execution. A checkout button click returns through
 * PositionClickListener to onItemClick, which chooses a navigation, message or logging path from
 * the view model's state.
 */
package app.databinding;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShopView;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.ui.listener.PositionClickListener;
import app.cart.CartAdapter;
import app.cart.CartItemWrapper;
import app.cart.CartSummary;
import app.currency.CurrencyFormatter;
import app.warning2.Event;
import app.shop.support.BoldTypefaceSpan;
import androidx.core.text.HtmlCompat;
import app.util.AppUtils;
import app.wrappers.Resource;
import app.wrappers.ResourceKt;
import com.melvotra.shop.R;
import com.melvotra.shop.cart.CartViewModel;
import com.melvotra.shop.data.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CartBinding3 extends CartBinding2 implements PositionClickListener.ClickCallback {

    /**
     * Holds 26 view slots; the layout_empty_cart layout is included under the root (slot 0) and
     * its binding lands in slot 16 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have an id but no binding expression, mapped to slots 17 to 25 so mapBindings can
     * still place them in the array; slot 18 is the Toolbar passed to the base.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES.setIncludes(0, new String[] {"layout_empty_cart"}, new int[] {16}, new int[] {R.layout.layout_empty_cart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.coin_dummy, 19);
        sViewsWithIds.put(R.id.image_coin, 20);
        sViewsWithIds.put(R.id.image_coin_right, 21);
        sViewsWithIds.put(R.id.bgCard, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.rewardTotalText, 24);
        sViewsWithIds.put(R.id.taxMsg, 25);
    }

    /**
     * Bit set of pending work, laid out in the flag mapping below; it starts at -1 (all bits), but
     * the constructor's invalidateAll replaces it with 0x10 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    // views
    public final CartBinding mIncludedEmptyCart;
    /**
     * Views bound by slot number: slots 10, 2 and 7 are groups switched by visibility, slot 5 is
     * the cart list and slot 6 the loading indicator.
     */
    public final Group mboundView10;
    public final Group mboundView2;
    public final RecyclerView mboundView5;
    public final ProgressBar mboundView6;
    public final Group mboundView7;

    // listeners
    public final PositionClickListener mCallback34;

    // Views the base holds under other names.
    private final TextView freeDeliveryText;
    private final TextView minLimitText;
    private final Group minLimitView;
    private final TextView nItemsLeftText;
    private final TextView nextMultiplierText;
    private final TextView nextMultiplierText2;
    private final TextView totalItemsText;
    private final TextView totalPriceText;
    private final TextView totalPriceText2;

    public CartBinding3(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated view tree once, fills a 26-element array indexed by the slot numbers
        // above, and hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, sViewsWithIds));
    }

    private CartBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; a layout whose views at
        // these slots have other types fails here with a ClassCastException.
        super(bindingComponent, root, (TextView) bindings[14], (Button) bindings[15], (TextView) bindings[9], (Group) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[11], (Toolbar) bindings[18], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[13]);
        this.freeDeliveryText = emptyText;
        this.minLimitText = totalText;
        this.minLimitView = contentGroup;
        this.nItemsLeftText = itemCountText;
        this.nextMultiplierText = discountText;
        this.nextMultiplierText2 = deliveryText;
        this.totalItemsText = titleText;
        this.totalPriceText = subtitleText;
        this.totalPriceText2 = footerText;
        // Clears the tags the layout used to mark bound views, so they no longer act as binding
        // markers.
        this.freeDeliveryText.setTag(null);
        this.checkoutButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included layout's binding arrives in slot 16 and is registered as contained, so the
        // framework treats it as part of this binding.
        this.mIncludedEmptyCart = (CartBinding) bindings[16];
        setContainedBinding(this.mIncludedEmptyCart);
        this.mboundView10 = (Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.minLimitText.setTag(null);
        this.minLimitView.setTag(null);
        this.nItemsLeftText.setTag(null);
        this.nextMultiplierText.setTag(null);
        this.nextMultiplierText2.setTag(null);
        this.totalItemsText.setTag(null);
        this.totalPriceText.setTag(null);
        this.totalPriceText2.setTag(null);
        // Stores this binding on the root under the data binding tag, so it can be looked up from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback34 = new PositionClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets up every view, including
        // the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside every mask tested in
                // executeBindings, so one full pass covers whatever bits were pending; the
                // included binding is then invalidated as well and a rebind is scheduled.
                mDirtyFlags = 16L;
        }
        mIncludedEmptyCart.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's flags or the included empty-cart
            // binding still need a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedEmptyCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setCartSummary(CartAdapter CartSummary) {
        // The property takes a CartAdapter, used only by attachAdapter in executeBindings, which
        // runs when bit 0x4 or 0x10 is set; notifyPropertyChanged uses id 4, the same id that
        // setVariable maps to this setter.
        this.mCartSummary = CartSummary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask except 0x14, so a new view model redoes all summary,
            // item and included-binding work but does not reattach the adapter; id 90 matches
            // setVariable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to the included binding lets its own LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedEmptyCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 for
        // the cart summary LiveData, 1 for the cart items LiveData; unknown ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartSummary((LiveData<CartSummary>) object, fieldId);
            case 1 :
                return onChangeViewModelCartItems((LiveData<Resource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartSummary(LiveData<CartSummary> ViewModelCartSummary, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; marking 0x1 reruns the summary
            // blocks (masks 0x1b and 0x19) on the next pass.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCartItems(LiveData<Resource> ViewModelCartItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marking 0x2 reruns the item blocks (masks 0x1b and 0x1a): list contents,
                    // loading and success visibility, and the items-left group.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartAdapter cartAdapter = mCartSummary;
        CartViewModel viewModel = mViewModel;
        // Every input starts at null, false or zero, so a null view model or null LiveData value
        // sets texts to null, passes false to each visibility setter and leaves the checkout
        // button disabled with alpha 0.
        CurrencyFormatter viewModelCurrencyFormatter = null;
        LiveData viewModelCartSummary = null;
        CartSummary viewModelCartSummaryGetValue = null;
        String itemsLeftMessage = null;
        boolean itemsLeftMessageNotEmpty = false;
        CharSequence freeDeliveryMessage = null;
        int freeDeliveryTextColor = 0;
        boolean checkoutEnabled = false;
        String checkoutText = null;
        boolean nextMultiplierSubMessageEmpty = false;
        String minLimitMessage = null;
        boolean showMinLimit = false;
        String nextMultiplierMessage = null;
        String nextMultiplierSubMessage = null;
        String totalItemsString = null;
        String cartTotalString = null;
        String formattedTotalPrice = null;
        float checkoutAlpha = 0.0F;
        LiveData viewModelCartItems = null;
        Resource viewModelCartItemsGetValue = null;
        boolean cartItemsLoading = false;
        boolean cartItemsSuccess = false;
        boolean showItemsLeft = false;

        if ((dirtyFlags & 0x1bL) != 0) {

                // The formatter is needed only for the price text, so it is read only when the
                // summary-rendering bits (0x19) are dirty.
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.currencyFormatter
                    viewModelCurrencyFormatter = viewModel.currencyManager;
                }
                if (viewModel != null) {
                    // read viewModel.cartSummary
                    viewModelCartSummary = viewModel.getCartSummary();
                }
                // Registering on each summary-related pass moves the observer to the current
                // LiveData; passing null when there is no view model drops any earlier
                // observation.
                updateLiveDataRegistration(0, viewModelCartSummary);

                if (viewModelCartSummary != null) {
                    // read viewModel.cartSummary.getValue()
                    viewModelCartSummaryGetValue = (CartSummary) viewModelCartSummary.getValue();
                }
                if (viewModelCartSummaryGetValue != null) {
                    // read viewModel.cartSummary.getValue().itemsLeftText
                    itemsLeftMessage = viewModelCartSummaryGetValue.rewardBannerMsg;
                }
                // A null message counts as not empty: for null the ternary gives false, which is
                // negated to true, while "" gives true from isEmpty, negated to false; only an
                // empty string hides the items-left group outright.
                itemsLeftMessageNotEmpty = !(itemsLeftMessage != null ? itemsLeftMessage.isEmpty() : false);
                // The result is recorded as bit 0x40 or 0x20 in the local copy, so the later 0x40
                // block knows whether item state must be read.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (itemsLeftMessageNotEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    String freeDeliveryHtml = "";
                    double totalPrice = 0.0;
                    int totalQuantity = 0;

                    if (viewModelCartSummaryGetValue != null) {
                        freeDeliveryHtml = viewModelCartSummaryGetValue.freeDeliveryMsg;
                        checkoutAlpha = viewModelCartSummaryGetValue.opacityOfProceedButton;
                        checkoutEnabled = viewModelCartSummaryGetValue.isAllowedToProceed;
                        showMinLimit = viewModelCartSummaryGetValue.minLimitMsgVisibility;
                        totalPrice = viewModelCartSummaryGetValue.totalPrice;
                        totalQuantity = viewModelCartSummaryGetValue.totalItems;
                        minLimitMessage = viewModelCartSummaryGetValue.minLimitMsg;
                        freeDeliveryTextColor = viewModelCartSummaryGetValue.freeDeliveryMsgColor;
                        checkoutText = viewModelCartSummaryGetValue.proceedToCheckMsg;
                        nextMultiplierSubMessage = viewModelCartSummaryGetValue.rewardBannerNextMultiplierMsg;
                        nextMultiplierMessage = viewModelCartSummaryGetValue.rewardMultiplier;
                    }
                    freeDeliveryMessage = HtmlCompat.fromHtml(freeDeliveryHtml, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    // Both strings are formatted from totalQuantity; with no summary they are
                    // formatted with 0.
                    totalItemsString = this.totalItemsText.getResources().getString(R.string.total_items, totalQuantity);
                    cartTotalString = this.totalPriceText.getResources().getString(R.string.cart_total, totalQuantity);
                    // Without a formatter the second price text stays null.
                    if (viewModelCurrencyFormatter != null) {
                        // read viewModel.currencyFormatter.format(totalPrice, false)
                        formattedTotalPrice = viewModelCurrencyFormatter.formatDouble(totalPrice, false);
                    }
                    // A null sub-message counts as not empty, so the group in slot 10 stays
                    // unhidden; only "" hides it through setHidden below.
                    nextMultiplierSubMessageEmpty = nextMultiplierSubMessage != null ? nextMultiplierSubMessage.isEmpty() : false;
                }

                // Item state is read when the items LiveData (0x2), the view model (0x8) or a full
                // invalidation (0x10) is dirty.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cartItems
                        viewModelCartItems = viewModel.getCartItems();
                    }
                    updateLiveDataRegistration(1, viewModelCartItems);

                    if (viewModelCartItems != null) {
                        // read viewModel.cartItems.getValue()
                        viewModelCartItemsGetValue = (Resource) viewModelCartItems.getValue();
                    }
                    // instanceof is false for null, so a missing value counts as neither loading
                    // nor success and hides the list, its groups and the spinner.
                    cartItemsLoading = viewModelCartItemsGetValue instanceof Resource.Loading;
                    cartItemsSuccess = viewModelCartItemsGetValue instanceof Resource.Success;
                }
        }
        // When only the summary changed (dirty 0x1), the 0x1a block is skipped and
        // cartItemsSuccess is still false; if the items-left message is not empty, this block
        // rereads the items LiveData so the group's visibility follows the real load state.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cartItems
                    viewModelCartItems = viewModel.getCartItems();
                }
                updateLiveDataRegistration(1, viewModelCartItems);

                if (viewModelCartItems != null) {
                    // read viewModel.cartItems.getValue()
                    viewModelCartItemsGetValue = (Resource) viewModelCartItems.getValue();
                }
                cartItemsSuccess = viewModelCartItemsGetValue instanceof Resource.Success;
        }

        if ((dirtyFlags & 0x1bL) != 0) {
                // Example: message "2 more items" with items in Success shows the group; the same
                // message while Loading hides it; message "" hides it whatever the items state.
                showItemsLeft = itemsLeftMessageNotEmpty ? cartItemsSuccess : false;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Applied together whenever summary inputs changed, so every text, colour and state
            // below comes from the same summary snapshot.
            TextViewBindingAdapter.setText(this.freeDeliveryText, freeDeliveryMessage);
            this.freeDeliveryText.setTextColor(freeDeliveryTextColor);
            this.checkoutButton.setEnabled(checkoutEnabled);
            TextViewBindingAdapter.setText(this.checkoutButton, checkoutText);
            AppUtils.setHidden(this.mboundView10, nextMultiplierSubMessageEmpty);
            TextViewBindingAdapter.setText(this.minLimitText, minLimitMessage);
            AppUtils.setVisible(this.minLimitView, showMinLimit);
            TextViewBindingAdapter.setText(this.nItemsLeftText, itemsLeftMessage);
            TextViewBindingAdapter.setText(this.nextMultiplierText, nextMultiplierMessage);
            TextViewBindingAdapter.setText(this.nextMultiplierText2, nextMultiplierSubMessage);
            TextViewBindingAdapter.setText(this.totalItemsText, totalItemsString);
            TextView totalPriceView = this.totalPriceText;
            // everything after the first five characters is shown smaller, grey and in the light font
            SpannableString cartTotalSpannable = new SpannableString(cartTotalString);
            // The spans start at index 5, so the formatted cart_total string must have at least
            // five characters, or setSpan throws.
            cartTotalSpannable.setSpan(new RelativeSizeSpan(0.8F), 5, cartTotalSpannable.length(), 0);
            cartTotalSpannable.setSpan(new ForegroundColorSpan(totalPriceView.getContext().getResources().getColor(R.color.grey_color)), 5,
                    cartTotalSpannable.length(), 0);
            // The font is loaded through ResourcesCompat on every summary pass.
            Typeface typeface = ResourcesCompat.getFont(totalPriceView.getContext(), R.font.celias_light);
            cartTotalSpannable.setSpan(new BoldTypefaceSpan(typeface), 5, cartTotalSpannable.length(), 34);
            totalPriceView.setText(cartTotalSpannable);
            TextViewBindingAdapter.setText(this.totalPriceText2, formattedTotalPrice);
            // View.setAlpha exists from API 11 onward, hence the SDK check before applying the
            // summary's opacity.
            if (getBuildSdkInt() >= 11) {
                this.checkoutButton.setAlpha(checkoutAlpha);
            }
        }
        // The listener is attached only when 0x10 is set, which invalidateAll does; later data
        // changes need no reattaching because onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkoutButton.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The included empty-cart binding receives the view model whenever the view model
            // changes or everything is invalidated.
            this.mIncludedEmptyCart.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The items-left group depends on both summary and item state, hence mask 0x1b.
            AppUtils.setVisible(this.mboundView2, showItemsLeft);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // submitFlow receives the Resource unchanged, which may be null when there is no view
            // model or no value.
            RecyclerViewExtensionsKt.submitFlow(this.mboundView5, viewModelCartItemsGetValue);
            // The list, group 7 and the total-items text share the success state, and only the
            // progress bar follows loading; any other Resource state hides all of them.
            AppUtils.setVisible(this.mboundView5, cartItemsSuccess);
            AppUtils.setVisible(this.mboundView6, cartItemsLoading);
            AppUtils.setVisible(this.mboundView7, cartItemsSuccess);
            AppUtils.setVisible(this.totalItemsText, cartItemsSuccess);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The adapter is attached only for a new adapter value or a full invalidation, never
            // on data changes.
            RecyclerViewExtensionsKt.attachAdapter(this.mboundView5, cartAdapter);
        }
        // Runs the included binding's own pending work after this binding's, so it sees the view
        // model just set.
        executeBindingsOn(mIncludedEmptyCart);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId) {
        // Reads mViewModel at click time, so with no view model the click does nothing; sourceId
        // is not checked, and this binding creates only one listener.
        CartViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // With the loginStatus flag set, a click leads to one outcome: an items-unavailable
            // event if checkout is blocked, prescription navigation if a cart product needs one,
            // address navigation unless the summary asks for the separate-SKU popup, or that popup
            // message.
            if (viewModel.loginStatus.isFlagSet()) {
                androidx.lifecycle.MutableLiveData target;
                Event<?> event;
                if (!viewModel.isCheckoutBlocked()) {
                    Resource cartItems = (Resource) viewModel.getCartItems().getValue();
                    CartItemWrapper approvalItem = null;
                    if (cartItems != null) {
                        // Items come from getOrDefault with an empty-list default; each is cast to
                        // CartItemWrapper, and the first one whose product needs a prescription is
                        // kept, while a null product counts as not needing one.
                        List items = ResourceKt.getOrDefault(cartItems, CollectionsKt.emptyList());
                        if (items != null) {
                            for (Object item : items) {
                                Product product = ((CartItemWrapper) item).product;
                                if (product != null ? product.getPrescriptionRequired() : false) {
                                    approvalItem = (CartItemWrapper) item;
                                    break;
                                }
                            }
                        }
                    }
                    if (approvalItem != null) {
                        // The navigation event is posted before the summary is checked, so with a
                        // null summary the user still navigates but neither checkout nor
                        // order-placed is logged.
                        viewModel.getNavigatePrescription().setValue(new Event<>(Unit.INSTANCE));
                        CartSummary summary = (CartSummary) viewModel.getCartSummary().getValue();
                        if (summary == null) {
                            return;
                        }
                        viewModel.eventLogger.logCartCheckout(summary.totalPrice, summary.totalItems, viewModel.getProducts());
                        viewModel.eventLogger.logOrderPlaced(summary.totalPrice, summary.totalItems, viewModel.getProducts(), viewModel.currencyManager.localSymbol);
                        return;
                    }
                    CartSummary currentSummary = (CartSummary) viewModel.getCartSummary().getValue();
                    // A missing summary takes the address path, just like a summary without
                    // separateCartSKUPopup; the logging that follows is again skipped when the
                    // summary is null.
                    if (currentSummary == null || !currentSummary.separateCartSKUPopup) {
                        viewModel.getNavigateAddress().setValue(new Event<>(Unit.INSTANCE));
                        CartSummary summary = (CartSummary) viewModel.getCartSummary().getValue();
                        if (summary == null) {
                            return;
                        }
                        viewModel.eventLogger.logCartCheckout(summary.totalPrice, summary.totalItems, viewModel.getProducts());
                        viewModel.eventLogger.logOrderPlaced(summary.totalPrice, summary.totalItems, viewModel.getProducts(), viewModel.currencyManager.localSymbol);
                        return;
                    }
                    if ((CartSummary) viewModel.getCartSummary().getValue() == null) {
                        return;
                    }
                    // Reached only with a non-null summary that has separateCartSKUPopup set; the
                    // popup text falls back to an empty string when separateCartSKUPopupMsg is
                    // null.
                    target = viewModel.getShowMessage();
                    CartSummary warningSummary = (CartSummary) viewModel.getCartSummary().getValue();
                    String warning;
                    if (warningSummary == null || (warning = warningSummary.separateCartSKUPopupMsg) == null) {
                        warning = "";
                    }
                    event = new Event<>(warning);
                } else {
                    // A blocked checkout posts the items-unavailable event and skips the
                    // prescription scan and all logging.
                    target = viewModel.getShowItemsUnavailable();
                    event = new Event<>(Unit.INSTANCE);
                }
                // Both message branches post through this single setValue.
                target.setValue(event);
            } else {
                // Without the flag, the click posts the navigateCheckout event and records the
                // CLICKED_LOGIN_TO_PROCEED screen event.
                viewModel.getNavigateCheckout().setValue(new Event<>(Unit.INSTANCE));
                ShopView.ShopViewDefaults.trackScreen(viewModel.eventLogger, "CLICKED_LOGIN_TO_PROCEED", false, false, false, null, 30, null);
            }
        }
    }

    /* flag mapping
            flag 0 (0x1L): viewModel.getCartSummary()
            flag 1 (0x2L): viewModel.getCartItems()
            flag 2 (0x4L): cartSummary
            flag 3 (0x8L): viewModel
            flag 4 (0x10L): null
            flag 5 (0x20L): itemsLeftText is empty
            flag 6 (0x40L): itemsLeftText is not empty
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id, 4 to setCartSummary and 90 to setViewModel, each casting the
        // value, so a wrong type throws ClassCastException; any other id returns false to report
        // that this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setCartSummary((CartAdapter) variable);
        } else if (90 == variableId) {
            setViewModel((CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
