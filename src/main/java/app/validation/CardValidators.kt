package app.validation

import app.warning2.ResourceProvider
import com.melvotra.shop.R
import java.util.Calendar
import payment.CardData

/**
 * The add-card form's checks. [validate] answers true when the card can't be sent, the per-field
 * checks say which field is wrong.
 */
class CardValidators(val resourceProvider: ResourceProvider) {

    fun interface FieldValidator {
        fun isValid(value: String): Boolean
    }

    val nameValidator = FieldValidator { it.isNotBlank() }

    /** 13 to 19 digits (spaces allowed between groups) that pass the Luhn check. */
    val numberValidator = FieldValidator { value ->
        val digits = value.replace(" ", "")
        digits.length in 13..19 && digits.all { it.isDigit() } &&
            digits.reversed().mapIndexed { index, c ->
                val d = c - '0'
                if (index % 2 == 1) (if (d * 2 > 9) d * 2 - 9 else d * 2) else d
            }.sum() % 10 == 0
    }

    /** MM/YY, a month 01 to 12, not before the current month. */
    val expiryValidator = FieldValidator { value ->
        val match = Regex("(\\d{2})/(\\d{2})").matchEntire(value) ?: return@FieldValidator false
        val month = match.groupValues[1].toInt()
        val year = 2000 + match.groupValues[2].toInt()
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        month in 1..12 && (year > thisYear || year == thisYear && month >= now.get(Calendar.MONTH) + 1)
    }

    /** Null when the CVV is 3 or 4 digits, else the message to show under the field. */
    fun cvvError(cvv: String): String? =
        if (Regex("\\d{3,4}").matches(cvv)) null else resourceProvider.getString(R.string.cvv_error_message)

    fun validate(cardData: CardData): Boolean =
        !nameValidator.isValid(cardData.name) || !numberValidator.isValid(cardData.number) ||
            !expiryValidator.isValid(cardData.expiry) || cvvError(cardData.cvv) != null
}
