/*
 * Abstract data-binding contract for the order status layout. It holds a visibility flag, a title,
 * a subtitle and an order ETA status, and exposes the divider, icon, ETA, date and time views and
 * an action button. A concrete subclass stores each variable through its setter and binds it. The
 * inflate method builds the binding from order_status_frag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.track.OrderEtaStatus;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class OrderEtaBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Layout variables kept as fields; the abstract setters below assign them in the concrete
     * class.
     */
    public Boolean visible;
    public String subtitle;
    public String title;
    public OrderEtaStatus mStatus;

    public final View divider;
    public final ImageView icon;
    public final TextView etaText;
    public final Button actionButton;
    public final TextView dateText;
    public final TextView timeText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Passes a local field count of zero, so no observable fields are tracked at this level.
     */
    public OrderEtaBinding(Object _bindingComponent, View _root
        , View divider
        , ImageView icon
        , TextView etaText
        , Button actionButton
        , TextView dateText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.icon = icon;
        this.etaText = etaText;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.timeText = timeText;
    }
    /**
     * The visibility flag is a boxed Boolean, so the bound value may be null as well as true or
     * false.
     */
    public abstract void setVisible(Boolean Visible);
    public abstract void setStatus(OrderEtaStatus Status);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setTitle(String Title);

    /**
     * Inflates order_status_frag and returns the generated binding for it.
     */
    public static OrderEtaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<OrderEtaBinding>inflateInternal(inflater, R.layout.order_status_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
