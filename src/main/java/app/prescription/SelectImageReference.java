package app.prescription;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.R;
import com.melvotra.shop.prescription.PrescriptionFragment;

public final class SelectImageReference extends sm.g_2 implements rm.l_2 {
    public SelectImageReference(Object receiver) {
        super(1, receiver, PrescriptionFragment.class, "selectImage", "selectImage(Z)V");
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = (Boolean) obj;
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.receiver;
        int defaultCode = PrescriptionFragment.DEFAULT_CODE;
        // A true argument shows the image-limit message and opens no chooser dialog.
        if (z) {
            Context context = prescriptionFragment.getContext();
            // getContext can return null before attach, and then no message is shown.
            if (context != null) {
                String string = prescriptionFragment.getResources().getString(R.string.max_images_upload_msg);
                sm.i_2.d(string, "resources.getString(R.st…ng.max_images_upload_msg)");
                n9.e_2.I(context, string, 0);
            }
            return gm.n_2.a;
        }
        FragmentManager childFragmentManager = prescriptionFragment.getChildFragmentManager();
        sm.i_2.d(childFragmentManager, "childFragmentManager");
        // Using the child fragment manager ties the dialog to this fragment.
        new CameraGallerySelectionDialog().show(childFragmentManager, "javaClass");
        return gm.n_2.a;
    }
}
