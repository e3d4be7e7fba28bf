/*
 * One-argument callback that takes a Number and navigates from the held fragment, using its int
 * value as the destination.
 */
package app.helpandsupport.technicalcomplaint;

import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintFragment;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ComplaintItemClickListener extends Lambda implements Function1 {
    public final TechnicalComplaintFragment fragment;

    public ComplaintItemClickListener(TechnicalComplaintFragment technicalComplaintFragment) {
        super(1);
        this.fragment = technicalComplaintFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Number argument throws ClassCastException.
        Number number = (Number) value;
        // Only the int value comes from the argument; the two nulls and the 14 are passed to
        // AppUtils.navigateTo unchanged.
        AppUtils.navigateTo(this.fragment, number.intValue(), null, null, 14);
        return Unit.INSTANCE;
    }
}
