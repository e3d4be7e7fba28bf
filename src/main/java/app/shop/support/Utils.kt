/*
 * Gathers shared helpers for an Android shop app: sign-out cleanup, phone-number masking and
 * matching, conversion of server UTC date strings to the device zone, bold spans, keyboard hiding,
 * sharing, navigation and Moshi JSON. Most date helpers build a fresh SimpleDateFormat for each
 * call, parse in UTC and format in the device zone. When parsing fails they return the input,
 * null, 0, false or a single space; formatDob is the one date helper that lets the exception
 * through. Phone patterns use 'x' for any digit, '.' for a space, and keep '-', '(' and ')' as
 * written; buildPhoneHint, formatPhoneNumber and matchesPhoneNumber all read that pattern.
 */
package app.shop.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.localdb.RoomDB
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngage
import app.currency.CurrencyFormatter
import app.network.MoshiProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.ErrorReporter
import app.inapp.core.ShopHelper
import app.warning2.ResourceProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Utils {

    /**
     * The English locale keeps month abbreviations and the AM/PM marker in English whatever the
     * device language, so server strings parse the same way on every device.
     */
    private val locale: Locale
    private val isoDateTimeFormat: SimpleDateFormat
    val apiDateFormat: SimpleDateFormat
    private val serverDateTimeFormat: SimpleDateFormat
    private val isoZonedDateTimeFormat: SimpleDateFormat

    /**
     * formatDateTimeForDisplay parses the output of utcToLocalDate with this format, so both must
     * use the same pattern.
     */
    private val dateTimeFormat: SimpleDateFormat

    /**
     * SimpleDateFormat is not synchronized, so these shared instances must not be used from
     * several threads at once.
     */
    val apiTimeFormat: SimpleDateFormat
    /**
     * A 12-hour clock with a marker: a local 15:05 formats as "3:05 PM".
     */
    val uiTimeFormat: SimpleDateFormat
    private val uiDateFormat: SimpleDateFormat
    /**
     * This is the day/month/year pattern that isInvalidDob checks by hand and formatDob parses.
     */
    val dobDateFormat: SimpleDateFormat

    /**
     * The object itself, under the name that Java and Kotlin callers reach it by.
     */
    @JvmField
    val instance: Utils = this

    /**
     * The "yyyy-MM-dd HH:mm:ss" format (device zone) that formatDate's result is read back with.
     */
    val dateFormat: SimpleDateFormat
        get() = dateTimeFormat

    /**
     * A SimpleDateFormat takes the default time zone when it is built. Formats with no explicit
     * zone therefore keep the zone the device had when this object was first loaded.
     */
    init {
        locale = Locale.ENGLISH
        isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        apiDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        serverDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        isoZonedDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sssZ", locale)
        dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)

        // formatApiTime parses in UTC and then formats with this, so its output is the device-zone
        // time of day.
        apiTimeFormat = SimpleDateFormat("HH:mm:ss", locale).apply {
            timeZone = TimeZone.getDefault()
        }
        uiTimeFormat = SimpleDateFormat("h:mm a", locale)
        uiDateFormat = SimpleDateFormat("dd MMM yyyy", locale)
        dobDateFormat = SimpleDateFormat("dd/MM/yyyy", locale)
    }


    /**
     * Clears user preferences synchronously, resets the stored order id, wipes the local product
     * table, deletes the messaging token and logs the WebEngage user out.
     */
    fun clearData() {
        ShopHelper.getUserPreferences().edit().clear().commit()
        ShopHelper.saveOrderId("")
        // The Room deletion runs in a coroutine that belongs to no lifecycle. clearData returns
        // before it finishes, so callers cannot assume the table is already empty.
        GlobalScope.launch {
           val product= RoomDB.getInstance(App.context).productDao()
            product.deleteAllProducts()
        }
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { }
        WebEngage.get().user().logout()

    }


    /**
     * Builds the amount in bold, then a space, then the transaction's method text.
     */
    fun buildTransactionText(transaction: WalletTransaction, resourceHandler: ResourceProvider, currencyManager: CurrencyFormatter): CharSequence {

        val amount = currencyManager.formatNumber(
                transaction.amount,
                false
        )

        return SpannableStringBuilder().apply {
            append(SpannableString(amount).apply {
                // The span covers only the amount. SPAN_EXCLUSIVE_EXCLUSIVE stops the text
                // appended after it from turning bold.
                setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        amount.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
            append(" ")
            append(transaction.method)
        }
    }

    /**
     * Fills each digit slot of the pattern with the next input character. For example, pattern
     * "xxx-xxx" with input "+1 (234)56" gives the characters "123456" and returns "123-456".
     */
    fun formatPhoneNumber(
            orginalFieldHint: String,
            value: String
    ): String {
        var orginalFieldIndex = 0
        val res = StringBuilder()

        val orgFormatFiltered = orginalFieldHint.toCharArray()

        // Only these formatting characters are stripped; any other character in the input fills a
        // slot as it is.
        val hint = value.replace("+", "")
                .replace(" ", "")
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")

        orgFormatFiltered.forEach {
            // Output stops once the input runs out. Pattern "xxx-xxx" with input "123" returns
            // "123" without the dash, and input longer than the slots is dropped.
            if (orginalFieldIndex < hint.length) {
                val hintCh = hint[orginalFieldIndex]
                // A digit in the pattern is also a slot: it takes the next input character, not
                // the pattern's own digit.
                if (it == 'x' || it in '0'..'9') {
                    res.append(hintCh.toString())
                    orginalFieldIndex = orginalFieldIndex + 1
                } else if (it == '.' || it == ' ') {
                    res.append(" ")
                } else if (it == '-' || it == '(' || it == ')') {
                    res.append(it.toString())
                }
            }
        }
        return res.toString()
    }


    /**
     * A whole value skips the formatter and prints with no decimals: 5.0 gives "5", while 5.25
     * goes to formatRounded with the given scale.
     */
    fun formatAmount(currencyManager: CurrencyFormatter, amount: Double, scale: Int): String {
        if (Math.floor(amount) == amount) {
            return amount.toLong().toString()
        }
        return currencyManager.formatRounded(amount.toString(), scale)
    }

    /**
     * Reads an ISO-style timestamp as GMT and writes it in the device zone. For example, a time of
     * 10:00 on a +05:30 device comes out as 15:30. If parsing fails, the input is returned
     * unchanged.
     */
    fun reformatIsoDate(date: String, outputFormat: String): String {
        return try {
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
            SimpleDateFormat(outputFormat, Locale.ENGLISH).apply {
                timeZone = TimeZone.getDefault()
            }.format(inputDateFormat.parse(date))

        } catch (e: Exception) {
            date
        }
    }

    /**
     * Uses one pattern for input and output and changes only the zone from UTC to the device's.
     * The input must therefore already be written in outputFormat.
     */
    fun utcToLocalDate(date: String, outputFormat: String): String {
        return try {
            val myDateFormat = SimpleDateFormat(outputFormat, Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(date)
            SimpleDateFormat(outputFormat, Locale.ENGLISH).apply {
                timeZone = TimeZone.getDefault()
            }.format(myDateFormat)

        } catch (e: Exception) {
            date
        }
    }

    /**
     * Parses with inputFormat as UTC and prints with outputFormat in the device zone. It returns
     * the input if either step throws.
     */
    fun reformatDate(date: String, inputFormat: String, outputFormat: String): String {
        return try {
            val inputDateFormat = SimpleDateFormat(inputFormat, Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            SimpleDateFormat(outputFormat, Locale.ENGLISH).apply {
                timeZone = TimeZone.getDefault()
            }.format(inputDateFormat.parse(date))

        } catch (e: Exception) {
            date
        }
    }

    /**
     * A null date yields null through the safe call, and any parse failure also yields null.
     */
    fun parseToMillis(date: String?, format: String): Long? {
        return try {
            date?.run {
                val myDateFormat = SimpleDateFormat(format, Locale.ENGLISH).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                // The Calendar round trip gives back the parsed instant's epoch milliseconds
                // unchanged.
                val cal = Calendar.getInstance()
                cal.time = myDateFormat.parse(date)
                cal.timeInMillis
            }
        } catch (e: Exception) {
            null
        }
    }

    fun hideSoftKeyboard(context: Context, view: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            // Failing to hide the keyboard is not critical
        }

    }

    @JvmStatic
    fun shareText(context: Context, text: String) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, text)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.app_name))

        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, for example
        // an application context.
        val chooser = Intent.createChooser(share, null)
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // If no app can handle the chooser, nothing happens and no ActivityNotFoundException is
        // thrown.
        if (chooser.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
        }
    }

    /**
     * Starts toActivity with optional extras. It can clear the back stack and can finish the
     * current activity afterwards.
     */
    fun navigateTo(
            activity: Activity,
            toActivity: Class<*>,
            passExtras: Bundle?,
            finish: Boolean,
            clearTop: Boolean
    ) {
        val intent = Intent(activity, toActivity)
        if (passExtras != null) intent.putExtras(passExtras)
        if (clearTop) {
            // Assigning flags replaces any flags already set. CLEAR_TASK acts only together with
            // NEW_TASK, and the pair empties the task so the target becomes its root.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivity(intent)
        if (finish) activity.finish()
    }

    /**
     * startIdx and endIdx must lie within the text, with start no greater than end, or setSpan
     * throws IndexOutOfBoundsException.
     */
    fun createBoldSpan(text: String, startIdx: Int, endIdx: Int): Spannable {
        return SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


    /**
     * The '.' in the pattern becomes a space before comparing. For example, pattern "xxx.xx"
     * matches "123 45" but not "12345".
     */
    @JvmStatic
    fun matchesPhoneNumber(format: String, number: String): Boolean {
        val filteredPhoneNumber = format.replace(".", " ")
        // Checking the length first keeps number[index] in range inside the loop.
        if (filteredPhoneNumber.length != number.length) return false
        var matchesCount = 0
        filteredPhoneNumber.forEachIndexed { index, ch1 ->
            val ch2 = number[index]

            val matches = if (ch1 in '0'..'9') {
                //Exact match required in case of digit numbers
                ch1 == ch2
            } else if (ch1 == 'x') {
                //X matches any representation of digit which includes any character whose
                //Character.isDigit returns true
                Character.isDigit(ch2)
            } else {
                //All other characters (except digits and X) must be exact match
                ch1 == ch2
            }
            if (matches) {
                matchesCount++
            }
        }
        return matchesCount == filteredPhoneNumber.length
    }

    /**
     * Any exception from the settings lookup is printed and then swallowed.
     */
    fun getAndroidId(): String {
        return try {
           Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            println(Log.getStackTraceString(e))
            ""
        }

    }

    /**
     * Returns the milliseconds until a UTC "yyyy-MM-dd HH:mm:ss" time: a target 90 seconds ahead
     * gives 90000. A null date, an unparseable date or a time not in the future gives 0.
     */
    fun getRemainingMillis(date: String?): Long {
        date?.let { loadedDate ->
            val timeMillis = Utils.parseToMillis(loadedDate, "yyyy-MM-dd HH:mm:ss")
            timeMillis?.run {
                val current = System.currentTimeMillis()
                val remaining = this - current
                if (this > current) {
                    return remaining
                }
            }
        }
        return 0
    }

    /**
     * The country the user picked wins. Otherwise the SIM's ISO code is turned into a country name
     * in the device language. Being a member extension, it is reached through the Utils scope.
     */
    fun Context.getCountryName(): String? {
        val preferredCountry = ShopHelper.getSelectedCountry()
        if (preferredCountry.isEmpty()) {
            val telManger = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val iso = telManger?.simCountryIso
            // The result is null when there is no TelephonyManager or the SIM reports no ISO code.
            return iso?.run {
                val loc = Locale("", this)
                return loc.displayCountry
            }
        }
        return preferredCountry
    }

    /**
     * Formats epoch milliseconds as "dd MMM yyyy" in the zone uiDateFormat captured. On failure it
     * returns a single space.
     */
    fun formatUiDate(time: Long): String {
        return try {
            val localTime = Date(time)
            val cal = Calendar.getInstance()
            cal.time = localTime
            uiDateFormat.format(cal.time)
        } catch (e: Exception) {
            e.printStackTrace()
            " "
        }
    }

    /**
     * The same as formatUiDate but with the "h:mm a" clock format.
     */
    fun formatUiTime(time: Long): String {
        return try {
            val localTime = Date(time)
            val cal = Calendar.getInstance()
            cal.time = localTime
            uiTimeFormat.format(cal.time)
        } catch (e: Exception) {
            e.printStackTrace()
            " "
        }
    }

    /**
     * Reads a UTC "HH:mm:ss" and returns the device-zone time: "10:00:00" on a +02:00 device gives
     * "12:00:00". A failure is logged and the input is returned.
     */
    fun formatApiTime(date: String): String {
        return try {
            val apiCalendar = Calendar.getInstance()
            val inputDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            apiCalendar.time = inputDateFormat.parse(date)
            apiTimeFormat.format(apiCalendar.time)
        } catch (e: Exception) {
            ErrorReporter.logError(e)
            date
        }
    }

    /**
     * Numbers each 'x' slot in order: "xx.x-" becomes "01 2-". From the eleventh slot on, the
     * numbers have two digits, so the hint gets longer than the pattern. Spaces in the pattern are
     * dropped.
     */
    fun buildPhoneHint(format: String): String {
        var index = 0
        val builder = StringBuilder()
        format.forEach {
            if (it == 'x') {
                builder.append(index.toString())
                index += 1
            } else if (it in '0'..'9') {
                builder.append(it)
            } else if (it == '-' || it == '(' || it == ')') {
                builder.append(it)
            } else if (it == '.') {
                builder.append(" ")
            }
        }
        return builder.toString()
    }

    /**
     * Strips spaces, dashes and parentheses, then prefixes the code: code "+1" with text "(234)
     * 567-89" gives "+123456789".
     */
    fun getFormattedPhone(phoneEditText: EditText, code: String): String {
        val res = phoneEditText.text.toString()
                .replace(" ", "")
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
        return code + res
    }

    /**
     * Parses the text in the device zone and prints it in UTC, so on a +05:30 device a time of
     * 15:30:00 becomes 10:00:00. On failure it reports the error and returns the input.
     */
    fun convertToLocalDateTime(dateTime: String): String {
        var mDateTime = dateTime
        try {
            val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            mSimpleDateFormat.timeZone = TimeZone.getDefault()
            val mDate = mSimpleDateFormat.parse(dateTime)
            mSimpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            mDateTime = mSimpleDateFormat.format(mDate)
        } catch (e: java.lang.Exception) {
            ErrorReporter.reportError(e)
        }
        return mDateTime
    }

    fun hideKeyboardInActivity(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus can be null, so a new View takes its place to supply the window token.
        val view = activity.currentFocus ?: View(activity)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }

    /**
     * Returns false for a null date, an unparseable date, or a time equal to or later than now.
     */
    fun isPast(date: String?): Boolean {

        date?.let { loadedDate ->
            val timeMillis = Utils.parseToMillis(loadedDate, "yyyy-MM-dd HH:mm:ss")
            timeMillis?.run {
                val current = System.currentTimeMillis()
                if (current > this) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Expects day/month/year: "31/12/1999" is valid, while "1/13/2000" is invalid because of month
     * 13. Each part is checked only against its own range, so day 31 passes with any month. Parts
     * past the third are ignored, and a part that is not an integer throws NumberFormatException.
     */
    fun isInvalidDob(dateInput: String): Boolean {
        val components = dateInput.split("/")
        return if (components.size < 3) {
            true
        } else {
            if (Integer.parseInt(components[0]).let { it > 31 || it < 1 }) {
                return true
            }
            if (Integer.parseInt(components[1]).let { it > 12 || it < 1 }) {
                return true
            }
            if (Integer.parseInt(components[2]).let { it > 2020 || it < 1920 }) {
                return true
            }
            false
        }
    }

    /**
     * The !! turns a null result from Moshi, such as for the JSON literal null, into a
     * NullPointerException.
     */
    fun <T> fromJson(jsonString: String, type: Class<T>): T {
        return MoshiProvider.getMoshi().adapter(type).fromJson(jsonString)!!
    }

    /**
     * The adapter is chosen by the runtime class of data, not by the declared type T.
     */
    fun <T : Any> toJson(data: T): String {
        return MoshiProvider.getMoshi().adapter(data.javaClass).toJson(data)
    }


    /**
     * Turns dd/MM/yyyy into yyyy-MM-dd and lets a ParseException through. SimpleDateFormat is
     * lenient by default, so day 32 rolls into the next month instead of failing.
     */
    fun formatDob(dob: String) = apiDateFormat.format(dobDateFormat.parse(dob))


    /**
     * Moves a UTC "yyyy-MM-dd HH:mm:ss" into the device zone, then renders "h:mm a / dd MMM yyyy".
     * Any failure returns a single space.
     */
    fun formatDateTimeForDisplay(dateTime: String): String {
        return try {
            val dateLoc = Utils.utcToLocalDate(dateTime, "yyyy-MM-dd HH:mm:ss")
            dateTimeFormat.parse(dateLoc).let { dateAndTime ->
                Calendar.getInstance().let {
                    it.time = dateAndTime
                    val time = uiTimeFormat.format(it.time)
                    val uiDate = uiDateFormat.format(it.time)
                    "$time / $uiDate"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            " "
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still places the call,
     * so no call permission is needed.
     */
    fun dialNumber(context: Context, number: String){
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
            context.startActivity(this)
        }

    }

    /* The names other callers use for the functions above. */

    // The server's ISO dates (rewards, vouchers) are read as such; others already in the output pattern are moved to the device zone.
    fun formatDate(date: String, outputFormat: String): String =
        reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss", outputFormat).takeIf { it != date } ?: utcToLocalDate(date, outputFormat)

    /**
     * Unlike the two-argument form, this one has no fallback and returns the input when it cannot
     * parse it.
     */
    fun formatDate(date: String, inputFormat: String, outputFormat: String): String =
        reformatDate(date, inputFormat, outputFormat)

    fun parseDateToMillis(date: String?, format: String): Long? = parseToMillis(date, format)

    /**
     * This uses the same dd/MM/yyyy checks as isInvalidDob, so it is not a general date validator.
     */
    fun isInvalidDate(dateInput: String): Boolean = isInvalidDob(dateInput)

    /**
     * It forwards to hideKeyboardInActivity, with the same fallback for an activity that has no
     * focused view.
     */
    fun hideKeyboard(activity: Activity) = hideKeyboardInActivity(activity)

}
