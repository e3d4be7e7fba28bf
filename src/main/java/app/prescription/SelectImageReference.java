/*
 * Bound reference to the fragment's selectImage method. Given whether the image limit has been
 * reached, it either shows a short toast saying so or opens the camera/gallery selection dialog.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.R;
import com.melvotra.shop.prescription.PrescriptionFragment;
import app.util.ViewUtils;

public final class SelectImageReference extends FunctionReferenceImpl implements Function1 {
    public SelectImageReference(Object receiver) {
        super(1, receiver, PrescriptionFragment.class, "selectImage", "selectImage(Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean limitReached = (Boolean) obj;
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.receiver;
        int defaultCode = PrescriptionFragment.DEFAULT_CODE;
        if (limitReached) {
            // A detached fragment has no context, so in that case the toast is skipped and nothing
            // is shown.
            Context context = prescriptionFragment.getContext();
            if (context != null) {
                String string = prescriptionFragment.getResources().getString(R.string.max_images_upload_msg);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ng.max_images_upload_msg)");
                ViewUtils.showToast(context, string, Toast.LENGTH_SHORT);
            }
            return Unit.INSTANCE;
        }
        FragmentManager childFragmentManager = prescriptionFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Showing the dialog through the child fragment manager makes this fragment its owner, and
        // the tag javaClass identifies it within that manager.
        new CameraGallerySelectionDialog().show(childFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
