/*
 * Exposes ArcSpinnerDrawable's angle field as the animatable property "angle". Each set stores the
 * value and calls invalidateSelf so the drawable redraws.
 */
package app.ui.spinner;

import android.util.Property;

public final class AngleProperty extends Property<ArcSpinnerDrawable, Float> {

    public AngleProperty() {
        super(Float.class, "angle");
    }

    @Override
    public Float get(ArcSpinnerDrawable spinner) {
        return spinner.angle;
    }

    @Override
    public void set(ArcSpinnerDrawable spinner, Float value) {
        spinner.angle = value;
        spinner.invalidateSelf();
    }
}
