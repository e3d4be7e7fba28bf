package app.prescription;

import com.melvotra.shop.prescription.PrescriptionFragment;

/**
 * Removes one image from the adapter, plus the matching pending request from the view model.
 */
public final class DeleteImageAction extends sm.k_2 implements rm.a_2 {
    public final PrescriptionFragment fragment;
    public final ImageModel item;

    public DeleteImageAction(PrescriptionFragment fragment, ImageModel item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        PrescriptionFragment prescriptionFragment = this.fragment;
        ImageAdapter imageAdapter = prescriptionFragment.imagesAdapter;
        if (imageAdapter != null) {
            ImageModel imageModel = this.item;
            sm.i_2.e(imageModel, "item");
            // The index is read before removal because notifyItemRemoved needs the position the
            // item held.
            int indexOf = imageAdapter.images.indexOf(imageModel);
            imageAdapter.images.remove(imageModel);
            imageAdapter.notifyItemRemoved(indexOf);

            Object obj = null;
            // Matches on file path. Only the first pending request with that path is removed.
            for (Object element : this.fragment.getViewModel().pendingRequests) {
                if (sm.i_2.a(((PrescriptionUrlWithPath) element).filePath, this.item.path)) {
                    obj = element;
                    break;
                }
            }
            PrescriptionUrlWithPath urlWithPath = (PrescriptionUrlWithPath) obj;
            sm.f0_2.a(this.fragment.getViewModel().pendingRequests).remove(urlWithPath);
            return gm.n_2.a;
        } else {
            // The adapter must already be set when this runs.
            sm.i_2.k("imagesAdapter");
            throw null;
        }
    }
}
