/*
 * Concrete binding for one order row. It turns an OrderListingModel into a delivery label, an
 * arrow, a status background, formatted times and the visibility of the tracking views, and it
 * forwards two clicks to an OrderAnalyticsLogger. setOrderListing sets dirty bit 0x1, setViewState
 * sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings updates views only when bit 0x1 or
 * bit 0x4 is set, and the view state is read only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.orders.OrderListingModel;

import app.ui.listener.PositionClickListener;
import app.orders.OrderAnalyticsLogger;
import app.shop.support.Utils;
import app.util.AppUtils;

public final class OrderListingBinding2 extends OrderListingBinding implements PositionClickListener.ClickCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  // Callbacks
  public final PositionClickListener callback1;
  /**
   * callback1 goes on tvOrderStatus and callback2 on tvGoTrack; each passes its own id to
   * onItemClick.
   */
  public final PositionClickListener callback2;

  static {
    // textView19 fills slot 9, the only one of the ten slots that is not passed to the super
    // constructor.
    sViewsWithIds.put(R.id.textView19, 9);
  }

  public OrderListingBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private OrderListingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.tvGoTrack.setTag(null);
    this.tvOrderStatus.setTag(null);
    this.tvTrackParent.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvDate.setTag(null);
    this.tvDelStatus.setTag(null);
    this.tvPrice.setTag(null);
    this.tvTotal.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    callback1 = new PositionClickListener(this, 1);
    callback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits, so the next pass both attaches the listeners and refreshes
        // every order view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setViewState(OrderAnalyticsLogger viewState) {
    this.viewState = viewState;
    synchronized(this) {
        // No view reads bit 0x2, so this rebind changes no view content. 1 is the generated id of
        // the viewState variable.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setOrderListing(OrderListingModel orderListing) {
    this.orderListing = orderListing;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 48 is the generated id of the orderListing variable, the same id setVariable matches.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so setters called during this pass set bits for the
        // next pass.
        mDirtyFlags = 0;
    }
        OrderListingModel orderListing = this.orderListing;
        java.lang.String orderListingNumber = null;
        Drawable orderStatusBackground = null;
        java.lang.String etaText;
        boolean orderListingScheduled;
        boolean cancellable;
        java.lang.String deliveryLabel;
        Drawable arrowDrawable;
        boolean notCancellable;
        java.lang.String cancellationDate;

        // Mask 0x5 means the order listing changed or a full rebind was requested. A pass caused
        // only by the view state takes the else branch and changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
                if (orderListing != null) {
                    Utils utils = Utils.INSTANCE;
                    // Converts the cancellation time from the year-month-day T time pattern to
                    // day, short month, year and 12-hour time; tvPrice shows the result.
                    cancellationDate = utils.reformatDate(orderListing.getCancellationTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy h:mm a");
                    etaText = utils.formatDateTimeForDisplay(orderListing.getEta());
                    orderListingScheduled = orderListing.getScheduled();
                    // the order stays cancellable while its cancellation time lies in the future
                    Number cancellationMillis = utils.parseDateToMillis(orderListing.getCancellationTime(), "yyyy-MM-dd'T'HH:mm:ss");
                    if (cancellationMillis != null) {
                        // Example: a cancellation time 30 minutes ahead gives true. A time already
                        // passed, or a parse that returns null, makes the order not cancellable.
                        cancellable = System.currentTimeMillis() < cancellationMillis.longValue();
                    } else {
                        cancellable = false;
                    }
                    orderListingNumber = orderListing.getNumber();
                } else {
                    // A null listing leaves orderListingNumber at its initial null and counts as
                    // neither scheduled nor cancellable, so the unscheduled resources are chosen
                    // below.
                    cancellationDate = null;
                    etaText = null;
                    cancellable = false;
                    orderListingScheduled = false;
                }

            if(orderListingScheduled) {
                    dirtyFlags |= 0x40L | 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x80L;
            }
            if(orderListingScheduled) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if(cancellable) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // Scheduled orders get the scheduled label, the gray arrow and the gray outline; all
            // others get the estimated label, the blue arrow and the blue outline.
            deliveryLabel = tvDate.getResources().getString(orderListingScheduled ? R.string.scheduled_delivery_label : R.string.estimated_delivery_label);
            arrowDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), orderListingScheduled ? R.drawable.ic_arrow_next_gray : R.drawable.ic_arrow_next_blue);
            orderStatusBackground = orderListingScheduled ? AppCompatResources.getDrawable(tvOrderStatus.getContext(), R.drawable.outline_gray_schedule)
                    : AppCompatResources.getDrawable(tvOrderStatus.getContext(), R.drawable.outline_blue);
            notCancellable = !cancellable;
        } else {
            orderListingNumber = null;
            etaText = null;
            cancellationDate = null;
            deliveryLabel = null;
            arrowDrawable = null;
            cancellable = false;
            orderListingScheduled = false;
            notCancellable = false;
        }
    // True only on a listing pass where the order is both cancellable and scheduled; this value
    // decides whether tvTrackParent is hidden.
    boolean cancellableAndScheduled = (dirtyFlags & 0x5L) != 0 && cancellable && orderListingScheduled;
    if ((dirtyFlags & 0x4L) != 0) {
        // Only invalidateAll sets bit 0x4, so the listeners are attached on the first pass and not
        // again for each new listing.
        this.tvGoTrack.setOnClickListener(callback2);
        this.tvOrderStatus.setOnClickListener(callback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // cancellable goes to setHiddenIf for tvGoTrack, while its negation goes to setHiddenIf
        // for iconView, so the two views take opposite sides of the same check.
        AppUtils.setHiddenIf(this.tvGoTrack, cancellable);
        this.tvOrderStatus.setBackground(orderStatusBackground);
        AppUtils.setHiddenIf(this.tvTrackParent, cancellableAndScheduled);
        if (this.iconView != null) {
            this.iconView.setImageDrawable(arrowDrawable);
        }
        AppUtils.setHiddenIf(this.iconView, notCancellable);
        TextViewBindingAdapter.setText(this.tvDate, deliveryLabel);
        TextViewBindingAdapter.setText(this.tvDelStatus, orderListingNumber);
        TextViewBindingAdapter.setText(this.tvPrice, cancellationDate);
        TextViewBindingAdapter.setText(this.tvTotal, etaText);
    }
  }

  @Override
  public final void onItemClick(int viewId) {
		// Both cases read the fields at click time and do nothing unless both the view state and
		// the listing are set. Case 1 logs a screen view and case 2 logs an order event, each with
		// the order number.
		switch (viewId) {
			case 1: {
				OrderListingModel orderListing = this.orderListing;
				OrderAnalyticsLogger viewState = this.viewState;
				// viewState != null
				boolean viewStateJavaLangObjectNull = (viewState) != (null);
				if (viewStateJavaLangObjectNull) {
					// orderListing != null
					boolean orderListingJavaLangObjectNull = (orderListing) != (null);
					if (orderListingJavaLangObjectNull) {
						viewState.logScreenView(orderListing.getNumber());
					}
				}
				break;
			}
			case 2: {
				OrderAnalyticsLogger viewState = this.viewState;
				OrderListingModel orderListing = this.orderListing;
				// viewState != null
				boolean viewStateJavaLangObjectNull = (viewState) != (null);
				if (viewStateJavaLangObjectNull) {
					// orderListing != null
					boolean orderListingJavaLangObjectNull = (orderListing) != (null);
					if (orderListingJavaLangObjectNull) {
						viewState.logOrderEvent(orderListing.getNumber());
					}
				}
				break;
			}
		}
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 1 and 48 are reported as unset.
        if (1 == variableId) {
            setViewState((OrderAnalyticsLogger) variable);
        } else if (48 == variableId) {
            setOrderListing((OrderListingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
