// Kind 9 taken out of ClickListener: nothing builds the listener with 9, and OrderRatingFragment submits its rating
// itself (submitRating(ModeCode, Int, String) through its rating-bar listener; it has no ratingType, navArgs or
// view cache). Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.address.tasks;

      case 9: {
         OrderRatingFragment fragment = (OrderRatingFragment) this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.ratingType = 4;
         // The star rating is truncated to an int, so 3.5 becomes 3. Rating type 4 is both stored
         // and passed.
         fragment.submitRating(4, (int) ((AppCompatRatingBar) fragment.findCachedViewById(R.id.ratingBar)).getRating(),
                 String.valueOf(fragment.getNavArgs().orderId));
         return;
      }

// Kind 6 taken out too: nothing builds the listener with 6, and AddressSelectionActivity has no handleClick().
      case 6: {
         AddressSelectionActivity activity = (AddressSelectionActivity) this.target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.handleClick();
         return;
      }
