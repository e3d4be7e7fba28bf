/*
 * Abstract binding for an order-complaint comment layout. It holds the title, comment input,
 * character-count and submit views, plus two variables, a complaint sub-reason model and the
 * complaint view model, which are set through the abstract setters. The 1 passed to the superclass
 * reserves one observable local field slot for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

public abstract class OrderComplaintBinding7 extends ViewDataBinding {

    public final EditText commentInput;
    public final TextView charCountText;
    public final TextView submitText;
    public final TextView titleText;
    public OrderComplaintSubReasonUiModel mcomplaintReason;
    public OrderComplaintViewModel mviewModel;

    /**
     * The subclass must pass the views in this positional order (title, input, count, submit) to
     * match its mapBindings casts.
     */
    public OrderComplaintBinding7(final Object o, final View view, final TextView titleText, final EditText commentInput, final TextView charCountText, final TextView submitText) {
        super(o, view, 1);
        this.titleText = titleText;
        this.commentInput = commentInput;
        this.charCountText = charCountText;
        this.submitText = submitText;
    }

    public abstract void setComplaintReason(final OrderComplaintSubReasonUiModel p0);

    public abstract void setViewModel(final OrderComplaintViewModel p0);
}
