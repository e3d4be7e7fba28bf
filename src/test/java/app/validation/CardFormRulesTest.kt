/*
 * Checks the text transforms the add-card fields apply while typing and the rules of
 * CardValidators. The ResourceProvider answers every string request with "cvv message". nextYear
 * keeps the expiry cases valid whatever year the tests run in. validate returns true when the card
 * has an error, so a good card gives false.
 */
package app.validation

import app.warning2.ResourceProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.CardData
import text.transform.CardBrandTransform
import text.transform.CardNumberTransform
import text.transform.ExpiryTransform

// The add-card form's rules: what the fields show while typing and which cards may be sent.
class CardFormRulesTest {
    private val validators = CardValidators(object : ResourceProvider {
        override fun getString(textId: Int) = "cvv message"
        override fun getFormattedString(textId: Int, vararg formatArgs: Any?) = ""
        override fun getColor(colorId: Int) = 0
        override fun getInteger(integerId: Int) = 0
    })
    /**
     * The last two digits of next year, padded to two places by the %02d formats below to fit the
     * MM/YY form.
     */
    private val nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100

    @Test
    fun fieldsAreFormattedAndTheBrandIsRecognisedWhileTyping() {
        // Non-digits are dropped and the digits grouped in fours, so 15 digits give three groups
        // of four and a trailing 1.
        assertEquals("4111 1111 1111 1", CardNumberTransform().transform("4111-1111 11111"))
        // A slash goes in after the month once a third digit is typed; two digits alone get no
        // slash.
        assertEquals("08/2", ExpiryTransform().transform("082"))
        assertEquals("08", ExpiryTransform().transform("08"))
        assertEquals("Visa", CardBrandTransform().transform("4111"))
        // Both 5500 and 2221 read as Mastercard, while 3782 below matches neither brand and gives
        // None.
        assertEquals("Mastercard", CardBrandTransform().transform("5500 0000"))
        assertEquals("Mastercard", CardBrandTransform().transform("2221"))
        assertEquals("None", CardBrandTransform().transform("3782"))
    }

    @Test
    fun cardNumberMustPassTheLuhnCheck() {
        assertTrue(validators.numberValidator.isValid("4111 1111 1111 1111"))
        // Changing the last digit from 1 to 2 breaks the Luhn sum; an 11-digit number fails too.
        assertFalse(validators.numberValidator.isValid("4111 1111 1111 1112"))
        assertFalse(validators.numberValidator.isValid("4111 1111 111"))
    }

    @Test
    fun expiryMustBeAMonthNotYetPast() {
        assertTrue(validators.expiryValidator.isValid("12/%02d".format(nextYear)))
        // Month 13, a past month and a month typed without its leading zero are all refused.
        assertFalse(validators.expiryValidator.isValid("13/%02d".format(nextYear)))
        assertFalse(validators.expiryValidator.isValid("01/20"))
        assertFalse(validators.expiryValidator.isValid("1/30"))
    }

    @Test
    fun aCardIsRejectedWhenAnyFieldIsWrong() {
        val good = CardData("Sara Khan", "4111111111111111", "12/%02d".format(nextYear), "123")
        assertFalse(validators.validate(good))
        // Four CVV digits give no error; two digits give the provider's string.
        assertNull(validators.cvvError("1234"))
        assertEquals("cvv message", validators.cvvError("12"))
        // A blank name or a CVV with a letter makes validate report the card as wrong.
        assertTrue(validators.validate(CardData(" ", good.number, good.expiry, good.cvv)))
        assertTrue(validators.validate(CardData(good.name, good.number, good.expiry, "12a")))
    }
}
