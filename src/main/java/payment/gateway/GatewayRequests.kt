/*
 * Builds the gateway's request paths, sends each through HttpConnector and turns the reply text
 * into a result. Brand lists pass through joinBrands before going into the image and brand query
 * strings. A checkout submission logs its loggable params, sends the request body and lets
 * TransactionResponseParser write the transaction id and execution mode into the given params.
 * Each fetch and the submission turn any exception, from the network or from JSON, into a
 * PaymentException made from its message.
 */
package payment.gateway

import android.content.Context
import exceptions.ErrorFactory
import exceptions.PaymentException
import models.BinInfo
import models.PaymentParamsBase
import models.StatusInfo
import org.json.JSONObject
import utils.LogUtils
import utils.StreamUtils

/** The gateway's checkout, brand, bin and image requests, sent through [HttpConnector]. */
object GatewayRequests {

    @JvmStatic
    fun joinBrands(brands: Array<String>): String =
        buildString { for (brand in brands) {
            // A comma goes only between non-empty output. ["VISA", "MASTER"] gives
            // "VISA,MASTER", an empty array gives "", and an empty first brand produces no
            // leading comma.
            if (isNotEmpty()) append(',')
            append(brand)
        }}

    /**
     * Callers pass only the path suffix. The checkout id comes from params.paymentInfo, and the
     * parsed reply is written back into the same params, so nothing is returned.
     */
    @JvmStatic
    @Throws(PaymentException::class)
    fun submitCheckout(context: Context, environment: Environment2, path: String, params: PaymentParams) {
        val paymentInfo = params.paymentInfo
        // The path parameter is the suffix, and this local shadows it. For example, "/payment"
        // becomes "/v1/checkouts/<id>/payment".
        val path = "/v1/checkouts/${paymentInfo.checkoutId}$path"
        try {
            val body = paymentInfo.getRequestParams()
            // Logged before sending, so the request is in the log even when the connection then
            // fails.
            logRequest(context, environment, paymentInfo, path)
            val connection = HttpConnector.sendRequest(context, environment, path, body, paymentInfo.checkoutId)
            // The whole response body is read as text and handed to the parser, which logs it and
            // throws JSONException for non-JSON text.
            TransactionResponseParser(context, params.paymentInfo.checkoutId, StreamUtils.readStream(connection), environment).applyTo(params)
        } catch (swallow: Exception) {
            // A parser's JSONException is caught here along with network errors, so callers see
            // only PaymentException. The raw message is logged under the checkout id first.
            LogUtils.log(context, paymentInfo.checkoutId, swallow.message, environment)
            throw PaymentException(ErrorFactory.fromMessage(swallow.message))
        }
    }

    @JvmStatic
    fun logRequest(context: Context, environment: Environment2, paymentInfo: PaymentParamsBase, path: String) {
        // Gives "POST <path>" then one key=value line per loggable param. For example, amount=10
        // adds "amount=10\n". It uses getLoggableParams, not the request body.
        val message = StringBuilder("POST $path\n")
        paymentInfo.getLoggableParams().forEach { (key, value) -> message.append(key).append('=').append(value).append('\n') }
        LogUtils.log(context, paymentInfo.checkoutId, message.toString(), environment)
        message.setLength(0)
    }

    @JvmStatic
    @Throws(PaymentException::class)
    fun fetchImages(context: Context, environment: Environment2, brands: Array<String>): StatusInfo {
        val brandStr = joinBrands(brands)
        // ["VISA", "MASTER"] gives "/v1/images?brands=VISA,MASTER". An empty array leaves nothing
        // after "brands=".
        val path = "/v1/images?brands=$brandStr"
        try {
            // Unlike the checkout calls, image and bin lookups log nothing and pass no
            // checkout id.
            val connection = HttpConnector.sendRequest(context, environment, path, null, null)
            return StatusInfo.fromJson(JSONObject(StreamUtils.readStream(connection)))
        } catch (swallow: Exception) {
            throw PaymentException(ErrorFactory.fromMessage(swallow.message))
        }
    }

    @JvmStatic
    @Throws(PaymentException::class)
    fun fetchBrands(context: Context, environment: Environment2, checkoutId: String, cardBrands: Array<String>): BinInfo {
        val brandStr = joinBrands(cardBrands)
        // %1$s takes checkoutId, so id "abc" with ["VISA"] gives
        // "/v1/checkouts/abc/brand?names=VISA".
        val path = "/v1/checkouts/%1\$s/brand?names=".format(checkoutId) + brandStr
        LogUtils.log(context, checkoutId, "GET $path", environment)

        try {
            val connection = HttpConnector.sendRequest(context, environment, path, null, checkoutId)
            return BinInfo.fromJson(JSONObject(StreamUtils.readStream(connection)), cardBrands)
        } catch (swallow: Exception) {
            LogUtils.log(context, checkoutId, swallow.message, environment)
            throw PaymentException(ErrorFactory.fromMessage(swallow.message))
        }
    }

    @JvmStatic
    @Throws(PaymentException::class)
    fun fetchBinBrands(context: Context, environment: Environment2, brandBin: String, checkoutId: String): Array<String> {
        val path = "/v1/checkouts/$checkoutId/bins/$brandBin"

        try {
            val connection = HttpConnector.sendRequest(context, environment, path, null, null)
            val json = JSONObject(StreamUtils.readStream(connection))
            // A missing "brands" key throws JSONException, which surfaces as PaymentException. An empty
            // array yields an empty result.
            val arr = json.getJSONArray("brands")
            // The array is presized with placeholders and then filled by index, so
            // {"brands":["VISA","MASTER"]} gives ["VISA", "MASTER"] in the same order.
            val brands = if (arr.length() > 0) Array(arr.length()) { "" } else emptyArray()
            var i = 0
            while (i < arr.length()) {
                brands[i] = arr.getString(i)
                ++i
            }
            return brands
        } catch (swallow: Exception) {
            throw PaymentException(ErrorFactory.fromMessage(swallow.message))
        }
    }
}
