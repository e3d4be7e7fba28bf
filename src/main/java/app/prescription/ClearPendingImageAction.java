package app.prescription;

import com.melvotra.shop.prescription.PrescriptionFragment;

public final class ClearPendingImageAction extends sm.k_2 implements rm.l_2 {
    public final PrescriptionFragment fragment;

    public ClearPendingImageAction(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.fragment.attachmentIntentSource = null;
        return gm.n_2.a;
    }
}
