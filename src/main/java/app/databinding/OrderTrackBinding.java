/*
 * Exposes the order tracking screen's views (a divider, a track button and eight labels for
 * status, date, address, phone, price, total, ETA and note) plus a tracking callbacks variable and
 * an order info view model. A concrete subclass implements both setters and the binding; inflate
 * creates it from the order info layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.track.OrderInfoViewModel;

import app.order.track.TrackingCallbacks;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class OrderTrackBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public OrderTrackBinding(Object _bindingComponent, View _root,
      View trackDivider, Button trackButton, TextView statusLabel, TextView dateLabel,
      TextView addressLabel, TextView phoneLabel, TextView priceLabel, TextView totalLabel,
      TextView etaLabel, TextView noteLabel) {
    // Seven observable slots are reserved, so the subclass can watch up to seven LiveData or
    // observable values reached from its variables.
    super(_bindingComponent, _root, 7);
    this.trackDivider = trackDivider;
    this.trackButton = trackButton;
    this.statusLabel = statusLabel;
    this.dateLabel = dateLabel;
    this.addressLabel = addressLabel;
    this.phoneLabel = phoneLabel;
    this.priceLabel = priceLabel;
    this.totalLabel = totalLabel;
    this.etaLabel = etaLabel;
    this.noteLabel = noteLabel;
  }

  public abstract void setTrackItem(TrackingCallbacks trackItem);

  public abstract void setViewModel(OrderInfoViewModel viewModel);

  public final View trackDivider;

  public final Button trackButton;

  public final TextView statusLabel;

  public final TextView dateLabel;

  public final TextView addressLabel;

  public final TextView phoneLabel;

  public final TextView priceLabel;

  public final TextView totalLabel;

  public final TextView etaLabel;

  public final TextView noteLabel;

  public OrderInfoViewModel viewModel;

  /**
   * Holds the callbacks object the layout receives as trackItem; null until assigned.
   */
  public TrackingCallbacks trackItem;

  public static OrderTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderTrackBinding>inflateInternal(inflater, R.layout.order_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
