package app.prescription;

import com.melvotra.shop.prescription.PrescriptionFragment;

public final class NavigateUpAction extends sm.k_2 implements rm.l_2 {
    public final PrescriptionFragment fragment;

    public NavigateUpAction(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        sm.i_2.e((gm.n_2) obj, "it");
        // The Unit argument carries no data. It only triggers this navigation call.
        n9.f_2.w(this.fragment).j();
        return gm.n_2.a;
    }
}
