/*
 * Abstract binding for a complaint reason row, exposing its arrow icon, icon, title and separator.
 * It holds an OrderComplaintReasonUiModel that a concrete setItem stores and binds, and it tracks
 * no observable fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel;

import com.melvotra.shop.R;

public abstract class ItemComplaintReasonBinding extends ViewDataBinding {
  public final ImageView arrowIcon;

  public final ImageView icon;

  public final View separator;

  public final TextView title;

  public OrderComplaintReasonUiModel item;

  public ItemComplaintReasonBinding(Object _bindingComponent, View _root,
      ImageView arrowIcon, ImageView icon, TextView title, View separator) {
    super(_bindingComponent, _root, 0);
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.title = title;
    this.separator = separator;
  }

  public abstract void setItem(OrderComplaintReasonUiModel item);

  public static ItemComplaintReasonBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Never attaches to the parent and passes a null binding component, so the caller is
    // responsible for adding the row view.
    return ViewDataBinding.<ItemComplaintReasonBinding>inflateInternal(inflater, R.layout.item_complaint_reason, root, false, null);
  }
}
