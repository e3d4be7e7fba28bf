/*
 * Callback that drops the fragment's pending attachment image without adding it anywhere. The
 * Boolean argument is unboxed, so a null argument throws, but its value is ignored.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.melvotra.shop.prescription.PrescriptionFragment;

public final class ClearPendingImageAction extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    public ClearPendingImageAction(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.fragment.attachmentIntentSource = null;
        return Unit.INSTANCE;
    }
}
