/*
 * Checks province selection in AddressModel: choosing a different province resets the cities and
 * the chosen city, while choosing the same one again keeps them.
 */
package address.model

import com.talsaria.money.customer.constant.model.response.Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AddressModelTest {

    @Test
    fun changingProvinceClearsLowerLevels() {
        val model = AddressModel()
        model.selectProvince(Address(id = "P1"))
        model.cities.add(Address(id = "C1"))
        model.selectCity(Address(id = "C1"))

        // A different id makes selectProvince return false and drop the city list and the chosen
        // city; the new province is then found under the permanent-address key.
        assertFalse(model.selectProvince(Address(id = "P2")))

        assertTrue(model.cities.isEmpty())
        assertNull(model.findAddress("address.current_address.city"))
        assertEquals("P2", model.findAddress("address.permanent_address.province")?.id)
    }

    @Test
    fun sameProvinceKeepsLowerLevels() {
        val model = AddressModel()
        model.selectProvince(Address(id = "P1"))
        model.cities.add(Address(id = "C1"))

        // A new Address with the same id counts as the same province. The call returns true, and
        // the lookup gives the very list object, not a copy.
        assertTrue(model.selectProvince(Address(id = "P1")))
        assertSame(model.cities, model.findAddressList("address.permanent_address.city"))
        assertEquals(1, model.cities.size)
    }
}
