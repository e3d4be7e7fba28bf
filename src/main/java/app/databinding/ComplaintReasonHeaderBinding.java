/*
 * Holds the text views of the complaint-reason header item and exposes each under two field names:
 * headerTitle is the same view as titleText, and myTicketSubHeader is the same view as
 * descriptionText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

public abstract class ComplaintReasonHeaderBinding extends ViewDataBinding {

  public final TextView titleText;
  public final TextView headerTitle;
  public final TextView descriptionText;
  public final TextView myTicketSubHeader;

  public ComplaintReasonHeaderBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.headerTitle = titleText;
    this.descriptionText = descriptionText;
    this.myTicketSubHeader = descriptionText;
  }

  public static ComplaintReasonHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Never attaches the view to root and passes a null binding component.
    return (ComplaintReasonHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.complaint_reason_header_item, root, false, null);
  }

}
