// Code taken out of StateObserver: its cases 4 (RewardsProgressFragment: the referral picked on
// the refer-a-friend screen handed to the view model's referralState) and 5 (AddCardFragment: the
// card list refreshed on a PaymentEvent). Nothing creates a StateObserver with kind 4 or 5 (the
// kinds made are 0, 1, 3 and 6), RewardsProgressViewModel has no referralState and AddCardViewModel
// no refresh(). Kept here as they stood; this file is not compiled (see README, files left out of
// the build).
package app.host;

final class StateObserverUnusedParts {

    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 4:
                RewardsProgressFragment rewardsProgressFragment = (RewardsProgressFragment) this.owner;
                Event event2 = (Event) obj;
                int i4 = RewardsProgressFragment.defaultCode;
                Intrinsics.checkNotNullParameter(rewardsProgressFragment, "this$0");
                // The event payload is not read. The referral comes from the static field, and
                // nothing happens while it is null.
                Referral referral = ReferAFriendV3Fragment.selectedReferral;
                if (referral != null) {
                    rewardsProgressFragment.getViewModel().referralState.update(referral);
                    return;
                }
                return;
            case 5:
                AddCardFragment addCardFragment = (AddCardFragment) this.owner;
                Serializable serializable = (Serializable) obj;
                int i5 = AddCardFragment.REQUEST_CODE_ADD_CARD;
                Intrinsics.checkNotNullParameter(addCardFragment, "this$0");
                // Only a PaymentEvent triggers a refresh; any other Serializable is ignored.
                if (serializable instanceof PaymentEvent) {
                    addCardFragment.getViewModel().refresh();
                    return;
                }
                return;
        }
    }
}
