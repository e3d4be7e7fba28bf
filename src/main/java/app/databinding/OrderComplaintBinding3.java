/*
 * Holds a complaint reason card's views (the card plus title, subtitle and status text) and a
 * complaint model, leaving setComplaint and setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;
import com.google.android.material.card.MaterialCardView;

import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel;

public abstract class OrderComplaintBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MaterialCardView card;
    /**
     * Only complaint has a field here; setViewModel has no backing field in this class.
     */
    public OrderComplaintReasonUiModel complaint;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments run title, card, subtitle, status; the three TextViews share a type, so
     * swapping them at a call site compiles but puts text in the wrong view.
     */
    public OrderComplaintBinding3(Object obj, View view, TextView textView, MaterialCardView materialCardView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.titleText = textView;
        this.card = materialCardView;
        this.subtitleText = textView2;
        this.statusText = textView3;
    }

    public abstract void setComplaint(@Nullable OrderComplaintReasonUiModel orderComplaintReasonUiModel);

    public abstract void setViewModel(@Nullable OrderComplaintViewModel orderComplaintViewModel);
}
