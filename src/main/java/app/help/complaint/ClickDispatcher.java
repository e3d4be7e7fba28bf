/*
 * One click listener type serves three screens: kind picks the branch, and target and payload hold
 * that branch's two objects, which are cast on every click. Kind 0 handles a help-menu row by
 * posting the row's action id to the view model's message events, or by logging an analytics event
 * and posting the row's web page as a navigation event. Kind 1 swaps an order dialog from its
 * confirm container to its timer container. Any other kind handles an image tile. Callers must
 * pass the objects in the order the chosen branch casts them.
 */
package app.help.complaint;

import android.view.View;


import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;

import app.analytics.ShopView;
import consent.ConsentType;
import app.orders.OrderConfirmationDialog;
import app.prescription.ImageAdapter;
import app.prescription.ImageModel;
import app.util.ViewUtils;
import app.warning2.Event;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/** Shared click listener; kind selects which screen's handler runs. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction: 0 selects the help menu, 1 the order dialog, and any other value the
     * image tile.
     */
    public final int kind;
    /**
     * Untyped, so a wrong pair for the chosen kind fails with ClassCastException only when the
     * view is clicked.
     */
    public final Object target;
    public final Object payload;

    /**
     * The argument named viewModel is stored in payload and target in target; the help adapter
     * passes its view model first and the menu item second, matching the kind-0 casts.
     */
    public ClickDispatcher(Object target, Object viewModel, int item) {
        this.kind = item;
        this.target = target;
        this.payload = viewModel;
    }


    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                HelpAndSupportViewModel viewModel = (HelpAndSupportViewModel)this.target;
                HelpMenuItem item = (HelpMenuItem)this.payload;
                // Fails fast if either object is null, before any action id is read.
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(item, "$item");
                int actionId = item.actionId;
                // Both fragment actions post the raw id as an Event on messageResIdEvents; only
                // other rows take the web-page path.
                if (actionId == R.id.action_helpFragment_to_technicalComplaintFragment) {
                    viewModel.messageResIdEvents.setValue(new Event<>(actionId));
                } else if (actionId == R.id.action_helpFragment_to_myTicketsFragment) {
                    viewModel.messageResIdEvents.setValue(new Event<>(actionId));
                } else {
                    // A row with no web type, or whose web type has no page, does nothing on
                    // click.
                    int hasWebType = (item.menuWebType != null ? 1 : 0);
                    if (hasWebType != 0 && item.menuWebType.webPage != null) {
                        // Only these four web types log an analytics event; any other web type
                        // skips logging but still navigates below.
                        switch (item.menuWebType) {
                            case FAQ: {
                                ShopView.ShopViewDefaults.logEvent(viewModel.eventLogger, "Clicked_FAQs", null, false, 6, null);
                                break;
                            }
                            case PPolicy: {
                                ShopView.ShopViewDefaults.logEvent(viewModel.eventLogger, "Clicked_Privacy_Policy", null, false, 6, null);
                                break;
                            }
                            case ReturnPolicy: {
                                ShopView.ShopViewDefaults.logEvent(viewModel.eventLogger, "Clicked_Return_And_Cancellation_Policy", null, false, 6, null);
                                break;
                            }
                            case TNC: {
                                ShopView.ShopViewDefaults.logEvent(viewModel.eventLogger, "Clicked_Terms_And_Conditions", null, false, 6, null);
                                break;
                            }
                            default:
                                break;
                        }
                        MutableLiveData<Event<ConsentType>> navigationEvents = viewModel.navigationEvents;
                        MenuWebType menuWebType = item.menuWebType;
                        // The page is wrapped in an Event before it is posted, so navigation
                        // observers receive it as an event value.
                        navigationEvents.setValue(menuWebType != null && menuWebType.webPage != null ? new Event<ConsentType>(menuWebType.webPage) : null);
                    }
                }
                return;
            }
            case 1: {
                View containerOrderWithTimer = (View)this.target;
                View containerConfirm = (View)this.payload;
                OrderConfirmationDialog.Companion companion = OrderConfirmationDialog.Companion;
                Intrinsics.checkNotNullExpressionValue(containerOrderWithTimer, "containerOrderWithTimer");
                // Shows the timer container and hides the confirm container; each view is
                // null-checked first with its name in the message.
                ViewUtils.setVisible(containerOrderWithTimer, true);
                Intrinsics.checkNotNullExpressionValue(containerConfirm, "containerConfirm");
                ViewUtils.setVisible(containerConfirm, false);
                return;
            }
            default: {
                ImageModel imageModel = (ImageModel)this.target;
                ImageAdapter imageAdapter = (ImageAdapter)this.payload;
                Intrinsics.checkNotNullParameter(imageModel, "$item");
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                // Only the add-image tile reacts. It tells the adapter's callback whether the list
                // holds more than 5 items: 6 items gives true, 5 gives false.
                if (imageModel.isAddImage) {
                    imageAdapter.onAddVisibilityChanged.invoke(imageAdapter.getItemCount() > 5);
                }
                return;
            }
        }
    }
}
