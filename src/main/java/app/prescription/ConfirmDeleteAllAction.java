package app.prescription;

import android.content.Context;

import com.melvotra.shop.R;
import com.melvotra.shop.prescription.PrescriptionFragment;

public final class ConfirmDeleteAllAction extends sm.k_2 implements rm.l_2 {
    public final PrescriptionFragment fragment;

    public ConfirmDeleteAllAction(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        sm.i_2.e((gm.n_2) obj, "it");
        PrescriptionFragment prescriptionFragment = this.fragment;
        int defaultCode = PrescriptionFragment.DEFAULT_CODE;
        Context requireContext = prescriptionFragment.requireContext();
        sm.i_2.d(requireContext, "requireContext()");
        // Shows a yes/no prompt with the delete-all texts and passes DeleteAllAction along to
        // carry out the deletion.
        sm.e0_2.j(requireContext, R.string.delete_all, R.string.delete_all_message, R.string.yes, R.string.no, new DeleteAllAction(prescriptionFragment), 32);
        return gm.n_2.a;
    }
}
