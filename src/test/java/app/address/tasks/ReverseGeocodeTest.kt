package app.address.tasks

import android.app.Application
import android.location.Address
import android.location.Geocoder
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.BackendServer

/** A point picked on the map becomes an address; with no geocoder on the device, the web geocoder answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ReverseGeocodeTest.NoDeviceGeocoder::class])
class ReverseGeocodeTest {
    private val backend = BackendServer().start(0)

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("shop.storeApi")
    }

    @Test
    fun aPointResolvesThroughTheWebGeocoderAndOutsideEveryPlaceToNothing() = runBlocking {
        System.setProperty("shop.storeApi", backend.url())
        val store = LocalDataStore(ApplicationProvider.getApplicationContext<Application>())

        val address = store.reverseGeocode(24.8151, 67.0311)
        assertEquals("Clifton Block 5", address.streetAddress)
        assertEquals("Clifton Block 5, Clifton, Karachi", address.pinAddress)

        // ZERO_RESULTS: an address with empty texts at the point
        val nowhere = store.reverseGeocode(10.0, 10.0)
        assertEquals("" to "", nowhere.streetAddress to nowhere.pinAddress)
    }

    @Test
    @Config(shadows = [NoResultGeocoder::class])
    fun aDeviceGeocoderWithNoResultLeavesThePointToTheWebGeocoder() = runBlocking {
        System.setProperty("shop.storeApi", backend.url())
        val store = LocalDataStore(ApplicationProvider.getApplicationContext<Application>())

        assertEquals("Clifton Block 5", store.reverseGeocode(24.8151, 67.0311).streetAddress)
    }

    /** The device's geocoder gives null, as a platform without a geocoder backend may. */
    @Implements(Geocoder::class)
    class NoResultGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address>? = null
    }

    /** The device's geocoder service is missing, as the platform reports it. */
    @Implements(Geocoder::class)
    class NoDeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            throw IOException("Service not Available")
    }
}
