package app.township

import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse

object TownshipNames {
    /**
     * Returns one name per township, in the input order. A null list gives an empty array.
     */
    fun toLocalizedNames(lang: String, township: List<MMUpdateYourProfileTownshipResponse>?): Array<String> {
        if (township == null) return emptyArray()

        // For "en" the nrcTownship field is shown, and for any other lang the nrcTownshipMM field is
        // shown.
        return Array(township.size) { index ->
            if (lang == "en") township[index].nrcTownship.orEmpty()
            else township[index].nrcTownshipMM.orEmpty()
        }
    }
}
