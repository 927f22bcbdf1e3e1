/*
 * Binds the points widget: the point balance, a greeting with the account holder's name, an
 * earn-points button and a welcome icon. Everything except the balance comes from the widget's
 * configuration map. When that map is null, those parts are skipped and their views keep earlier
 * content. The name is built from a template filled with fields of the shared account detail.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeMmPointBalanceItemBinding
import com.talsaria.money.customer.utility.ext.capitalizeWords
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.flowstate.WidgetBindable
import image.loadIfNotBlank
import label.getLocalString
import app.pref.AppSharePreferences

class PointBalanceViewHolder(
    private val binding: HomeMmPointBalanceItemBinding,
    private val onEarnPointItemClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root), WidgetBindable {

    class PointBalanceFactory {

        companion object {
            fun create(
                parent: ViewGroup,
                onEarnPointItemClick: (String) -> Unit
            ): PointBalanceViewHolder {
                return PointBalanceViewHolder(
                    HomeMmPointBalanceItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onEarnPointItemClick
                )
            }
        }
    }

    /**
     * The greeting line is built by string concatenation, which this lint check flags.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(widget: WidgetResponse) {
        binding.pointsText.text = widget.points
        widget.configurations?.let { config ->
            val greeting = config["greeting"]
            val buttonLabel = config["button_label"].getLocalString()
            // A missing or empty button_uri falls back to a fixed deep link.
            val buttonUri = config["button_uri"].takeIf { !it.isNullOrEmpty() } ?: "truemoneycx://fundin"
            val accountData = AppDataHolder.getInstance().accountDetail

            // Each placeholder becomes the matching name part, and missing parts drop out. Commas
            // then turn into spaces, so "{first_name},{last_name}" with "mia" and "ko" gives "mia
            // ko".
            val username = config["name_selection"]?.let { format ->
                val firstName = accountData?.firstName.orEmpty()
                val lastName = accountData?.lastName.orEmpty()
                val middleName = accountData?.middleName.orEmpty()
                format.replace("{first_name}", firstName).replace("{last_name}", lastName)
                    .replace("{middle_name}", middleName).replace(",", " ")
            }
            // With no greeting and no name template, this still prints the comma and space.
            binding.nameText.text = "${greeting.orEmpty()}, ${username?.capitalizeWords().orEmpty()}"
            binding.earnPointsButton.text = buttonLabel
            binding.earnPointsLayout.setSafeOnClickListener {
                onEarnPointItemClick.invoke(buttonUri)
            }
            // The client id and secret, read from shared preferences on every bind, are passed
            // along with the icon URI.
            binding.welcomeImage.loadIfNotBlank(
                imageUri = config["icon_url"],
                clientId = (AppSharePreferences.instance as AppSharePreferences)
                    .getStringWithDefault("key_client_id", "").orEmpty(),
                clientSecret = (AppSharePreferences.instance as AppSharePreferences)
                    .getStringWithDefault("key_client_secret", "").orEmpty()
            )
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
