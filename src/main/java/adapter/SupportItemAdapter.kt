/*
 * Extends the base input list adapter with one extra row kind, a support line whose trailing
 * phrase is styled and tappable. onCreateViewHolder builds a SupportViewHolder for the
 * REFERENCE_POLICY view type, and onBindViewHolder fills any SupportViewHolder with the composed
 * text. Every other type and holder is passed to the base adapter. Taps on the phrase call
 * onSupportClick, while row clicks use onItemClick2, which the class both passes to the base
 * constructor and returns from the onItemClick override.
 */
package adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.databinding.BaseItemSupportBinding
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.presentation.baseinput.ItemSupportClickLambda
import com.talsaria.money.customer.base.presentation.baseinput.SupportViewHolder
import com.talsaria.money.customer.valtavia.R as ValtaViaR
import com.talsaria.money.customer.utility.ext.SafeClickableSpan
import com.talsaria.money.customer.utility.ext.inflateLayout
import com.talsaria.money.customer.utility.ext.setBoldSpan
import app.shared.model.FormComponentType

class SupportItemAdapter(
    val onSupportClick: () -> Unit,
    val onItemClick2: ((Int, View) -> Unit)?
) : BaseInputAdapter(onItemClick2) {

    override val onItemClick: ((Int, View) -> Unit)?
        get() = onItemClick2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SupportViewHolder) {
            val binding = holder.binding
            val leading =
                BaseApplication.getInstance().getString(ValtaViaR.string.valtavia_message)
            val supportText =
                BaseApplication.getInstance().getString(ValtaViaR.string.valtavia_find_nearby_agent)
            // A single space joins the two strings, so with a 10-character leading message the
            // phrase starts at index 11.
            val text = "$leading $supportText"

            val spannable = SpannableStringBuilder(text)
            spannable.setBoldSpan(text, supportText)
            // The span range comes from the first match of supportText, so if leading already
            // contains that phrase, the link lands on the earlier copy.
            spannable.setSpan(
                SafeClickableSpan(callback = ItemSupportClickLambda(onSupportClick)),
                text.indexOf(supportText),
                text.indexOf(supportText) + supportText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors the same range as the click span, with core_blue_1 resolved against the
            // item's context.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.core_blue_1
                    )
                ),
                text.indexOf(supportText),
                text.indexOf(supportText) + supportText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // A ClickableSpan only receives taps when the TextView uses a LinkMovementMethod.
            binding.supportText.movementMethod = LinkMovementMethod.getInstance()
            binding.supportText.text = spannable
            // Applies pending binding changes now rather than on the next frame.
            binding.executePendingBindings()
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the REFERENCE_POLICY type gets the support layout.
        return if (viewType == FormComponentType.REFERENCE_POLICY.value) {
            SupportViewHolder(BaseItemSupportBinding.bind(parent.inflateLayout(R.layout.base_item_support)))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
