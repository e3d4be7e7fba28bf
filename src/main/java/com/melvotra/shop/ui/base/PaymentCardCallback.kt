package com.melvotra.shop.ui.base

import android.app.Dialog
import android.widget.Toast
import com.melvotra.shop.R
import com.melvotra.shop.ui.payment.HblWebViewActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The answer to the failure dialog's card retry (and, as PaymentCashCallback, its cash on delivery): the order confirmation when taken, else the dialog stays. */
class PaymentCardCallback(
    private val activity: HblWebViewActivity,
    private val dialog: Dialog
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        activity.hideLoader()
        if (response.isSuccessful) {
            dialog.dismiss()
            activity.showOrderConfirmation()
        } else {
            Toast.makeText(activity, R.string.hbl_payment_failed, Toast.LENGTH_LONG).show()
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        activity.hideLoader()
        Toast.makeText(activity, R.string.hbl_payment_failed, Toast.LENGTH_LONG).show()
    }
}
