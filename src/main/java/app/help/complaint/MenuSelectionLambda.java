/*
 * One-argument function that treats its Number argument as a navigation target id and hands it to
 * AppUtils.navigateTo from the help fragment.
 */
package app.help.complaint;

import app.util2.AppUtils;

import com.melvotra.shop.helpandsupport.HelpAndSupportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuSelectionLambda extends Lambda
        implements Function1 {

    public final HelpAndSupportFragment fragment;

    @Override
    public final Object invoke(Object var1) {
        // intValue truncates any non-int Number; the remaining navigateTo arguments are fixed.
        int it = ((Number) var1).intValue();
        AppUtils.navigateTo(fragment, it, null, null, 14);
        return Unit.INSTANCE;
    }

    public MenuSelectionLambda(HelpAndSupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
