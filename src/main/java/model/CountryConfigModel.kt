/*
 * Country settings returned by IrRepository.getCountries; id defaults to countryCode unless passed
 * in.
 */
package model

data class CountryConfigModel(
    val countryCode: String?,
    val countryName: String?,
    val currencyCode: String?,
    val methods: List<String>?,
    val countryLogo: String?,
    val countryNameLocal: String?,
    val fields: List<String>?,
    val id: String? = countryCode
)
