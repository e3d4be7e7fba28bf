/*
 * Watches a menu row's toggle and, when the user presses it, sends a profile update carrying the
 * new checked value. The update runs as a coroutine launched in the view model's scope. The item's
 * toggleType decides which slot of the request holds the value. The row holder, view model and
 * item are fixed at construction. The holder is read only for the toggle's pressed state.
 */
package app.account2;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melvotra.shop.account.AccountViewModel;
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MenuAdapter.MenuItemViewHolder owner;
    public final AccountViewModel viewModel;
    public final AccountMenuItem item;

    public ProfileToggleListener(MenuAdapter.MenuItemViewHolder menuItemViewHolder, AccountViewModel accountViewModel, AccountMenuItem accountMenuItem) {
        this.owner = menuItemViewHolder;
        this.viewModel = accountViewModel;
        this.item = accountMenuItem;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Copies the captured objects to locals and null-checks them. A null throws here, before
        // any request is built or sent.
        MenuAdapter.MenuItemViewHolder this$0 = this.owner;
        AccountViewModel $viewModel = this.viewModel;
        AccountMenuItem $item = this.item;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter($item, "$item");
        // Only react to changes made by the user, not programmatic ones.
        if (this$0.binding.toggle.isPressed()) {
            // A toggleType of 1 puts isChecked in the sixth request argument, and any other type puts it
            // in the fifth. All other fields stay null.
            if ($item.toggleType == 1) {
                ProfileUpdateRequest request = new ProfileUpdateRequest(null, null, null, null, null, Boolean.valueOf(isChecked), null);
                // Launching in viewModelScope ties the update to the view model's lifetime, so
                // clearing the view model cancels an update that has not finished. UpdateProfile
                // receives both the view model and the request.
                BuildersKt.launch(ViewModelKt.getViewModelScope($viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProfile($viewModel, request));
            } else {
                ProfileUpdateRequest request = new ProfileUpdateRequest(null, null, null, null, Boolean.valueOf(isChecked), null, null);
                // Same launch as the toggleType 1 branch. Only the position of the Boolean inside
                // the request differs.
                BuildersKt.launch(ViewModelKt.getViewModelScope($viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProfile($viewModel, request));
            }
        }
    }
}
