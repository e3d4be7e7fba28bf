/*
 * Checks two address rules on plain values: the ordering that UserAddressComparator gives, and how
 * ServiceAreaPolygons checks a point against polygons built without a map.
 */
package app.address.tasks

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.melvotra.shop.data.UserAddress
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AddressRulesTest {

    @Test
    fun theDefaultAddressSortsFirstAndTheOthersKeepTheirOrder() {
        fun address(id: Long, isDefault: Boolean) = UserAddress(id, 24.8, 67.0, "Street $id", "Clifton", "Karachi", isDefault)
        @Suppress("UNCHECKED_CAST")
        val sorted = listOf(address(1, false), address(2, false), address(3, true))
            .sortedWith(UserAddressComparator<UserAddress>() as Comparator<UserAddress>)
        // Address 3 is the default and moves to the front; 1 and 2 keep their input order.
        assertEquals(listOf(3L, 1L, 2L), sorted.map { it.id })
    }


    /** A polygon as the map hands it back: only its points are read. */
    private fun polygon(vararg points: LatLng): Polygon {
        // The first Polygon constructor takes a delegate interface; a proxy of it answers each
        // method returning a List with the points and every other method with null.
        val delegate = Polygon::class.java.constructors[0].parameterTypes[0]
        return Polygon::class.java.constructors[0].newInstance(Proxy.newProxyInstance(delegate.classLoader, arrayOf(delegate)) { _, method, _ ->
            if (method.returnType == List::class.java) points.toList() else null
        }) as Polygon
    }

    @Test
    fun aPointIsOutsideTheServiceAreaUnlessOneOfTheCoverageAreasHoldsIt() {
        val checker = ServiceAreaPolygons()
        val clifton = LatLng(24.815, 67.031)
        assertTrue("no areas loaded", checker.isOutsideServiceArea(clifton))

        // Clifton lies inside this rectangle: latitude 24.815 is between 24.78 and 24.86, and
        // longitude 67.031 is between 66.99 and 67.09.
        val karachi = polygon(LatLng(24.78, 66.99), LatLng(24.78, 67.09), LatLng(24.86, 67.09), LatLng(24.86, 66.99))
        val capeTown = polygon(LatLng(-33.96, 18.38), LatLng(-33.96, 18.47), LatLng(-33.89, 18.47), LatLng(-33.89, 18.38))
        checker.setPolygons(listOf(capeTown, karachi))
        assertFalse(checker.isOutsideServiceArea(clifton))
        // A point held by the first polygon in the list is found as well as one held by the
        // second, so more than one polygon is tried.
        assertFalse(checker.isOutsideServiceArea(LatLng(-33.932, 18.414)))
        assertTrue("Lahore", checker.isOutsideServiceArea(LatLng(31.51, 74.35)))

        checker.setPolygons(listOf(capeTown))
        assertTrue("replaced, not added", checker.isOutsideServiceArea(clifton))
    }
}
