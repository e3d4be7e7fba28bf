/*
 * Reacts to star changes on the order-rating bar by truncating the value to a whole number and
 * submitting it with the order's id.
 */
package app.rating;

import android.widget.RatingBar;

import app.core.IntRef;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final IntRef previewValue;
    public final OrderRatingFragment ratingDialog;


    public RatingChangeListener(OrderRatingFragment ratingDialog, IntRef intRef) {
        this.ratingDialog = ratingDialog;
        this.previewValue = intRef;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        OrderRatingFragment dialog = this.ratingDialog;
        IntRef preview = this.previewValue;
        int rating = (int) f;
        int step;
        // One to three stars, for example 3.5 truncating to 3, sets step 1, shows that step and
        // submits; four or five submit as step 2 without changing the shown step.
        if (1 <= rating && rating < 4) {
            dialog.step = 1;
            dialog.showRateStep(1);
            step = dialog.step;
            dialog.submitRating(step, rating, String.valueOf(dialog.getOrder().id));
        } else if (!(rating == 4 || rating == 5)) {
            // ratings below one are not allowed
            ratingBar.setRating(1.0F);
        } else {
            step = 2;
            dialog.step = 2;
            dialog.submitRating(step, rating, String.valueOf(dialog.getOrder().id));
        }
        // Recorded in every branch, including the reset case, where it stores the out-of-range
        // value.
        preview.element = rating;
    }
}
