/*
 * Abstract binding for one technical complaint row. It exposes the row's CheckBox and the
 * TechnicalComplaintItem field that a subclass fills through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintItem;

public abstract class TechnicalComplaintItemBinding extends ViewDataBinding {

    public final CheckBox checkbox;

    public TechnicalComplaintItem mItem;
    
    public TechnicalComplaintItemBinding(Object _bindingComponent, View _root, CheckBox checkbox) {
        // Zero observable slots, so the item is not observed through this base.
        super(_bindingComponent, _root, 0);
        this.checkbox = checkbox;
    }
    
    public abstract void setItem(TechnicalComplaintItem item);

    public static final int NO_ID = 0;
    // The same class marker under the name the complaint list reads.
    public static final int classMarker = NO_ID;
}
