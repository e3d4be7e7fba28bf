package app.address.tasks

import com.melvotra.shop.data.UserAddress
import org.junit.Assert.assertEquals
import org.junit.Test

class AddressRulesTest {

    @Test
    fun theDefaultAddressSortsFirstAndTheOthersKeepTheirOrder() {
        fun address(id: Long, isDefault: Boolean) = UserAddress(id, 24.8, 67.0, "Street $id", "Clifton", "Karachi", isDefault)
        @Suppress("UNCHECKED_CAST")
        val sorted = listOf(address(1, false), address(2, false), address(3, true))
            .sortedWith(UserAddressComparator<UserAddress>() as Comparator<UserAddress>)
        assertEquals(listOf(3L, 1L, 2L), sorted.map { it.id })
    }
}
