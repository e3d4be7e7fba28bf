/*
 * Exposes ArcSpinnerDrawable's arc field as the animatable property "arc". Each set stores the
 * value and calls invalidateSelf so the drawable redraws.
 */
package app.ui.spinner;

import android.util.Property;

public final class ArcProperty extends Property<ArcSpinnerDrawable, Float> {

    public ArcProperty() {
        super(Float.class, "arc");
    }

    @Override
    public Float get(ArcSpinnerDrawable spinner) {
        return spinner.arc;
    }

    @Override
    public void set(ArcSpinnerDrawable spinner, Float value) {
        spinner.arc = value;
        spinner.invalidateSelf();
    }
}
