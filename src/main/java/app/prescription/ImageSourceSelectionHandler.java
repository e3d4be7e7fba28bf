/*
 * Turns the user's choice of image source into a call to the fragment's launchImageChooser,
 * passing false for gallery and true for camera.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melvotra.shop.prescription.PrescriptionFragment;

import java.util.Objects;

public final class ImageSourceSelectionHandler extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    public ImageSourceSelectionHandler(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageSource imageSource = (ImageSource) obj;
        Intrinsics.checkNotNullParameter(imageSource, "it");
        PrescriptionFragment prescriptionFragment = this.fragment;
        int defaultCode = PrescriptionFragment.DEFAULT_CODE;
        Objects.requireNonNull(prescriptionFragment);
        // Switching on the ordinal ties the mapping to the enum's declaration order, where GALLERY
        // is 0 and CAMERA is 1. Reordering ImageSource swaps the choosers, and any other ordinal
        // does nothing.
        int ordinal = imageSource.ordinal();
        if (ordinal == 0) {
            prescriptionFragment.launchImageChooser(false);
        } else if (ordinal == 1) {
            prescriptionFragment.launchImageChooser(true);
        }
        return Unit.INSTANCE;
    }
}
