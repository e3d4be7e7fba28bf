/*
 * Function that, for a given product, shows a PrescriptionBadgeInfoDialog on the stored fragment's
 * parent fragment manager under the tag "javaClass". The product is only null-checked.
 */
package app.products;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.prescription.PrescriptionBadgeInfoDialog;
import com.melvotra.shop.data.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowProductGroupSheetCallback extends Lambda implements Function1 {
    public final Fragment fragment;

    public ShowProductGroupSheetCallback(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Product) obj, "it");
        PrescriptionBadgeInfoDialog.Companion companion = PrescriptionBadgeInfoDialog.Companion;
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached,
        // so this must be invoked while it is.
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "fragment.parentFragmentManager");
        PrescriptionBadgeInfoDialog prescriptionBadgeInfoDialog = new PrescriptionBadgeInfoDialog();
        prescriptionBadgeInfoDialog.show(parentFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
