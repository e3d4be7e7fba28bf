/*
 * Forwards an int index to the view model of ComplaintV2Fragment, wrapped in a new Event and set
 * on selectedOrderIndex.
 */
package app.complaint3;

import app.warning2.Event;

import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class SubReasonChangedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ComplaintV2Fragment fragment;

    public SubReasonChangedHandler(ComplaintV2Fragment complaintV2Fragment) {
        super(1);
        this.fragment = complaintV2Fragment;
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxing means a null argument throws a NullPointerException here.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        this.fragment.getViewModel().getSelectedOrderIndex().setValue(new Event<>(i));
    }
}
