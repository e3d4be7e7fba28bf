/*
 * Callback that moves the fragment's pending attachment image into the image list and then clears
 * the pending image, so the same image is not added twice. It checks the incoming string only for
 * null and does not otherwise use it.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melvotra.shop.prescription.PrescriptionFragment;

public final class AddPendingImageAction extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    public AddPendingImageAction(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        PrescriptionFragment prescriptionFragment = this.fragment;
        // If the adapter is unset, the call ends in an UninitializedPropertyAccessException naming
        // imagesAdapter.
        ImageAdapter imageAdapter = prescriptionFragment.imagesAdapter;
        if (imageAdapter != null) {
            ImageModel imageModel = prescriptionFragment.attachmentIntentSource;
            if (imageModel != null) {
                // Inserting at index 1 keeps the entry at index 0 in first place. The list must
                // already hold at least one item, otherwise ArrayList throws
                // IndexOutOfBoundsException.
                imageAdapter.images.add(1, imageModel);
                imageAdapter.notifyDataSetChanged();
            }
            this.fragment.attachmentIntentSource = null;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
        throw null;
    }
}
