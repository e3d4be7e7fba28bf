/*
 * Dispatches a click to one of five actions, picked by the type given at construction. Each branch
 * casts target and argument to the pair it expects, so the objects passed in must match the type
 * or the cast throws ClassCastException. Type 0 forwards a notification to the notification
 * adapter's item callback, 1 clears a boolean flag and closes a dialog, and 2 posts a selected
 * order number. Type 3 hands a voucher to the voucher adapter, and any other value closes an order
 * sheet and reports the chosen order.
 */
package app.search2;

import android.view.View;

import app.rewards.ui.VoucherListAdapter;

import app.complaint3.OrderSelectionSheet;

import app.warning2.Event;

import com.melvotra.shop.auth.view.AuthStepEightFragment;
import com.melvotra.shop.data.Notification;
import com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsViewModel;
import com.melvotra.shop.orders.OrderListingModel;
import com.melvotra.shop.rewards.RewardsVoucher;

import app.helpandsupport.orderlist.ItemModel;



import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.appcompat.app.AlertDialog;

public final class ItemActionClickListener implements View.OnClickListener {
	/**
	 * Values other than 0 to 3 all take the order sheet branch.
	 */
	public final int type;
	public final Object target;
	public final Object argument;

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				NotificationAdapter adapter = (NotificationAdapter) this.target;
				Notification notification = (Notification) this.argument;
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				Intrinsics.checkNotNullParameter(notification, "$notification");
				// The callback is nullable; when none was given, the click does nothing. Otherwise
				// it receives the notification with true.
				Function2<Notification, Boolean, Unit> onItemAction = adapter.onItemAction;
				if (onItemAction != null) {
					onItemAction.invoke(notification, true);
				}

				return;
			case 1:
				Ref.BooleanRef attachToken = (Ref.BooleanRef) this.target;
				AlertDialog dialog = (AlertDialog) this.argument;
				int stepIndex = AuthStepEightFragment.defaultIndex;
				Intrinsics.checkNotNullParameter(attachToken, "$attachToken");
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				// The flag is cleared before dismiss, so it already holds false when dismissal
				// runs.
				attachToken.element = false;
				dialog.dismiss();
				return;
			case 2:
				OrderListForComplaintsViewModel viewModel = (OrderListForComplaintsViewModel) this.target;
				ItemModel orderItem = (ItemModel) this.argument;
				Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
				Intrinsics.checkNotNullParameter(orderItem, "$item");
				// A new Event is posted on every tap, including repeat taps on the same order.
				viewModel.selectedOrderEvent.setValue(new Event<>(orderItem.getOrderNumber()));
				return;
			case 3:
				VoucherListAdapter voucherAdapter = (VoucherListAdapter) this.target;
				RewardsVoucher voucher = (RewardsVoucher) this.argument;
				Intrinsics.checkNotNullParameter(voucherAdapter, "this$0");
				// Unlike case 0, this callback is invoked without a null check.
				Function1<RewardsVoucher, Unit> onVoucherClick = voucherAdapter.onVoucherClick;
				Intrinsics.checkNotNullExpressionValue(voucher, "item");
				onVoucherClick.invoke(voucher);
				return;
			default:
				OrderSelectionSheet sheet = (OrderSelectionSheet) this.target;
				OrderListingModel order = (OrderListingModel) this.argument;
				Intrinsics.checkNotNullParameter(sheet, "this$0");
				Intrinsics.checkNotNullParameter(order, "$item");
				// The sheet is dismissed before the callback runs, so the callback sees it already
				// closing.
				sheet.dismiss();
				sheet.onOrderSelected.invoke(order);
		}
	}

	/**
	 * Arguments come in the order target, argument, type; the type is stored without a range
	 * check.
	 */
	public ItemActionClickListener(Object target, Object argument, int type) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}
}
