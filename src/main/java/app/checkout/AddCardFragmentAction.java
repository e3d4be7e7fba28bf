/*
 * Takes add-card arguments and builds a new AddCardFragment from them. It stores the fragment on
 * the checkout activity and swaps it into the add-card container. It then re-registers the
 * activity's addCardResultObserver on the wallet view model's result LiveData, tied to the
 * activity's lifecycle.
 */
package app.checkout;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.addcard.AddCardFragment;
import com.melvotra.shop.ui.addcard.models.AddCartArgs;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import java.util.Objects;

import app.addcard.AddCardFragmentArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCardFragmentAction extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public AddCardFragmentAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AddCartArgs it = (AddCartArgs) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CheckoutActivity checkoutActivity = this.activity;
        Objects.requireNonNull(checkoutActivity);
        // The arguments go in as a Bundle set before the fragment is attached, so the fragment can
        // read them again if it is recreated.
        Bundle bundle = new AddCardFragmentArgs(it).toBundle();
        AddCardFragment instance = new AddCardFragment();
        instance.setArguments(bundle);
        checkoutActivity.addCardFragment = instance;
        FragmentManager supportFragmentManager = checkoutActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        AddCardFragment addCardFragment = checkoutActivity.addCardFragment;
        Intrinsics.checkNotNull(addCardFragment);
        // replace removes whatever fragment sits in addCardContainer, so repeated calls leave one
        // add-card fragment instead of stacking them.
        transaction.replace(R.id.addCardContainer, addCardFragment, null);
        transaction.commit();
        // Removing before observing keeps the observer registered once even when this runs several
        // times.
        checkoutActivity.getWalletViewModel().resultLiveData.removeObserver(checkoutActivity.addCardResultObserver);
        checkoutActivity.getWalletViewModel().resultLiveData.observe(checkoutActivity, checkoutActivity.addCardResultObserver);
        return Unit.INSTANCE;
    }
}
