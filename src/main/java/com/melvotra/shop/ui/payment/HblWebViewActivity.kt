/*
 * Shows the HBL Pay checkout page in a WebView and sends the user onward based on the result URL
 * the page redirects to. onCreate reads the order and the page link from the launching Intent,
 * sets up the WebView, and installs a client that watches each URL. A success URL leads to
 * showOrderConfirmation, a failure URL to showPaymentFailureDialog, and a cancelled URL to
 * navigateToHome. Both exit paths reset the session token and analytics, then start a new task
 * that clears the back stack. The errorOccurred flag, set by page load errors, is the only state
 * that lets the back button leave this screen.
 */
package com.melvotra.shop.ui.payment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.remote.request.OrderPaymentRequest
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.network.api.ApiClient
import com.melvotra.shop.ui.analytics.AnalyticsManager
import app.ui.base.LoaderActivity as BaseActivity
import com.melvotra.shop.ui.base.PaymentCardCallback
import com.melvotra.shop.ui.base.PaymentCashCallback
import com.melvotra.shop.ui.track.OrderStatusTrackingActivity
import com.melvotra.shop.utils.DismissListener
import com.melvotra.shop.utils.FeatureFlags
import com.melvotra.shop.utils.Session
import com.melvotra.shop.utils.SslCancelListener
import com.melvotra.shop.utils.TrackOrderClickListener

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlin.jvm.internal.Ref

import unnamed.DeleteHintClickListener
import unnamed.PaymentOptionClickListener

class HblWebViewActivity : BaseActivity() {

