// Kinds 2, 4 and 7 taken out of DispatchingClickListener.onClick: nothing builds the listener with them.
// RequestRefundDialog runs onConfirm from its own button; RewardsProgressViewModel has no shareEvent;
// AddressSelectionActivity has no openAddAddress(). Kept here as they stood; this file is not compiled (see README,
// files left out of the build).
package app.categories;

            case 2: {
                RequestRefundDialog dialog = (RequestRefundDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // onConfirm runs before dismiss, so it executes while the dialog is still showing.
                dialog.onConfirm.invoke();
                dialog.dismiss();
                return;
            }
            case 4: {
                RewardsProgressFragment fragment = (RewardsProgressFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This is a static selection. Nothing is sent when no referral has been selected.
                Referral referral = ReferAFriendV3Fragment.selectedReferral;
                if (referral != null) {
                    fragment.getViewModel().shareEvent.send(referral);
                }
                return;
            }
            case 7: {
                AddressSelectionActivity activity = (AddressSelectionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openAddAddress();
                return;
            }
