package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melvotra.shop.prescription.PrescriptionFragment;

public final class NavigateUpAction extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    public NavigateUpAction(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // The Unit argument carries no data. It only triggers this navigation call.
        n9.f_2.w(this.fragment).j();
        return Unit.INSTANCE;
    }
}
