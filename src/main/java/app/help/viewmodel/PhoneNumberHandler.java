/*
 * Kotlin function object that receives a phone number string and dials it through Utils.dialNumber
 * using the held help fragment's context, returning Unit.
 */
package app.help.viewmodel;

import android.content.Context;

import com.melvotra.shop.ui.help.HelpFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.shop.support.Utils;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PhoneNumberHandler extends Lambda implements Function1 {

    public final HelpFragment fragment;

    public PhoneNumberHandler(HelpFragment helpFragment) {
        super(1);
        fragment = helpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null number fails here with a message naming the "number" parameter.
        Intrinsics.checkNotNullParameter(str, "number");
        Utils instance = Utils.INSTANCE;
        // requireContext throws IllegalStateException while the fragment has no context, so the
        // number is dialed only while the fragment has one.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        instance.dialNumber(requireContext, str);
        return Unit.INSTANCE;
    }
}
