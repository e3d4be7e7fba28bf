/*
 * Handles a Unit event by navigating up from the fragment. The event carries no data and is
 * checked only for null.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melvotra.shop.prescription.PrescriptionFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigateUpAction extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    public NavigateUpAction(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
