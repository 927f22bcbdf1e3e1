/*
 * Reads and writes JSON-encoded configuration and language settings kept in shared preferences,
 * decoding them with Gson on every read with no caching. setCurrentLanguage looks the code up in
 * the stored localizations and saves the matching model under current_language, which the code and
 * short-name getters later decode. Decoding failures are reported to Crashlytics and become empty
 * or default values; the customer configuration read has no such catch.
 */
package app.config

import app.pref.AppSharePreferences
import com.talsaria.money.customer.utility.models.FundinVnConfigurations
import com.talsaria.money.customer.utility.models.GeneralConfigurationResponse
import com.talsaria.money.customer.utility.models.LanguageModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ConfigPreferences {

    val gson = Gson()

    val customerConfiguration: GeneralConfigurationResponse
        @JvmName("customerConfiguration") get() = getCustomerConfiguration()

    val currentLanguageCode: String
        @JvmName("currentLanguageCode") get() = getCurrentLanguageCode()

    val vnFundinNapasConfiguration: FundinVnConfigurations?
        @JvmName("vnFundinNapasConfiguration") get() = getVnFundinNapasConfiguration()

    fun getCustomerConfiguration(): GeneralConfigurationResponse {
        val prefs = AppSharePreferences.instance as AppSharePreferences
        // A missing value is parsed as "{}", giving an empty object rather than null.
        return (prefs.getStringWithDefault("customer_configuration", null) ?: "{}").let {
            gson.fromJson(
                it,
                GeneralConfigurationResponse::class.java
            )
        }
    }

    fun getLocalizations(): List<LanguageModel> {
        val prefs = AppSharePreferences.instance as AppSharePreferences
        return try {
            // The "{}" default is not a JSON array, so with no stored list Gson throws and the
            // catch turns that into an empty list.
            Gson().fromJson<List<LanguageModel>>(
                prefs.getStringWithDefault("localizations", "{}"),
                object : TypeToken<List<LanguageModel>>() {}.type
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } ?: arrayListOf()
    }

    fun setCurrentLanguage(lang: String) {
        val prefs = AppSharePreferences.instance as AppSharePreferences

        val localizations = getLocalizations()
        // An unknown code, or an empty localizations list, stores LanguageModel.DEFAULT.
        val model = localizations.firstOrNull { it.code == lang }
        prefs.putObject(
            model ?: LanguageModel.DEFAULT,
            "current_language"
        )
    }

    fun getCurrentLanguageCode(): String {
        val prefs = AppSharePreferences.instance as AppSharePreferences
        val lang: LanguageModel? = try {
            Gson().fromJson<LanguageModel>(
                prefs.getStringWithDefault("current_language", "{}"),
                object : TypeToken<LanguageModel>() {}.type
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        // A stored "{}" still decodes to a model, so a missing code falls to "en" rather than to
        // the default's code.
        return (lang ?: LanguageModel.DEFAULT).code ?: "en"
    }

    fun getCurrentLanguageShortName(): String {
        val prefs = AppSharePreferences.instance as AppSharePreferences
        val lang: LanguageModel? = try {
            Gson().fromJson<LanguageModel>(
                prefs.getStringWithDefault("current_language", "{}"),
                object : TypeToken<LanguageModel>() {}.type
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        // A null short name falls back to the default's, and the !! throws if that is null too.
        return (lang ?: LanguageModel.DEFAULT).shortName ?: LanguageModel.DEFAULT.shortName!!
    }

    fun getCurrencyOverrideText(): String? {
        val prefs = AppSharePreferences.instance as AppSharePreferences
        return prefs.getStringWithDefault("currency_override_text", null)
    }

    fun getVnFundinNapasConfiguration(): FundinVnConfigurations? {
        val prefs = AppSharePreferences.instance as AppSharePreferences
        return try {
            Gson().fromJson<FundinVnConfigurations>(
                prefs.getStringWithDefault("vn_fundin_napas", "{}"),
                object : TypeToken<FundinVnConfigurations>() {}.type
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }
}
