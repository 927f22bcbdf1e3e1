/*
 * Holds the state of a cascading address picker: option lists from province down to village, and
 * the current pick for each level in an AddressSelected. The findAddressList and findAddress
 * methods route form field ids to a level, and permanent and current address ids share the same
 * lists and picks. Call the select methods when a level's pick changes. A new id clears every list
 * and pick below that level, and each method returns whether the id was unchanged.
 */
package address.model

import com.talsaria.money.customer.constant.model.response.Address

data class AddressModel(
    var provinces: MutableList<Address> = mutableListOf(),
    var cities: MutableList<Address> = mutableListOf(),
    var districts: MutableList<Address> = mutableListOf(),
    var communes: MutableList<Address> = mutableListOf(),
    var villages: MutableList<Address> = mutableListOf(),
    val addressSelected: AddressSelected = AddressSelected()
) {
    // The "additional_field_1" fields hold the village level
    fun findAddressList(fieldId: String?): MutableList<Address>? = when (fieldId) {
        "address.permanent_address.province" -> provinces
        "address.permanent_address.city" -> cities
        "address.permanent_address.district" -> districts
        "address.permanent_address.commune" -> communes
        "address.permanent_address.additional_field_1" -> villages
        "address.current_address.province" -> provinces
        "address.current_address.city" -> cities
        "address.current_address.district" -> districts
        "address.current_address.commune" -> communes
        "address.current_address.additional_field_1" -> villages
        else -> null
    }

    /**
     * Returns the current pick for the level the field id names. The result is null both for an
     * unknown id and for a level with no pick yet.
     */
    fun findAddress(fieldId: String?): Address? = when (fieldId) {
        "address.permanent_address.province" -> addressSelected.province
        "address.permanent_address.city" -> addressSelected.citie
        "address.permanent_address.district" -> addressSelected.district
        "address.permanent_address.commune" -> addressSelected.commune
        "address.permanent_address.additional_field_1" -> addressSelected.village
        "address.current_address.province" -> addressSelected.province
        "address.current_address.city" -> addressSelected.citie
        "address.current_address.district" -> addressSelected.district
        "address.current_address.commune" -> addressSelected.commune
        "address.current_address.additional_field_1" -> addressSelected.village
        else -> null
    }

    fun selectProvince(province: Address?): Boolean {
        // Compares by id only, so two nulls count as the same and null against a set province
        // counts as a change. For example, picking id 5 when 5 is already set returns true and
        // keeps the lower levels.
        val isSameAddress = addressSelected.province?.id == province?.id
        if (isSameAddress.not()) {
            cities.clear()
            districts.clear()
            communes.clear()
            villages.clear()
            addressSelected.citie = null
            addressSelected.district = null
            addressSelected.commune = null
            addressSelected.village = null
        }
        addressSelected.province = province
        return isSameAddress
    }

    /**
     * Resets only the commune and village levels and leaves province and city as they are.
     */
    fun selectDistrict(district: Address?): Boolean {
        val isSameAddress = addressSelected.district?.id == district?.id
        if (isSameAddress.not()) {
            communes.clear()
            villages.clear()
            addressSelected.commune = null
            addressSelected.village = null
        }
        addressSelected.district = district
        return isSameAddress
    }

    fun selectCommune(commune: Address?): Boolean {
        val isSameAddress = addressSelected.commune?.id == commune?.id
        if (isSameAddress.not()) {
            villages.clear()
            addressSelected.village = null
        }
        addressSelected.commune = commune
        return isSameAddress
    }

    /**
     * City sits between province and district, so a new city clears district, commune and village
     * but keeps the province.
     */
    fun selectCity(city: Address?): Boolean {
        val isSameAddress = addressSelected.citie?.id == city?.id
        if (isSameAddress.not()) {
            districts.clear()
            communes.clear()
            villages.clear()
            addressSelected.district = null
            addressSelected.commune = null
            addressSelected.village = null
        }
        addressSelected.citie = city
        return isSameAddress
    }
}
