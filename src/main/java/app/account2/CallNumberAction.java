/*
 * Dials a phone number on behalf of the account fragment: invoke takes the number as a String,
 * null-checks it, and passes it with the fragment's context to Utils.dialNumber, returning Unit.
 */
package app.account2;

import android.content.Context;

import app.shop.support.Utils;
import com.melvotra.shop.account.AccountFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CallNumberAction extends Lambda implements Function1 {
    public final AccountFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String number=(String)o;
        Intrinsics.checkNotNullParameter(number, "number");
        Utils utils = Utils.INSTANCE;
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        utils.dialNumber(context, number);
        return Unit.INSTANCE;


    }

    public CallNumberAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
