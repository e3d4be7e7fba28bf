/*
 * Abstract binding that exposes one Material Chip, inflated from the chip_category_l3_layout
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.google.android.material.chip.Chip;

@SuppressWarnings({"deprecation"})
public abstract class ChipCategoryBinding extends ViewDataBinding {
    public final Chip chip;

    public ChipCategoryBinding(Object obj, View view, Chip chip2) {
        super(obj, view, 0);
        this.chip = chip2;
    }

    public static ChipCategoryBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false, so the chip comes back detached and
        // the caller must add it to a container itself.
        return (ChipCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.chip_category_l3_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
