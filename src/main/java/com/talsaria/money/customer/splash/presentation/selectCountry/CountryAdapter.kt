/*
 * Shows country configurations as rows, each with a name, a flag, a selection mark and a divider.
 * Rows read the mutable countries list each time they are bound. Tapping a row goes to a
 * CountryClickHandler, which gets this adapter, the row's position and its model. Binding also
 * writes selectedPosition, so that field reflects only rows bound so far.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.ConfigurationsModel
import com.talsaria.money.customer.splash.databinding.SplashItemCountryBinding
import com.talsaria.money.customer.utility.R as UtilityR
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

class CountryAdapter(val onItemSelected: (Int, Int, ConfigurationsModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list gives zero rows, through getItemCount.
     */
    var countries: List<ConfigurationsModel>? = null
    /**
     * Starts at 0 and changes only when a row whose model has isSelect set is bound, so it holds
     * the last such row bound.
     */
    var selectedPosition = 0

    inner class CountryViewHolder(val binding: SplashItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SplashItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun getItemCount(): Int = countries?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CountryViewHolder instances.
        val currentHolder = holder as CountryViewHolder
        currentHolder.binding.run {
            countries?.get(position)?.let { country ->
                // Bind click
                rootLayout.setSafeOnClickListener(
                    CountryClickHandler(
                        this@CountryAdapter,
                        position,
                        country
                    )
                )

                // Bind name
                baseTvCountryName.text = country.name

                // Bind icon
                val code = country.code
                if (!code.isNullOrEmpty()) {
                    // The code is lowercased with Locale.ROOT, so "VN" and "vn" pick the same
                    // drawable. Any code not listed falls back to utility_flags_us, and a null or
                    // empty code skips the flag.
                    val icon = when (code.lowercase(Locale.ROOT)) {
                        "vn" -> UtilityR.drawable.utility_flags_vn
                        "id" -> UtilityR.drawable.utility_flags_id
                        "kh" -> UtilityR.drawable.utility_flags_kh
                        "mm" -> UtilityR.drawable.utility_flags_mm
                        "my" -> UtilityR.drawable.utility_flags_my
                        "th" -> UtilityR.drawable.utility_flags_th
                        "ph" -> UtilityR.drawable.utility_flags_ph
                        else -> UtilityR.drawable.utility_flags_us
                    }

                    // baseImgFlag is nullable on the binding, so a layout without that view skips
                    // the flag.
                    baseImgFlag?.apply {
                        try {
                            setImageResource(icon)
                        } catch (e: RuntimeException) {
                            e.message
                            // A RuntimeException from setting the drawable is reported to
                            // Crashlytics, and the rest of the row still binds.
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }

                // Bind visibility
                if (country.isSelect) {
                    selectedPosition = position
                    baseImgSelect.visibility = View.VISIBLE
                } else {
                    baseImgSelect.visibility = View.INVISIBLE
                }

                // Hides the divider only under the last row; with 8 countries, position 7 gets
                // none.
                this@CountryAdapter.countries?.let { list ->
                    if (position == list.size - 1) {
                        baseDivider.visibility = View.INVISIBLE
                    } else {
                        baseDivider.visibility = View.VISIBLE
                    }
                }

                // Applies pending data-binding changes now rather than waiting for the next frame.
                executePendingBindings()
            }
        }
    }
}
