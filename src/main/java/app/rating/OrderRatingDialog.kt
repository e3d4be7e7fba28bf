/*
 * Shows a completed order's date and amount, read from the "order_model" argument, and wires the
 * close and share buttons. It also attaches OrderRatingBarListener, which sets rateType and calls
 * submitRating and showRateStep. submitRating shows a loader and enqueues a rating request with
 * empty feedback text; OrderRatingSubmitCallback receives the rating and mode for the result. On
 * dismissal, the "profile_popup" argument and rateType decide whether a profile update dialog or
 * an in-app review follows, each gated by a remote config flag.
 */
package app.rating

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.analytics.ShopView
import app.currency.CurrencyFormatter
import extensions.setVisible
import app.network.ApiProvider
import app.settings3.ProfileUpdateDialog
import app.shop.support.RemoteConfigManager2
import app.shop.support.Utils
import app.warning2.TextProvider
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.remote.request.RatingRequest
import javax.inject.Inject
import retrofit2.Retrofit

class OrderRatingDialog : OrderRatingDialogBase() {
    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var authDependency: TextProvider

    /**
     * Assigned in onViewCreated before the rating listener is attached, so listener calls can read
     * it.
     */
    lateinit var orderModel: OrderModel

    @Inject
    lateinit var eventLogger: ShopView

    @Inject
    lateinit var currencyManager: CurrencyFormatter

    /**
     * Stays NONE until the listener records a mode. onDismiss reads it, and only RATE_US (four or
     * five stars) can start an in-app review.
     */
    var rateType: ModeCode = ModeCode.NONE

    companion object {
        @JvmField var onRatingSubmitted: ((Boolean, Int) -> Unit)? = null
    }

    enum class ModeCode {
        FEEDBACK_RATING,
        RATE_US,
        NONE,
        RELATED_ISSUE
    }

    /**
     * onDismiss launches a review only if this helper's reviewInfo is non-null at that moment;
     * otherwise dismissal does nothing further.
     */
    private val reviewFlow = AppReviewHelper()
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When profile_popup is true it takes priority, so the review branch is skipped even after
        // a four or five star rating.
        val profilePopup = requireArguments().getBoolean("profile_popup", false)
        if(profilePopup) {
            val fm = parentFragmentManager;

            if (RemoteConfigManager2.getBoolean("is_profile_update_enabled")) {
                val profileUpdateDialog = ProfileUpdateDialog()
                profileUpdateDialog.show(fm, "javaClass")
            }
        }
        else if (rateType == ModeCode.RATE_US) {
            val activity = requireActivity()
            if (RemoteConfigManager2.getBoolean("is_in_app_reviews_enabled")) {
                // Launch the Play in-app review once review info has been fetched
                reviewFlow.reviewInfo?.let {
                    val flow = reviewFlow.reviewManager.launchReviewFlow(activity, it)
                    // The outcome of the review flow is not used.
                    flow.addOnCompleteListener { }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater , container: ViewGroup? , savedInstanceState: Bundle?): View? {
        val window = getDialog()?.getWindow();
        // Makes the window resize for the soft keyboard instead of letting the keyboard cover the
        // dialog's content.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(
            R.layout.fragment_rating_list_dialog_v2, container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View , savedInstanceState: Bundle?) {
        // Seeds the shared ApiProvider only when it has no Retrofit yet, so submitRating's
        // getApi() has one; an existing instance is kept.
        if (ApiProvider.retrofit == null) ApiProvider.retrofit = retrofit

        // The cast throws if the argument is absent or not an OrderModel.
        orderModel = requireArguments().getSerializable("order_model") as OrderModel
        val orderCompletedDate = orderModel.dateCompletedGmt
        if (orderCompletedDate != null) {
            // Joins the date in "dd MMM yyyy" form and the time in "h:mm a" form with a single
            // space. The date row is left untouched when the order has no completion date.
            val deliveredOnText = Utils.reformatIsoDate(orderCompletedDate, "dd MMM yyyy") + " " + Utils.reformatIsoDate(
                orderCompletedDate,
                "h:mm a"
            )
            requireView().findViewById<TextView>(R.id.tvOrderDate).text = deliveredOnText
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
        requireView().findViewById<Button>(R.id.btnShare).setOnClickListener {
            // Falls back to an empty package name when there is no application context, which
            // leaves the id in the share text empty.
            val appPackageName: String = requireContext().applicationContext?.packageName ?: ""
            val shareText =
                getString(R.string.feedback_share_text) + " " + "https://play.google.com/store/apps/details?id=" + appPackageName
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT , shareText)
                type = "text/plain"
            }
            // createChooser with a null title always shows the system chooser, even when one app
            // is the default.
            startActivity(
                Intent.createChooser(
                    sendIntent , null
                )
            )
        }
        requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar)
            .setOnRatingBarChangeListener(OrderRatingBarListener(this))

        eventLogger.trackScreen("OR_POPUP_SHOWN")
        eventLogger.trackEvent("Viewed_Feedback_Form")

    }

    /**
     * Only NONE blocks a submission; every other mode is sent.
     */
    private fun isRatingEnabled(rateType: ModeCode): Boolean {
        return when (rateType) {
            ModeCode.FEEDBACK_RATING -> true
            ModeCode.RATE_US -> true
            ModeCode.NONE -> false
            ModeCode.RELATED_ISSUE -> true
        }
    }

    /**
     * Always sends an empty feedback string. The loader shown here is not hidden by this method.
     */
    fun submitRating(rateType: ModeCode , rating: Int , orderId: String) {
        if (isRatingEnabled(rateType)) {
            // The safe call skips the loader if the layout has no view with this id.
            requireView().findViewById<LinearLayout>(R.id.loaderView)?.let {
                it.setVisible(true)
            }
            ApiProvider.getApi().rateOrder(
                authDependency.getAuthorization(), RatingRequest(orderId , rating , "")
            ).enqueue(OrderRatingSubmitCallback(this , rating , rateType))
        }
    }

    /**
     * Hides both containers first, so at most the one matching the mode stays visible. NONE,
     * RELATED_ISSUE and null leave both hidden.
     */
    fun showRateStep(rateType: ModeCode?) {
        requireView().findViewById<FrameLayout>(R.id.feedBackContainer)?.let {
            it.setVisible(false)
        }
        requireView().findViewById<ConstraintLayout>(R.id.shareContainer)?.let {
            it.setVisible(false)
        }
        when (rateType) {
            ModeCode.FEEDBACK_RATING -> {
                requireView().findViewById<FrameLayout>(R.id.feedBackContainer)?.let {
                    it.setVisible(true)
                }
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)?.let {
                    // Scrolls to the bottom so the section just revealed is in view.
                    it.fullScroll(View.FOCUS_DOWN)
                }
            }

            ModeCode.RATE_US -> {
                requireView().findViewById<ConstraintLayout>(R.id.shareContainer)?.let {
                    it.setVisible(true)
                }
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)?.let {
                    it.fullScroll(View.FOCUS_DOWN)
                }
            }

            else -> {}
        }
    }
}