  private lateinit var orderModel: OrderModel
  /**
   * Set to true by onReceivedError and read by onBackPressed; it is never set back to false.
   */
  private var errorOccurred: Boolean = false
  lateinit var loader: Dialog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_web_view_hbl)
    configure(showBackButton = false, removeToolbarElevation = true)
    // The Intent must carry a serializable OrderModel under this key, or the cast throws; the
    // order id is later used for the confirmation text and for payment retries.
    orderModel = (intent.getSerializableExtra("ORDER_MODEL") as OrderModel)
    // The link is forced non-null when it is loaded at the end of onCreate, so a missing extra
    // makes onCreate throw.
    val src = intent.getStringExtra("WEB_LINK_HBL")

    findViewById<WebView>(R.id.webViewHbl).settings.javaScriptEnabled = true
    findViewById<WebView>(R.id.webViewHbl).settings.loadsImagesAutomatically = true
    findViewById<WebView>(R.id.webViewHbl).settings.domStorageEnabled = true
    findViewById<WebView>(R.id.webViewHbl).webViewClient = object : WebViewClient() {
      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        " on Error".plus(error.toString())
        super.onReceivedError(view, request, error)
        errorOccurred = true
      }

      override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
      ) {
        var message = "SSL Certificate error."
        // The message falls back to the generic text when the error is null or its primary error
        // is not one of the four listed codes.
        when (error?.primaryError) {
          SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
          SslError.SSL_EXPIRED -> message = "The certificate has expired."
          SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
          SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
        }
        // The dialog cannot be dismissed by back or an outside tap, and Cancel is its only button,
        // so the handler is reached only through SslCancelListener.
        MaterialAlertDialogBuilder(
          this@HblWebViewActivity,
          R.style.RoundedCornersDialog
        )
          .setTitle("SSL Certificate error.")
          .setMessage(message)
          .setCancelable(false)
          .setNegativeButton("Cancel", SslCancelListener(handler, this@HblWebViewActivity))
          .create()
          .show()
      }

      // HBL Pay redirects to these result pages when the payment ends
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Ordinary URLs keep flag true; each result URL runs its handler and returns false. For
        // example, ".../hblpay_response/v1/failure?ref=1" matches the second branch, which opens
        // the failure dialog and returns false.
        var flag = true
        if (url.contains("hblpay_response/v1/success")) {
          flag = false
          showOrderConfirmation()
        } else if (url.contains("hblpay_response/v1/failure")) {
          flag = false
          showPaymentFailureDialog()
        } else if (url.contains("hblpay_response/v1/cancelled")) {
          flag = false
          navigateToHome()
        }
        // This runs for every URL, whether or not a result branch matched.
        view.loadUrl(url)
        return flag
      }
    }
    findViewById<WebView>(R.id.webViewHbl).webChromeClient = object : WebChromeClient() {
      override fun onProgressChanged(view: WebView, newProgress: Int) {
        // WebChromeClient reports progress from 0 to 100, which is passed straight to the bar.
        findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
      }
    }
    findViewById<WebView>(R.id.webViewHbl).settings.setAppCacheEnabled(true)
    findViewById<WebView>(R.id.webViewHbl).loadUrl(src!!)
  }
  fun showOrderConfirmation() {
    Session.token = ""
    AnalyticsManager.instance.reset()
    // When live tracking is on, the order goes to the tracking screen and no dialog is shown.
    if (FeatureFlags.configItem("is_live_tracking_enabled")) {
      val mBundle = Bundle()
      mBundle.putSerializable("arg_order", orderModel)
      val intent = Intent(this@HblWebViewActivity, OrderStatusTrackingActivity::class.java)
      intent.putExtras(mBundle)
      // NEW_TASK together with CLEAR_TASK empties the back stack, so back from the tracking screen
      // cannot return to the payment page.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
      return
    }

    val orderId = orderModel.id.toString()
    // The dismiss and Track Order actions both go home, so the user reaches the same place
    // whichever way the dialog closes.
    val dismissListener: () -> Unit = { navigateToHome() }
    val orderConfirmationClickListener: () -> Unit = { navigateToHome() }
    val dialogBox: androidx.appcompat.app.AlertDialog
    val view = LayoutInflater.from(this)
        .inflate(R.layout.order_confirmation_dialog, null)
    // The same BooleanRef goes to both listeners, so a change one makes is seen by the other.
    val isBackPressed = Ref.BooleanRef()
    isBackPressed.element = false

    val builder = MaterialAlertDialogBuilder(this, R.style.RoundedCornersDialog)
    builder.setView(view)
    dialogBox = builder.create()
    // The integer InsetDrawable constructor takes pixels: 10 left, 0 top, 10 right, 10 bottom
    // around the rounded background.
    val insetDrawable = InsetDrawable(ContextCompat.getDrawable(this, R.drawable.dialog_bg_rounded), 10, 0, 10, 10)
    dialogBox.window?.setBackgroundDrawable(insetDrawable)
    dialogBox.show()
    // The text is filled after show(), on the inflated view that the dialog holds.
    view.findViewById<TextView>(R.id.tvOrderId).text = "ORDER ID: ".plus(orderId)
    view.findViewById<Button>(R.id.btnTrackOrder).setOnClickListener(
        TrackOrderClickListener(isBackPressed, dialogBox, orderConfirmationClickListener))
    dialogBox.setOnDismissListener(
        DismissListener(isBackPressed, dialogBox, dismissListener))
  }

  override fun onBackPressed() {
    // Back is ignored unless a load error was recorded, so the user cannot leave mid-payment by
    // pressing back.
    if (errorOccurred)
      finish()
  }

  private fun showPaymentFailureDialog() {
    // Card is checked before cash, so if both flags are true only the card request is sent; if
    // neither is true, nothing happens. The request uses the current session token and location.
    val dismissListener: ((requestCard: Boolean, requestCOD: Boolean, builderDialog: Dialog) -> Unit) = { requestCard: Boolean, requestCOD: Boolean, builderDialog: Dialog ->
      val orderPaymentRequest = OrderPaymentRequest(orderModel.id.toString())
      val token = Session.token
      val latitude = Session.location.latitude.toString()
      val longitude = Session.location.longitude.toString()
      if (requestCard) {
        // showLoading is called before the request is queued, and the dialog is handed to the
        // callback along with the activity.
        showLoading()
        ApiClient.retrofitApis.paymentCard(
          token,
          latitude,
          longitude,
          orderPaymentRequest
        ).enqueue(PaymentCardCallback(this@HblWebViewActivity, builderDialog))
      } else if (requestCOD) {
        showLoading()
        ApiClient.retrofitApis.paymentCash(
          token,
          latitude,
          longitude,
          orderPaymentRequest
        ).enqueue(PaymentCashCallback(this@HblWebViewActivity, builderDialog))
      }
    }

    val dialogBox: AlertDialog
    val view = LayoutInflater.from(this).inflate(R.layout.hbl_payment_failure_dialog, null)
    val builder = MaterialAlertDialogBuilder(this, R.style.RoundedCornersDialog)
    builder.setView(view)
    dialogBox = builder.create()
    val insetDrawable = InsetDrawable(
        ContextCompat.getDrawable(this, R.drawable.dialog_bg_rounded), 10, 0, 10, 10)
    dialogBox.window?.setBackgroundDrawable(insetDrawable)
    val containerYesNo = view.findViewById<View>(R.id.containerYesNo)
    val tvDeleteHint = view.findViewById<View>(R.id.tvDeleteHint)
    val btnDelete = view.findViewById<View>(R.id.btnDelete)
    // The delete button and the No option get the same three views in swapped order, with first
    // arguments 0 and 1.
    btnDelete.setOnClickListener(DeleteHintClickListener(0, containerYesNo, btnDelete, tvDeleteHint))
    view.findViewById<View>(R.id.tvNo)
      .setOnClickListener(DeleteHintClickListener(1, btnDelete, containerYesNo, tvDeleteHint))
    // Yes gets the dialog and the activity, while retry-card and cash get the shared
    // dismissListener lambda, using codes 1 and 2.
    view.findViewById<View>(R.id.tvYes).setOnClickListener(PaymentOptionClickListener(0, dialogBox, this@HblWebViewActivity))
    view.findViewById<Button>(R.id.btnRetryCad).setOnClickListener(PaymentOptionClickListener(1, dismissListener, dialogBox))
    view.findViewById<Button>(R.id.btnCashOnDelivery).setOnClickListener(PaymentOptionClickListener(2, dismissListener, dialogBox))
    // Back and outside taps cannot close the dialog, so it ends only through one of its buttons.
    dialogBox.setCancelable(false)
    dialogBox.show()
  }

  fun navigateToHome() {
    Session.token = ""
    AnalyticsManager.instance.reset()
    // The bundle is empty, so HostActivity gets no extras from here.
    val mBundle = Bundle()
    val intent = Intent(this@HblWebViewActivity, HostActivity::class.java)
    intent.putExtras(mBundle)
    // As in the tracking path, the task is cleared so the WebView activity is gone once home
    // opens.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
  }
}
