package app.addcard;

import com.melvotra.shop.ui.addcard.AddCardFragment;
import com.melvotra.shop.ui.addcard.AddCardViewModel;

import app.types.Unit;

import app.callbacks.ClickHandler;

import app.core.LambdaBase;

/**
 * Resets all four card fields to empty strings and clears the view model's error. The Boolean
 * argument is unboxed but otherwise ignored, so null throws before anything is cleared.
 */
public final class ClearCardFormAction extends LambdaBase implements ClickHandler {
    public final AddCardFragment fragment;
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AddCardFragment cardFragment = this.fragment;
        int i = AddCardFragment.REQUEST_CODE_ADD_CARD;
        AddCardViewModel viewModel = cardFragment.getViewModel();
        viewModel.cardNumber.setValue("");
        viewModel.cardHolderName.setValue("");
        viewModel.expiryDate.setValue("");
        viewModel.cvv.setValue("");
        viewModel.clearError();
        return Unit.INSTANCE;
    }

    public ClearCardFormAction(AddCardFragment fragment) {
        this.fragment = fragment;
        super(1);
    }
}
