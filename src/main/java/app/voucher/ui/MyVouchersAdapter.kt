/*
 * Shows voucher items as RecyclerView rows, each with a name, a voucher code, an optional logo and
 * a status line. The constructor keeps the given list, or an empty list when it is null.
 * onCreateViewHolder builds every row from the same binding, and onBindViewHolder fills it in. The
 * status is chosen in a fixed order: the used flag comes first, then the expiry date parsed as UTC
 * and compared with the current time, and otherwise the valid text with the date from getDate.
 */
package app.voucher.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.mmmyvouchers.R
import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem
import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersMyvoucherTabItemBinding
import com.talsaria.money.customer.mmmyvouchers.presentation.viewholder.MyVouchersItemViewHolder
import com.talsaria.money.customer.mmmyvouchers.presentation.viewholder.VoucherItemClickHandler
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import image.loadNoAnimation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MyVouchersAdapter(
    items: ArrayList<MMMyVouchersItem>?,
    private val context: Context,
    private val onClickItem: (MMMyVouchersItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only in init, and nothing here calls notify methods, so later changes to the list are
     * not signalled to the RecyclerView.
     */
    private var items: List<MMMyVouchersItem> = emptyList()

    init {
        if (items != null) {
            this.items = items
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates MyVouchersItemViewHolder.
        val viewHolder = holder as MyVouchersItemViewHolder
        val item = items[position]

        viewHolder.binding.apply {
            txtVoucherName.text = item.product?.productRef4


            tvUID.text = String.format(
                context.getString(R.string.mmmyvouchers_voucher_code),
                item.voucherId
            )

            val simpleDateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    Locale.getDefault()
                )
            // The pattern quotes Z as a literal, so without UTC a value ending in 23:00:00Z would
            // be read as 23:00 device time and shift the expiry check by the device's offset.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val currentDate = Date()
            // expireDate and isUsed must be non-null, or the !! throws. A malformed date is
            // recorded and the voucher is not treated as expired.
            val expDate = try {
                simpleDateFormat.parse(item.expireDate!!)
            } catch (e: ParseException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

            // Used takes priority, so a used voucher whose date has passed still shows the used
            // text.
            if (item.isUsed!!) {
                tvVoucherExpDate.text =
                    context.getString(R.string.mmmyvouchers_used)
            } else if (expDate != null && expDate.before(currentDate)) {
                // A voucher counts as expired only when its parsed date is strictly before now.
                tvVoucherExpDate.text =
                    context.getString(R.string.mmmyvouchers_expired)
            } else {
                // Also reached when expDate failed to parse; getDate then records the error again
                // and returns "", leaving an empty date in the valid text.
                tvVoucherExpDate.text = String.format(
                    context.getString(R.string.mmmyvouchers_item_valid),
                    getDate(item.expireDate!!)
                )
            }
            if (item.product?.productRef5 != null) {
                loadNoAnimation(tmmLogo, item.product?.productRef5)
            }
            // A new handler is built on each bind, so a recycled row's click uses the item now
            // bound to it.
            myvoucherItemLL.setSafeOnClickListener(
                VoucherItemClickHandler(
                    holder,
                    item
                )
            )
            // Applies the binding's pending changes right away, so the row is complete before
            // RecyclerView measures and draws it.
            executePendingBindings()
        }
    }

    // Reformats an API timestamp as "dd MMM yyyy", or "" if it cannot be parsed
    private fun getDate(timeString: String): String {
        return try {
            // This parser keeps the device time zone and the output uses it too, so the shown day
            // is the calendar date written in the string, whatever the device's offset.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            outputFormat.format(inputFormat.parse(timeString)!!)
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.message
            ""
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself, and
        // each holder gets the same onClickItem callback.
        return MyVouchersItemViewHolder(
            MmmyvouchersMyvoucherTabItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onClickItem
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder builds the same holder for every type.
        return super.getItemViewType(position)
    }
}
