// Cases taken out of ManageActionClickListener that nothing builds the listener for: kind 0 (SearchAdapter sets
// its own row click lambda, listener.onPlaceClick) and kind 4 (a card row of a cards.CardViewHolder list the app
// does not have; cards are deleted through app.wallet.DeleteCardFunction). Kept here as they stood; this file is
// not compiled (see README, files left out of the build).
package app.search2;

            case 4: {
                CardViewHolder holder = (CardViewHolder) target;
                CardUiModel model = (CardUiModel) argument;
                int viewType = CardViewHolder.viewType;
                sm.i_2.e(holder, "this$0");
                sm.i_2.e(model, "$model");
                Context context = holder.binding.root.getContext();
                sm.i_2.d(context, "binding.root.context");
                DeleteCardAction cardAction = new DeleteCardAction(model);
                String string = holder.binding.root.getContext().getString(R.string.delete_card_message);
                sm.i_2.d(string, "binding.root.context.get…ring.delete_card_message)");
                // The action is handed to the confirmation dialog rather than run here.
                ConfigDialogHelper.showConfirmationDialog(context, cardAction, string, null, null, null, 120);
                return;
            }

            case 0: {
                SearchAdapter adapter = (SearchAdapter) target;
                PlaceModel place = (PlaceModel) argument;
                sm.i_2.e(adapter, "this$0");
                sm.i_2.e(place, "$item");
                adapter.listener.onPlaceSelected(place);
                return;
            }

import cards.CardViewHolder;
import cards.DeleteCardAction;
