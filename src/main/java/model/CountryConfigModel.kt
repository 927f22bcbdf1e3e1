package model

data class CountryConfigModel(
    val countryCode: String?,
    val countryName: String?,
    val currencyCode: String?,
    val methods: List<String>?,
    val iconUrl: String?,
    val description: String?,
    val fields: List<String>?
)
