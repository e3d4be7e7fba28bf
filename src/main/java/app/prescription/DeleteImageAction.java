/*
 * Removes one image once the user confirms. It drops the item from the adapter's list, tells the
 * RecyclerView which row went away, and then removes the first pending upload request whose file
 * path equals the image's path.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melvotra.shop.prescription.PrescriptionFragment;

public final class DeleteImageAction extends Lambda implements Function0 {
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
            Intrinsics.checkNotNullParameter(imageModel, "item");
            // The index is read before removal because notifyItemRemoved needs the old position.
            // Removal uses ImageModel.equals, so the first equal entry is the one removed.
            int indexOf = imageAdapter.images.indexOf(imageModel);
            imageAdapter.images.remove(imageModel);
            imageAdapter.notifyItemRemoved(indexOf);

            Object obj = null;
            // Requests are matched by file path only, so when several share a path, only the first
            // is removed.
            for (Object element : this.fragment.getViewModel().pendingRequests) {
                if (Intrinsics.areEqual(((PrescriptionUrlWithPath) element).filePath, this.item.path)) {
                    obj = element;
                    break;
                }
            }
            PrescriptionUrlWithPath urlWithPath = (PrescriptionUrlWithPath) obj;
            this.fragment.getViewModel().pendingRequests.remove(urlWithPath);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
            throw null;
        }
    }
}
