/*
 * Rating screen for a completed order: it shows the order's date and amount, a rating bar, a
 * feedback field, and submit, share and close buttons. A bar change to one to five stars stores
 * the mode in rateType and the stars in viewModel.ratingValue, then submits at once. The submit
 * button sends again with the same values once viewModel.validateText agrees. submitRating posts
 * the text of etFeedBack with the rating. On success, non-counter orders report through
 * onRatingSubmitted and close, while counter orders stay open and show a toast. On failure the
 * loader is hidden and the feedback field is made editable again.
 */
package app.rating

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.analytics.ShopView
import app.currency.CurrencyFormatter
import extensions.getValue
import extensions.setVisible
import extensions.toast
import app.network.ApiProvider
import app.shop.support.Utils
import app.warning2.TextProvider
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.remote.request.RatingRequest
import com.melvotra.shop.data.remote.response.RatingResponse
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class OrderRatingFragment : RatingDialogBase() {

    @Inject
    lateinit var eventLogger: ShopView
    @Inject
    lateinit var currencyManager: CurrencyFormatter

    /**
     * Assigned from the arguments in onViewCreated before any listener that reads it is attached.
     */
    lateinit var orderModel: OrderModel

    /**
     * Holds ratingValue, the share text and the feedback validation used by the share and submit
     * buttons.
     */
    val viewModel: OrderRatingViewModel by viewModels()

    companion object {
        // Lives in the companion, so it is shared by every instance and only the last assigned
        // callback is called. After a successful submit it receives true and the stars, for
        // non-counter orders only.
        var onRatingSubmitted: ((Boolean, Int) -> Unit)? = null
    }

    @Inject
    lateinit var retrofit: Retrofit
    @Inject
    lateinit var authDependency: TextProvider

    /**
     * Stays NONE until the bar reports one to five stars. Pressing submit before that reaches the
     * NONE branch of submitRating, which only shows a toast.
     */
    var rateType = ModeCode.NONE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_ratingdialog_list_dialog,
            container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Seeds the shared ApiProvider with the injected Retrofit only when it has none yet, so
        // submitRating can call getApi().
        if (ApiProvider.retrofit == null)
            ApiProvider.retrofit = retrofit
        // The cast throws if the argument is absent or not an OrderModel.
        orderModel = (requireArguments().getSerializable("order_model")) as OrderModel
        val orderCompletedDate = orderModel.dateCompletedGmt
        if (orderCompletedDate != null) {
            // The prefix and " at " are fixed English text, so the span offsets below only line up
            // for this exact wording.
            val deliveredOnText =
                "Your order delivered on${" " + Utils.reformatIsoDate(orderCompletedDate, "dd MMM yyyy")}${" at " + Utils.reformatIsoDate(orderCompletedDate, "h:mm a")}"
            // Offsets assume a fixed 24-character prefix "Your order delivered on ", an
            // 11-character "dd MMM yyyy" date and 4 characters of " at ", so the date is at 24 to
            // 35 in bold and the time starts at 39, whatever its length.
            val spannableStr =
                Utils.createBoldSpan(deliveredOnText, 24, 35)
            // The time, from 39 to the end, is grayed.
            spannableStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ratingGrayColor
                    )
                ),
                39,
                deliveredOnText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            requireView().findViewById<TextView>(R.id.tvOrderDate).text = spannableStr
        }

        requireView().findViewById<TextView>(R.id.tvOrderAmount).apply {
            text = currencyManager.formatWithSymbol(
                orderModel.total,
                orderModel.label,
                orderModel.counter,
                false
            )
        }
        requireView().findViewById<Button>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnShare)
            .setOnClickListener {
                // Share clicks are tracked only for non-counter orders, but sharing works for both
                // kinds.
                if (!orderModel.isCounterOrder) {
                    eventLogger.trackScreen("PP_MyOrders_Rating_Share_clicked")
                }
                val appPackageName: String = requireContext().applicationContext?.packageName ?: ""
                val shareText =
                    "${viewModel.shareText} https://play.google.com/store/apps/details?id=$appPackageName"
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sendIntent, null))
            }

        requireView().findViewById<Button>(R.id.btnSubmitRating)
            .setOnClickListener {
                // Nothing is sent while validateText returns false. Otherwise the mode and stars
                // from the last accepted bar change are sent again, now with the current feedback
                // text.
                val hasValidFeedback = viewModel.validateText()
                if (hasValidFeedback) {
                    submitRating(
                        rateType,
                        viewModel.ratingValue.value.toInt(),
                        orderModel.orderId.toString()
                    )
                }
            }

        var previousRating = -1
        requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar)
            .setOnRatingBarChangeListener { bar, rating, fromUser ->
                val ratingInt = rating.toInt()
                when {
                    ratingInt in 1..3 -> {
                        rateType = ModeCode.FEEDBACK_RATING
                        viewModel.ratingValue.value = ratingInt.toFloat()
                        // A low rating is sent right away with whatever feedback is typed so far.
                        // The complaint form is then started and may close this screen through
                        // dismissAction. The cast throws if no ComplaintV2Fragment is tagged
                        // RatingComplaintV2.
                        submitRating(rateType, ratingInt, orderModel.orderId.toString())
                        (childFragmentManager.findFragmentByTag("RatingComplaintV2") as ComplaintV2Fragment).initiateComplaint(
                            orderModel,
                            dismissAction = { dismiss() })
                    }
                    ratingInt == 4 || ratingInt == 5 -> {
                        rateType = ModeCode.RATE_US
                        viewModel.ratingValue.value = ratingInt.toFloat()
                        // A high rating is also sent at once and does not open the complaint form.
                        submitRating(rateType, ratingInt, orderModel.orderId.toString())
                    }
                    else -> bar.rating = 1f
                }
                previousRating = ratingInt
            }
        // Logged once per view creation, before any rating.
        eventLogger.trackScreen("OR_POPUP_SHOWN")
    }

    /**
     * FEEDBACK_RATING, RATE_US and RELATED_ISSUE all send a request, and only NONE is refused.
     * Every send reads the feedback field at call time. A repeated call, such as a bar change and
     * then the submit button, sends a separate request each time.
     */
    fun submitRating(rateType: ModeCode, rating: Int, orderId: String) {
        when (rateType) {
            ModeCode.FEEDBACK_RATING, ModeCode.RATE_US, ModeCode.RELATED_ISSUE -> {
                activity?.let {
                    // Hides the keyboard before the loader covers the form; it is skipped when the
                    // fragment has no activity.
                    Utils.hideSoftKeyboard(it, requireView().findViewById<EditText>(R.id.etFeedBack))
                }
                requireView().findViewById<LinearLayout>(R.id.loaderView)?.let {
                    it.setVisible(true)
                }

                // Read when the request is built, so text typed after this call is not sent.
                val feedbackText =
                    requireView().findViewById<EditText>(R.id.etFeedBack).getValue()
                ApiProvider.getApi().rateOrder(
                    authDependency.getAuthorization(),
                    RatingRequest(orderId, rating, feedbackText)
                )
                    .enqueue(object : Callback<RatingResponse> {
                        override fun onResponse(
                            call: Call<RatingResponse>,
                            response: Response<RatingResponse>
                        ) {
                            // Success needs both a 2xx status and a non-null body; anything else
                            // takes the retry branch below.
                            if (response.isSuccessful && response.body() != null) {
                                // Uses view? because the response can arrive after the view has
                                // been destroyed.
                                view?.findViewById<LinearLayout>(R.id.loaderView)?.let {
                                    it.setVisible(false)
                                }
                                // Non-counter orders report the result and close. Counter orders
                                // only log and show a toast, so the screen stays open.
                                if (!orderModel.isCounterOrder) {
                                    if (rateType == ModeCode.RATE_US) {
                                        // Both branches pass true and the same rating; they differ
                                        // only in the logged event name.
                                        onRatingSubmitted?.invoke(true, rating)
                                        eventLogger.trackScreen("OR_popup_great", true)
                                    } else {
                                        onRatingSubmitted?.invoke(true, rating)
                                        eventLogger.trackScreen("OR_popup_poor_submit", true)
                                    }
                                    // The isAdded guard avoids dismissing a fragment that is
                                    // already detached.
                                    if (isAdded) dismiss()
                                } else {
                                    if (rateType == ModeCode.RATE_US) {
                                        eventLogger.trackScreen("OR_RHS_feedback_great_submitted", true)
                                    } else {
                                        eventLogger.trackScreen("OR_RHS_feedback_poor_submitted", true)
                                    }
                                    // Falls back to "Thank you" when the body has no message.
                                    activity?.toast(
                                        response.body()?.message ?: "Thank you"
                                    )
                                }
                            } else if (view != null) {
                                // A non-2xx status or an empty body hides the loader and reopens
                                // the feedback field for another try, but only while the view
                                // exists.
                                requireView().findViewById<LinearLayout>(R.id.loaderView)?.let {
                                    it.setVisible(false)
                                }
                                requireView().findViewById<EditText>(R.id.etFeedBack)
                                    .apply {
                                        // Makes the field editable and focusable again so the user
                                        // can change the text and resubmit.
                                        isEnabled = true
                                        isFocusable = true
                                        isFocusableInTouchMode = true
                                    }
                            }
                        }

                        override fun onFailure(call: Call<RatingResponse>, t: Throwable) {
                            // Skips all view work when the fragment is detached or its view is
                            // gone, because requireView would throw.
                            if (!isAdded || view == null) return
                            requireView().findViewById<LinearLayout>(R.id.loaderView)?.let {
                                it.setVisible(false)
                            }
                            requireView().findViewById<EditText>(R.id.etFeedBack)
                                .apply {
                                    isEnabled = true
                                    isFocusable = true
                                    isFocusableInTouchMode = true
                                }
                        }
                    })

            }
            ModeCode.NONE -> {
                // Shown when submit is pressed before any rating. context? skips the toast if the
                // fragment is detached.
                context?.toast("Please rate")
            }
        }
    }

    /**
     * Hides both containers first, so at most the one matching the mode stays visible. NONE,
     * RELATED_ISSUE and null leave both hidden, and each visible step scrolls to the bottom.
     */
    fun showRateStep(rateType: ModeCode?) {
        requireView().findViewById<ConstraintLayout>(R.id.feedBackContainer)?.let {
            it.setVisible(false)
        }
        requireView().findViewById<ConstraintLayout>(R.id.shareContainer)?.let {
            it.setVisible(false)
        }
        when (rateType) {
            ModeCode.FEEDBACK_RATING -> {
                requireView().findViewById<ConstraintLayout>(R.id.feedBackContainer)
                    ?.let {
                        it.setVisible(true)
                    }
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                    ?.let {
                        it.fullScroll(View.FOCUS_DOWN)
                    }
            }
            ModeCode.RATE_US -> {
                requireView().findViewById<ConstraintLayout>(R.id.shareContainer)?.let {
                    it.setVisible(true)
                }
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                    ?.let {
                        it.fullScroll(View.FOCUS_DOWN)
                    }
            }
            else -> {}
        }
    }

    /**
     * This fragment's own set of modes, separate from OrderRatingDialog.ModeCode. submitRating
     * refuses only NONE.
     */
    enum class ModeCode {
        FEEDBACK_RATING,
        RATE_US,
        NONE,
        RELATED_ISSUE
    }
}
