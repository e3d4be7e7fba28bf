/*
 * Turns a star change on the order rating dialog into a submission. One to three stars switch the
 * dialog to the feedback step, send the rating and open the embedded complaint form. Four or five
 * stars send a RATE_US rating.
 */
package app.rating

import android.widget.RatingBar
import app.warning2.Event
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment

class OrderRatingBarListener(val dialog: OrderRatingDialog) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Truncates the rating, so 3.5 counts as 3 and 4.5 as 4. A value of 0 falls to the else
        // branch, which resets the bar to one star.
        val ratingInt = rating.toInt()
        when {
            ratingInt in 1..3 -> {
                dialog.rateType = OrderRatingDialog.ModeCode.FEEDBACK_RATING
                dialog.showRateStep(OrderRatingDialog.ModeCode.FEEDBACK_RATING)
                dialog.submitRating(
                    dialog.rateType,
                    ratingInt,
                    dialog.orderModel.orderId.toString()
                )

                // Hand the order over to the embedded complaint form
                val complaintFragment =
                    dialog.childFragmentManager.findFragmentByTag("RatingComplaintV2") as ComplaintV2Fragment
                val order = dialog.orderModel
                // The cast above throws if no ComplaintV2Fragment is tagged RatingComplaintV2; the
                // lambda lets the complaint form close this dialog.
                complaintFragment.initiateComplaint(order) { dialog.dismiss() }
            }
            ratingInt == 4 || ratingInt == 5 -> {
                dialog.rateType = OrderRatingDialog.ModeCode.RATE_US
                dialog.submitRating(
                    OrderRatingDialog.ModeCode.RATE_US,
                    ratingInt,
                    dialog.orderModel.orderId.toString()
                )
            }
            else -> ratingBar.rating = 1f
        }
    }

}
