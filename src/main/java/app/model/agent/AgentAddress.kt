/*
 * Maps an agent's address JSON onto nullable read-only string properties and gives the class value
 * semantics. Every property except latitude and longitude is paired with a _local variant. Gson
 * fills these vals by reflection, so any key missing from the JSON leaves its property null.
 * toString builds a short comma-separated line, while equals and hashCode cover every property, so
 * two addresses that differ only in a local-language field are unequal.
 */
package app.model.agent

import com.google.gson.annotations.SerializedName

class AgentAddress {
    @SerializedName("address")
    val address: String? = null

    @SerializedName("address_local")
    val addressLocal: String? = null

    @SerializedName("city")
    val city: String? = null

    @SerializedName("city_local")
    val cityLocal: String? = null

    @SerializedName("province")
    val province: String? = null

    @SerializedName("province_local")
    val provinceLocal: String? = null

    @SerializedName("district")
    val district: String? = null

    @SerializedName("district_local")
    val districtLocal: String? = null

    @SerializedName("commune")
    val commune: String? = null

    @SerializedName("commune_local")
    val communeLocal: String? = null

    @SerializedName("country")
    val country: String? = null

    @SerializedName("country_local")
    val countryLocal: String? = null

    @SerializedName("landmark")
    val landmark: String? = null

    @SerializedName("landmark_local")
    val landmarkLocal: String? = null

    /**
     * Coordinates are kept as text, so equals compares them as strings: "11.5" and "11.50" count
     * as different.
     */
    @SerializedName("latitude")
    val latitude: String? = null

    @SerializedName("longitude")
    val longitude: String? = null

    @SerializedName("citizen_association")
    val citizenAssociation: String? = null

    @SerializedName("citizen_association_local")
    val citizenAssociationLocal: String? = null

    @SerializedName("neighbourhood_association")
    val neighbourhoodAssociation: String? = null

    @SerializedName("neighbourhood_association_local")
    val neighbourhoodAssociationLocal: String? = null

    @SerializedName("postal_code")
    val postalCode: String? = null

    /**
     * Reads the JSON key postal_cod_local, so a key spelled postal_code_local would not fill this
     * property.
     */
    @SerializedName("postal_cod_local")
    val postalCodeLocal: String? = null

    // Readable address line: street, commune, district, city, province
    override fun toString(): String {
        // Null parts are not dropped, because joinToString prints them as the text null: address
        // "12 Main St", commune null, district "D1", city "C" and province "P" give "12 Main St,
        // null, D1, C, P". Local-language fields, country, landmark and postal code never appear.
        val addressList = mutableListOf<String?>(
            address,
            commune,
            district,
            city,
            province
        )

        return addressList.joinToString(", ")
    }

    /**
     * Compares all 22 properties with the null-safe == and returns at the first mismatch, so two
     * instances with every property null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this type check cannot admit a subclass that has different
        // equality rules.
        if (other !is AgentAddress) return false

        if (address != other.address) return false
        if (addressLocal != other.addressLocal) return false
        if (city != other.city) return false
        if (cityLocal != other.cityLocal) return false
        if (province != other.province) return false
        if (provinceLocal != other.provinceLocal) return false
        if (district != other.district) return false
        if (districtLocal != other.districtLocal) return false
        if (commune != other.commune) return false
        if (communeLocal != other.communeLocal) return false
        if (country != other.country) return false
        if (countryLocal != other.countryLocal) return false
        if (landmark != other.landmark) return false
        if (landmarkLocal != other.landmarkLocal) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (citizenAssociation != other.citizenAssociation) return false
        if (citizenAssociationLocal != other.citizenAssociationLocal) return false
        if (neighbourhoodAssociation != other.neighbourhoodAssociation) return false
        if (neighbourhoodAssociationLocal != other.neighbourhoodAssociationLocal) return false
        if (postalCode != other.postalCode) return false
        if (postalCodeLocal != other.postalCodeLocal) return false

        return true
    }

    /**
     * Folds the same 22 properties in the same order as equals, with null counting as 0, so equal
     * addresses get equal hashes. The multiplication by 31 wraps on Int overflow. If only address
     * is set, to a value that hashes to h, the result is h times 31 to the 21st power, modulo
     * 2^32.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (addressLocal?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (cityLocal?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (provinceLocal?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (districtLocal?.hashCode() ?: 0)
        result = 31 * result + (commune?.hashCode() ?: 0)
        result = 31 * result + (communeLocal?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryLocal?.hashCode() ?: 0)
        result = 31 * result + (landmark?.hashCode() ?: 0)
        result = 31 * result + (landmarkLocal?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (citizenAssociation?.hashCode() ?: 0)
        result = 31 * result + (citizenAssociationLocal?.hashCode() ?: 0)
        result = 31 * result + (neighbourhoodAssociation?.hashCode() ?: 0)
        result = 31 * result + (neighbourhoodAssociationLocal?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (postalCodeLocal?.hashCode() ?: 0)
        return result
    }
}
