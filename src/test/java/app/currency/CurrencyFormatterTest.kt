/*
 * Checks CurrencyFormatter, built on the Robolectric application's resources, on rounding an
 * amount string to a given number of places and on formatting a value at the precision set through
 * decimalPlaces.
 */
package app.currency

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyFormatterTest {
    private val formatter = CurrencyFormatter(ApplicationProvider.getApplicationContext<Context>().resources)

    @Test
    fun amountsAreRoundedToTheCurrencyPrecisionAndUnreadableOnesCountAsZero() {
        assertEquals("12.35", formatter.formatRounded("12.346", 2))
        // 12.5 at zero places gives 13, so a tie rounds up here rather than to the even neighbour
        // 12.
        assertEquals("13", formatter.formatRounded("12.5", 0))
        assertEquals("0.000", formatter.formatRounded("n/a", 3))
        formatter.decimalPlaces = 1
        // 7.25 is exact in binary, so this is a true tie at one place, and it rounds up to 7.3.
        assertEquals("7.3", formatter.formatValue(7.25))
    }
}
