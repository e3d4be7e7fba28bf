/*
 * Boolean callback that resets the add-card form: it empties the number, name, expiry and cvv
 * inputs on the fragment's AddCardViewModel and clears its error. The Boolean's value is ignored,
 * though unboxing a null would throw.
 */
package app.addcard;

import com.melvotra.shop.ui.addcard.AddCardFragment;
import com.melvotra.shop.ui.addcard.AddCardViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ClearCardFormAction extends Lambda implements Function1 {
    public final AddCardFragment fragment;
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AddCardFragment cardFragment = this.fragment;
        int i = AddCardFragment.REQUEST_CODE_ADD_CARD;
        AddCardViewModel viewModel = cardFragment.getViewModel();
        viewModel.numberInput.setValue("");
        viewModel.nameInput.setValue("");
        viewModel.expiryInput.setValue("");
        viewModel.cvvInput.setValue("");
        viewModel.clearError();
        return Unit.INSTANCE;
    }

    public ClearCardFormAction(AddCardFragment fragment) {
        // Arity one for Kotlin's Lambda base.
        super(1);
        this.fragment = fragment;
    }
}
