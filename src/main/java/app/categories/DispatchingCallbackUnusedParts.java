// A line taken out of DispatchingCallback.onActivityResult kind 0 (sign-in result on the account screen): the host
// view model has no cart refresh to call (its cart flows run for as long as it lives, so the cart follows the
// signed-in user without one). Kept here as it stood; this file is not compiled (see README, files left out of
// the build).
package app.categories;

                    ((HostActivityViewModel) fragment.hostViewModel.getValue()).refreshCartData();

// onChanged kind 4 and its default branch, taken out too: nothing builds the observer with 4 (MyReferralsV3Fragment
// registers kind 3 only) or with another kind for ProfileUpdateDialog (which observes loadingLiveData itself); they
// read ReferralLoadMoreListener.scrollEnabled and ProfileBinding3.loadingView, which those classes do not hold.
            case 4: {
                ReferralLoadMoreListener pageScrollListener = (ReferralLoadMoreListener) target;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(pageScrollListener, "$pageScrollListener");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The observed flag is copied directly, so the listener's paging follows the
                // LiveData value.
                pageScrollListener.scrollEnabled = it;
                return;
            }
            default: {
                // The observed value is ignored. Any emission locks the dialog and shows loading.
                ProfileUpdateDialog dialog = (ProfileUpdateDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ProfileBinding3 binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup root = (ViewGroup) binding.getRoot();
                int childCount = root.getChildCount();
                // Only direct children of the root are disabled. After that, the loading view is
                // shown.
                for (int i = 0; i < childCount; i++) {
                    root.getChildAt(i).setEnabled(false);
                }
                ProfileBinding3 currentBinding = dialog.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.loadingView.show();
                return;
            }
