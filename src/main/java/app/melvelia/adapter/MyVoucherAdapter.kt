/*
 * Binds a fixed list of vouchers into RecyclerView rows, each showing the product name, a
 * formatted voucher code, a status line and a logo. Every row uses one layout. onBindViewHolder
 * derives the status from the used flag and the UTC expiry stamp, and tapping a row hands its item
 * to the supplied callback.
 */
package app.melvelia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaMyVoucherItem
import com.talsaria.money.customer.melvelia.databinding.MelveliaMyvoucherTabItemBinding
import com.talsaria.money.customer.melvelia.presentation.viewholder.MyVoucherTabItemViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import image.loadNoAnimation
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MyVoucherAdapter(
    myVoucherList: ArrayList<MelveLiaMyVoucherItem>?,
    val context: Context,
    private val onItemClick: (item: MelveLiaMyVoucherItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the constructor list itself, not a copy; a null list leaves this empty.
     */
    var vouchers = listOf<MelveLiaMyVoucherItem>()

    init {
        myVoucherList?.let {
            vouchers = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Both branches build the same holder, so every view type returned by getItemViewType,
            // such as an item id of 42, gets one layout.
            MyVoucherTabItemViewHolder.viewType -> MyVoucherTabItemViewHolder(
                MelveliaMyvoucherTabItemBinding.inflate(layoutInflater, parent, false),
                onItemClick
            )
            else -> MyVoucherTabItemViewHolder(
                MelveliaMyvoucherTabItemBinding.inflate(layoutInflater, parent, false),
                onItemClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val voucherHolder = holder as MyVoucherTabItemViewHolder
        val item = vouchers[position]
        val binding = voucherHolder.binding
        binding.itemName.text = item.product?.productRef3
        binding.voucherCode.text =
            String.format(context.getString(R.string.melvelia_voucher_code), item.voucherId)

        // The Z is a quoted literal rather than a zone pattern, so the zone is set to UTC to read
        // the stamp as UTC time.
        val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Requires expireDateTimestamp and isUsed to be set; a null value throws here. An
        // unparseable date is recorded and the voucher is not treated as expired.
        val expiry = try {
            utcFormat.parse(item.expireDateTimestamp!!)
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        // Status shows used, expired, or the date the voucher is valid until
        if (item.isUsed!!) {
            binding.itemStatus.text = context.getString(R.string.melvelia_used)
        } else if (expiry != null && expiry.before(Date())) {
            binding.itemStatus.text = context.getString(R.string.melvelia_expired)
        } else {
            val validFormat = context.getString(R.string.melvelia_item_valid)
            val timeString: String = item.expireDateTimestamp!!
            val validUntil = try {
                // This parser keeps the default zone, as does the output format, so the day shown
                // is the date part of the stamp as written rather than converted from UTC.
                val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                outputFormat.format(inputFormat.parse(timeString)!!)
            } catch (e: ParseException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
            binding.itemStatus.text = String.format(validFormat, validUntil)
        }

        if (item.product?.productRef5 != null) {
            binding.tmmLogo.loadNoAnimation(item.product?.productRef5)
        }
        binding.myvoucherItemLL.setSafeOnClickListener { onItemClick(item) }
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = vouchers.size

    override fun getItemViewType(position: Int): Int {
        return vouchers[position].id
    }

}
