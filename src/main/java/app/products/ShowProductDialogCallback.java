/*
 * Function that, for a given product, opens the age verification dialog. It arranges for the
 * dialog's answer to go to a ClearDialogFlagCallback for the stored view model.
 */
package app.products;

import androidx.fragment.app.FragmentManager;

import age.verification.AgeVerificationDialog;
import app.product.base.ProductBaseViewModel;
import com.melvotra.shop.data.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowProductDialogCallback extends Lambda implements Function1 {
    public final FragmentManager fragmentManager;
    public final ProductBaseViewModel host;

    public ShowProductDialogCallback(FragmentManager fragmentManager, ProductBaseViewModel productBaseViewModel) {
        super(1);
        this.fragmentManager = fragmentManager;
        this.host = productBaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The product is only null-checked and plays no further part.
        Intrinsics.checkNotNullParameter((Product) obj, "it");
        AgeVerificationDialog.Companion companion = AgeVerificationDialog.Companion;
        FragmentManager manager = fragmentManager;
        ClearDialogFlagCallback callback = new ClearDialogFlagCallback(host);
        Intrinsics.checkNotNullParameter(manager, "fragmentManager");
        // verificationCallback is static, so this replaces any earlier callback. It is set before
        // show, so it is in place when the dialog answers.
        AgeVerificationDialog.verificationCallback = callback;
        new AgeVerificationDialog().show(manager, "javaClass");
        return Unit.INSTANCE;
    }
}
