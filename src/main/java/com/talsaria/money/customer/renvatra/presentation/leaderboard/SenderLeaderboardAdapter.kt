/*
 * Shows claimed parcels as ranked leaderboard rows. updateItems stores the currency code, replaces
 * or extends the accumulated items and hands them to ListAdapter, whose differ matches rows by
 * parcelId. onBindViewHolder fills each row. Entries with no parcel id, status or claim time
 * appear as a cancel prompt. All other entries show the name, claim date, rank with a medal for
 * the top three, and the formatted amount. Tapping any row passes its entry to onItemSelected.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.orZeroDecimal
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.data.response.TrueGiftClaimedParcelsDetail
import com.talsaria.money.customer.renvatra.databinding.RenvatraLeaderboardItemBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Adapter rows are gathered in the items list below. submitList only gets a copy of it, and binding
 * and the item count read the list the differ has applied.
 */
class SenderLeaderboardAdapter(val onItemSelected: (TrueGiftClaimedParcelsDetail) -> Unit) : ListAdapter<TrueGiftClaimedParcelsDetail, RecyclerView.ViewHolder>(ItemDiffCallback) {

    /**
     * Data Store
     * */
    val items: ArrayList<TrueGiftClaimedParcelsDetail> = ArrayList()

    /**
     * Item Callback Reference
     * */
    object ItemDiffCallback : DiffUtil.ItemCallback<TrueGiftClaimedParcelsDetail>() {

        // Rows are the same item when their parcelIds match, so two entries whose parcelId is null
        // also match each other.
        override fun areItemsTheSame(
            oldItem: TrueGiftClaimedParcelsDetail,
            newItem: TrueGiftClaimedParcelsDetail
        ) = (oldItem.parcelId == newItem.parcelId)

        // Whether a row must be rebound depends on TrueGiftClaimedParcelsDetail.equals.
        override fun areContentsTheSame(
            oldItem: TrueGiftClaimedParcelsDetail,
            newItem: TrueGiftClaimedParcelsDetail
        ) = (oldItem == newItem)
    }

    /**
     * Update Data Store with New Items
     * */
    fun updateItems(currencyCode: String?, append: Boolean, items: List<TrueGiftClaimedParcelsDetail>?) {
        // The currency code is set before the empty check, so it changes even when no items
        // arrive. Being companion state, it applies to every adapter instance.
        LeaderboardViewHolder.currencyCode = currencyCode
        // A null or empty list returns early, so even with append false the previous rows are kept
        // rather than cleared.
        if (items.isNullOrEmpty()) return
        val collector = this@SenderLeaderboardAdapter.items
        if (!append) collector.clear()
        collector.addAll(items)
        submitList(collector.toMutableList())
    }

    /**
     * ListAdapter Specific Method Overrides
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item layout is inflated without attaching it to the parent, then bound; every holder
        // receives the same selection callback.
        val binding: RenvatraLeaderboardItemBinding = RenvatraLeaderboardItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.renvatra_leaderboard_item, parent, false))
        return LeaderboardViewHolder(binding, onItemSelected)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LeaderboardViewHolder).run {
            val originPos: Int = bindingAdapterPosition
            // The row is read from the differ's list at the holder's adapter position.
            getItem(originPos)?.let { snapshot ->
                //Entry Without Parcel Id, Status And Claim Time
                val isEmptyEntry: Boolean = snapshot.parcelId == null && snapshot.parcelStatus == null && snapshot.claimedTimestamp == null
                with(binding) {
                    // The two kinds of row are exclusive: empty entries show only the cancel text,
                    // and other entries show only the claimed group.
                    claimedViewGroup.visibility = isEmptyEntry.let { if (it) View.GONE else View.VISIBLE }
                    tvCancel.visibility = if (isEmptyEntry) View.VISIBLE else View.GONE
                    root.apply {
                        tvCancel.text = context.getString(R.string.renvatra_leaderboard_sender_cancel_gift)
                        // Clicks are wired for both kinds of row and pass the bound entry.
                        setSafeOnClickListener { onItemSelected.invoke(snapshot) }
                    }

                    if (!isEmptyEntry) {
                        //Username
                        tvUserFullName.text = snapshot.receiverName
                        //Messages & Date
                        val dateString: String = snapshot.claimedTimestamp ?: ""
                        val locale: Locale = Locale(ConfigPreferences.currentLanguageCode)
                        // The input is parsed with a literal Z and read as UTC, then shown as
                        // day/month/year in the locale of the configured language.
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
                        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val outputFormat = SimpleDateFormat("dd/MM/yyyy", locale)
                        // A null timestamp becomes an empty string, which fails to parse. The
                        // ParseException is recorded in Crashlytics and the date text stays blank.
                        val convertedDate: String = try {
                            val date: Date? = inputFormat.parse(dateString)
                            date?.let { outputFormat.format(it) } ?: ""
                        } catch (e: ParseException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            ""
                        }

                        //Message
                        val baseTemplate: String = if (LeaderboardViewHolder.isReceiverMode) {
                            itemView.context.getString(R.string.renvatra_leaderboard_receiver_calimed_date)
                        } else {
                            itemView.context.getString(R.string.renvatra_leaderboard_sender_claimed_date)
                        }
                        // The template is chosen by the shared receiver flag, and its %a
                        // placeholder is replaced with the formatted date.
                        val finalMessage: String = baseTemplate.replace("%a", convertedDate)
                        tvClaimedDate.text = finalMessage

                        //Ranks & Icon
                        val ranking: Int = snapshot.rank?.toInt() ?: (originPos + 1)
                        tvRanking.text = ranking.toString()
                        // Ranks 1 to 3 map to the gold, silver and copper drawables, and 0 marks
                        // every other rank as having no medal.
                        val colorMedalResource = when(ranking) {
                            1 -> R.drawable.renvatra_leaderboard_ic_png_medel_gold
                            2 -> R.drawable.renvatra_leaderboard_ic_png_medel_silver
                            3 -> R.drawable.renvatra_leaderboard_ic_png_medel_copper
                            else -> 0
                        }
                        val showIcon = (colorMedalResource > 0)
                        with(ivRanking) {
                            visibility = showIcon.let { if (it) View.VISIBLE else View.GONE }
                            setImageResource(colorMedalResource)
                        }
                        // With a medal the number is set INVISIBLE rather than GONE, so the row
                        // keeps that layout space.
                        tvRanking.visibility = showIcon.let { if (it) View.INVISIBLE else View.VISIBLE }

                        //Amount
                        val rawAmount: String = snapshot.parcelAmount.orZeroDecimal().toString()
                        // A null shared currency code is passed as an empty string.
                        val formattedAmount = CurrencyFormatter.formatAmount(rawAmount, LeaderboardViewHolder.currencyCode ?: "")
                        tvAmount.text = formattedAmount
                    } else {
                        // Empty entries hide the rank text.
                        tvRanking.hide()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Sender Leaderboard Specific Item ViewHolder
     * @Param ViewBinding Instance & Item Selection Handler Reference
     * */
    class LeaderboardViewHolder(val binding: RenvatraLeaderboardItemBinding, val onItemSelected: (TrueGiftClaimedParcelsDetail) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These values are static, so every LeaderboardViewHolder reads the same ones. updateItems
         * overwrites currencyCode for all of them.
         */
        companion object {
            //ViewHolder Level Context
            var isReceiverMode: Boolean = false
            //Needed For Currency Format
            var currencyCode: String? = null
        }
    }

}
