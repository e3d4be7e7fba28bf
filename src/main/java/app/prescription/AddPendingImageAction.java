package app.prescription;

import com.melvotra.shop.prescription.PrescriptionFragment;

public final class AddPendingImageAction extends sm.k_2 implements rm.l_2 {
    public final PrescriptionFragment fragment;

    public AddPendingImageAction(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        sm.i_2.e(str, "it");
        PrescriptionFragment prescriptionFragment = this.fragment;
        ImageAdapter imageAdapter = prescriptionFragment.imagesAdapter;
        if (imageAdapter != null) {
            ImageModel imageModel = prescriptionFragment.attachmentIntentSource;
            if (imageModel != null) {
                // Inserts at index 1 and leaves index 0 untouched. The list must already hold at
                // least one entry, or add throws.
                imageAdapter.images.add(1, imageModel);
                imageAdapter.notifyDataSetChanged();
            }
            // Cleared on both paths, so a later call cannot add the same model twice.
            this.fragment.attachmentIntentSource = null;
            return gm.n_2.a;
        }
        sm.i_2.k("imagesAdapter");
        throw null;
    }
}
