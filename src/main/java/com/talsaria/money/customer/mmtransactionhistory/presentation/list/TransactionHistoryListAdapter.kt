/*
 * Binds ListOrderResponse rows to TransactionViewHolder items. Each row shows a product name
 * chosen by the current language code and the order id. It also shows a UTC timestamp converted to
 * the device zone, and an amount cut to a whole number and grouped for the locale. The amount is
 * signed and coloured as a refund, or by whether the saved profile id matches the payee or the
 * payer. The row list is filled from outside by TransactionListResultHandler, which also calls the
 * notify methods. A click on a row's title passes that row's order to onItemClick.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmtransactionhistory.R
import com.talsaria.money.customer.mmtransactionhistory.data.network.response.ListOrderResponse
import com.talsaria.money.customer.mmtransactionhistory.data.network.response.ListProductServiceResponse
import com.talsaria.money.customer.mmtransactionhistory.databinding.MmtransactionhistoryListItemBinding
import com.talsaria.money.customer.mmtransactionhistory.presentation.viewholder.TransactionViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/***
 * Adapter showing the MM transaction history items
 ***/
class TransactionHistoryListAdapter(
    private val resources: Resources,
    private val onItemClick: (ListOrderResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this list does not refresh the view; whoever changes it must call the adapter's
     * notify methods afterwards.
     */
    val transactions = ArrayList<ListOrderResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding : MmtransactionhistoryListItemBinding = MmtransactionhistoryListItemBinding.inflate(layoutInflater, parent, false)
        // Every row uses this holder and the view type is ignored, so the cast in onBindViewHolder
        // always holds.
        return TransactionViewHolder(binding, resources, onItemClick)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = transactions[position]
        val customHolder = holder as TransactionViewHolder
        var binding : MmtransactionhistoryListItemBinding = customHolder.binding

        // Every order must carry a productService and an orderId; the !! operators throw during
        // binding otherwise.
        val productService : ListProductServiceResponse = data.productService!!
        // Set product name according to language
        val isEnglish: Boolean = ConfigPreferences.getCurrentLanguageCode()== "en"
        // Any language code other than "en" shows displayNameLocal.
        if (isEnglish) {
            binding.earnPointText.text = productService.displayName
        }else{
            binding.earnPointText.text = productService.displayNameLocal
        }

        //Set trxId
        binding.trxIdText.text = resources.getString(R.string.mmtransactionhistory_tnx_id, data.orderId!!)

        //Date Time formatting
        binding.dateText.apply {
            //Parse in UTC TimeZone
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            //Convert to Device TimeZone
            val deviceTimeZone = TimeZone.getDefault()
            val deviceZoneFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            deviceZoneFormat.timeZone = utcFormat.timeZone
            // The 'Z' is matched as literal text, so the timestamp must end in Z. A parse failure
            // is not caught here.
            val date=utcFormat.parse(data.lastUpdatedTimestamp)
            //Convert UTC date to the device time zone
            deviceZoneFormat .timeZone = deviceTimeZone
            // Formatting and parsing again in the same zone gives back the same instant, to the
            // second; the device zone is applied at 163. Example: 22:30 UTC on a device at UTC+2
            // shows 00:30 of the next day.
            val deviceDate = deviceZoneFormat.parse(deviceZoneFormat.format(date))
            //Show in the format "dd/MM/yyyy HH:mm"
            val format=SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            format.timeZone = TimeZone.getDefault()
            text = format.format(deviceDate).toString()
        }

        // Token Amount formatting
        val basicProfile = PreferenceStore.getBasicProfile()
        // Holds the signed-in profile id as text, or "" when there is no profile. It is compared
        // with the payee and payer ids below.
        customHolder.text = basicProfile?.id?.toString() ?: ""
        val amountValue = data.amount?.toInt()
        var formattedAmount = amountValue.toString()
        try {
            val amountNumber = formattedAmount.toDouble()
            val formatter = NumberFormat.getInstance()
            // Grouping follows the default locale. Example: 12500.75 becomes 12500 and shows as
            // "12,500" in an English locale.
            val groupedAmount = formatter.format(amountNumber)
            formattedAmount = String.format("%s", groupedAmount)
        } catch (nfe: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(nfe)
        }
        val amount = resources.getString(R.string.mmtransactionhistory_earn_points, formattedAmount)

        // The match ignores case, and a null command name never matches "Refund", so refunds
        // always show as a green credit.
        if(data.productCommand?.name.equals("Refund", false)){
            binding.earnPointValueText.apply {
                setTextColor(this@TransactionHistoryListAdapter.resources.getColor(R.color.mmtransactionhistory_green_color))
                text = "+$amount"
            }
        } else {
            // The payee is checked first, so if the user is both payee and payer the row shows
            // "+". If neither id matches, the row keeps the text and colour it had before.
            if (data.payee!!.userId == customHolder.text) {
                binding.earnPointValueText.apply {
                    setTextColor(this@TransactionHistoryListAdapter.resources.getColor(R.color.mmtransactionhistory_green_color))
                    text = "+$amount"
                }
            } else if (data.payer!!.userId == customHolder.text) {
                binding.earnPointValueText.apply {
                    setTextColor(this@TransactionHistoryListAdapter.resources.getColor(R.color.utility_color_error))
                    text = "-$amount"
                }
            }
        }
        //Set the click listener on the title row
        binding.titleLayout.setSafeOnClickListener {
            // The listener captures this bind's data, so a recycled row reports the order it
            // currently shows.
            onItemClick.invoke(data)
        }
        // Applies the binding changes at once, so the row is measured with its new content in this
        // layout pass.
        binding.executePendingBindings()
    }


}
