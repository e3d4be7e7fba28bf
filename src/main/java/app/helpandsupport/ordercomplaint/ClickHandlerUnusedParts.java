// Cases 4, 5, 10 and 11 of ClickHandler, taken out because nothing constructs ClickHandler with
// those kinds (only 0, 1, 3, 8 and 9 are built) and their targets lack members they
// read: AddAddressActivity saves through btnSave's own listener (onClickSave), AddressSelectionActivity
// confirms the pin through btnConfirmLocation's listener, CardSelectionActivity opens the add-card
// form in showCardErrorDialog and GenderWidget sets its own button listeners. Kept as they stood;
// this file is not compiled (see README, files left out of the build).
package app.helpandsupport.ordercomplaint;

/**
 * The switch on action picks which screen's click this is, and target is cast to that screen's
 * class, so each action must be paired with a target of the matching type or the cast throws
 * ClassCastException.
 */
public final class ClickHandlerUnusedParts {
    public final void onClick(View v) {
        switch (action) {
            case 4: // AddAddressActivity onClick
                AddAddressActivity activity = (AddAddressActivity) target;
                AddAddressActivity.Companion companion3 = AddAddressActivity.Companion;
                // The null check on the target throws before any screen method runs, so a missing
                // target fails here and not inside onActionButtonClick.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onActionButtonClick();
                break;

            case 5: // AddressSelectionActivity onClick
                AddressSelectionActivity activity3 = (AddressSelectionActivity) target;
                int addressDefault = AddressSelectionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // The current address state is copied and the copy is then switched to confirming
                // the pin: not editing, confirming, and not a saved address.
                AddressUiModel addressUiModel = AddressUiModel.copy(activity3.addressState, false, null, null, null, 255);
                AddressSelectionStateHandler handler = new AddressSelectionStateHandler(activity3);
                addressUiModel.isEditing = false;
                addressUiModel.isConfirming = true;
                addressUiModel.isSavedAddress = false;
                // The state handler is told FALSE first; the new state is stored only afterwards,
                // and renderAddressState then draws from that stored state.
                handler.invoke(Boolean.FALSE);
                activity3.addressState = addressUiModel;
                activity3.renderAddressState();
                break;

            case 10: // CardSelectionActivity onClick (Add Card)
                CardSelectionActivity activity4 = (CardSelectionActivity) target;
                int cardDefault = CardSelectionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                ManageCardsBinding manageCardsBinding = activity4.binding;
                ManageCardsBinding manageCardsBinding2;
                // Each read of binding is checked again because the field can be unset; an unset
                // binding ends in throwUninitializedPropertyAccessException, and the throw null
                // after it only closes the branch for Java's flow rules.
                if (manageCardsBinding != null) {
                    Group group = manageCardsBinding.addCardGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.addCardGroup");
                    // The add-card group, the no-card group and the add-card link are hidden, and
                    // addCardVisible is set, before the form's container is shown.
                    ViewUtils.hide(group);
                    ManageCardsBinding manageCardsBinding3 = activity4.binding;
                    if (manageCardsBinding3 != null) {
                        Group group2 = manageCardsBinding3.noCardGroup;
                        Intrinsics.checkNotNullExpressionValue(group2, "binding.noCardGroup");
                        ViewUtils.hide(group2);
                        manageCardsBinding2 = activity4.binding;
                        if (manageCardsBinding2 != null) {
                            TextView textView = manageCardsBinding2.tvAddCard;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAddCard");
                            ViewUtils.hide(textView);
                            activity4.addCardVisible = true;
                            ManageCardsBinding manageCardsBinding4 = activity4.binding;
                            if (manageCardsBinding4 != null) {
                                FrameLayout frameLayout = manageCardsBinding4.addCardContainer;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.addCardContainer");
                                ViewUtils.show(frameLayout);
                                FragmentManager supportFragmentManager = activity4.getSupportFragmentManager();
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                Fragment fragment3 = new AddCardFragment();
                                AddCartArgs args = new AddCartArgs("", "", AddCardStep.CARD_SELECTION, null);
                                // The launch on the activity's lifecycle scope returns at once, so
                                // the arguments loader runs alongside the fragment setup and is
                                // not awaited before setArguments.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AddCardArgsLoader(activity4, args).load((Continuation) c));
                                fragment3.setArguments(new AddCardFragmentArgs(args).toBundle());
                                // replace swaps out any fragment already in addCardContainer, and
                                // the "ADD_CARD_FRAGMENT" tag lets the form be found again through
                                // findFragmentByTag.
                                transaction.replace(R.id.addCardContainer, fragment3, "ADD_CARD_FRAGMENT");
                                transaction.commit();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            case 11: // GenderWidget onClick (Female)
                GenderWidget widget = (GenderWidget) target;
                int genderDefault = GenderWidget.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(widget, "this$0");
                // The male option is reset first: its error is cleared, it gets the gray
                // background and black text. The female option is then drawn with the green
                // outline and green text, so only one option looks picked.
                widget.binding.tvMale.setError(null);
                widget.binding.tvMale.setBackground(null);
                widget.binding.tvMale.setBackgroundResource(R.drawable.bg_lighter_gray);
                widget.binding.tvMale.setTextColor(widget.getResources().getColor(R.color.black));
                widget.binding.tvFemale.setBackground(widget.getResources().getDrawable(R.drawable.outline_green_filled_lime_green));
                widget.binding.tvFemale.setTextColor(widget.getResources().getColor(R.color.green));
                ProfileViewModel viewModel = widget.binding.viewModel;
                // The choice is recorded as "female" only when the binding has a view model;
                // without one, only the buttons' look changes.
                if (viewModel != null) {
                    viewModel.selectedOption = "female";
                    return;
                }
                return;
        }
    }
}
