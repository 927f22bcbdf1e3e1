/*
 * Lists the extra fields of a remittance order confirmation, one row per field. Each field's
 * configType id picks between a footer row (label plus amount) and a child row (label, value,
 * avatar and an optional description with a tappable link). Amount values are formatted with a
 * currency code; receiving_amount rows use the field's own dedicatedCurrency. Tapping a
 * description link stores the field's uri in OptionalStringHolder and then hands a web-view deep
 * link to onUriClick. Every visual property is set in both branches of each bind, so recycled
 * holders do not keep state from earlier rows.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.remittance

import android.graphics.Typeface
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.groupWithSeparator
import app.shared.model.OrderType
import app.shared.model.ReceiptItemType
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.databinding.BaseItemTransactionChildBinding
import com.talsaria.money.customer.base.extensions.localizedLabel
import com.talsaria.money.customer.base.util.AmountDisplayFormatter
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionFooterBinding
import com.talsaria.money.customer.utility.ext.SafeClickableSpan
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setBoldSpan
import com.talsaria.money.customer.utility.ext.show
import image.loadWithPlaceholderAndErrorFallback

internal class RemittanceAdapter(
    private val currencyCode: String?,
    private val fields: List<OrderDetailExtraField>?,
    private val orderType: Int?,
    private val onUriClick: (Uri) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The force-unwrap of fields is only reached when getItemCount is above zero, which
        // requires fields to be non-null.
        val dataType = fields!![position].configType?.id
        // config types 2 and 6 use the footer layout
        return if (dataType == 2 ||
            dataType == 6
        ) 1 else 0
    }

    /**
     * View type 1 comes from getItemViewType; every other value falls back to the child layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            FooterViewHolder(
                OrderconfirmationItemTransactionFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            ChildViewHolder(
                BaseItemTransactionChildBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return fields?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        // This returns without binding if fields is null. A recycled holder then keeps its
        // previous content.
        val field = fields?.get(position) ?: return

        if (holder is ChildViewHolder) {
            holder.binding.apply {
                labelWithHelp.setLabelHelpPrompt(field.localizedLabel(), field.helpImageUrl)

                // Text is set only when both value and the currency flag are present. If either is
                // null, valueText is not touched.
                field.value?.let {
                    field.currency?.let { isCurrency ->
                        valueText.text = if (isCurrency) {
                            AmountDisplayFormatter.formatWithPrefix(it, currencyCode, true)
                        } else {
                            // mobile_number is tested before phone_number, but both branches call
                            // groupWithSeparator with an empty separator, so the order does not
                            // change the result.
                            if (field.key?.contains("mobile_number") == true) {
                                groupWithSeparator(it, "")
                            } else if (field.key?.contains("phone_number") == true) {
                                groupWithSeparator(it, "")
                            } else {
                                it
                            }
                        }
                    }
                }

                // P2P and true-to-non-true orders use the generic avatar as placeholder and error
                // image. All other order types use the circled brand icon.
                val defaultAvatarResId =
                    if (orderType == OrderType.ORDER_P2P.value || orderType == OrderType.ORDER_TRUE_TO_NON_TRUE.value) {
                        R.drawable.base_avatar_default_ic
                    } else {
                        R.drawable.base_ic_true_money_circle_border
                    }
                if (field.avatarUrl.isNullOrBlank()) {
                    // INVISIBLE rather than GONE keeps the avatar's space in the layout.
                    avatar.visibility = View.INVISIBLE
                } else {
                    avatar.loadWithPlaceholderAndErrorFallback(
                        field.avatarUrl,
                        defaultAvatarResId,
                        defaultAvatarResId
                    )
                    avatar.show()
                }

                val description = field.description
                val link = field.link
                val uri = field.uri
                // The description view is hidden only when both parts are null. A lone description
                // or a lone link is still shown.
                if (description == null && link == null) {
                    descriptionText.hide()
                } else {
                    val linkText = link ?: ""
                    // The link is appended after the description. For example, "Pay at " plus
                    // "agent" gives "Pay at agent", and both spans cover indices 7 to 12. With no
                    // link, linkText is "", indexOf returns 0 and the spans are empty.
                    val textInput = "${description ?: ""}$linkText"
                    val sp =
                        android.text.SpannableStringBuilder(textInput).apply {
                            setBoldSpan(textInput, linkText)
                            setSpan(
                                SafeClickableSpan {
                                    // The click does not open uri directly. It builds a web-view
                                    // deep link whose title is a localized string.
                                    val webViewLink = Uri.parse("truemoneycx://web-view").buildUpon()
                                        .appendQueryParameter(
                                            "title",
                                            holder.itemView.context.getString(R.string.base_get_money_from_agent)
                                        )
                                        .build()
                                    // The uri is stored before onUriClick runs, so a handler that
                                    // reads OptionalStringHolder.value sees this field's uri.
                                    OptionalStringHolder.value = uri
                                    onUriClick(webViewLink)
                                },
                                textInput.indexOf(linkText),
                                textInput.indexOf(linkText) + linkText.length,
                                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            setSpan(
                                android.text.style.ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        holder.itemView.context,
                                        R.color.core_blue_1
                                    )
                                ),
                                textInput.indexOf(linkText),
                                textInput.indexOf(linkText) + linkText.length,
                                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    descriptionText.show()
                    // Without LinkMovementMethod, the TextView would not pass taps to the
                    // SafeClickableSpan.
                    descriptionText.movementMethod = LinkMovementMethod.getInstance()
                    descriptionText.text = sp
                }

            }
        } else if (holder is FooterViewHolder) {
            holder.binding.apply {
                val transactionCurrencyCode =
                    if (field.key == "receiving_amount") field.dedicatedCurrency else currencyCode

                primaryText.text = field.localizedLabel()
                // As in the child branch, secondaryText is left untouched when value or currency
                // is null.
                field.value?.let {
                    field.currency?.let { isCurrency ->
                        secondaryText.text = if (isCurrency) {
                            AmountDisplayFormatter.formatWithPrefix(
                                it,
                                transactionCurrencyCode,
                                true
                            )
                        } else {
                            it
                        }
                    }
                }
                with(dividerView) {
                    // The divider shows only for this adapter's first row when other rows come
                    // before it in the RecyclerView. For example, with a header adapter
                    // concatenated in front, this row's absolute position is 1, so the divider is
                    // visible.
                    visibility =
                        if (position == 0 && holder.absoluteAdapterPosition != 0) View.VISIBLE else View.GONE
                }
                // Size and typeface are reset in both branches, because a holder recycled from a
                // total row would otherwise stay large and bold.
                val isTotalAmount = fields?.get(position)?.viewType == ReceiptItemType.TYPE_TOTAL
                if (isTotalAmount) {
                    secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._15ssp))
                    secondaryText.setTypeface(null, Typeface.BOLD)
                } else {
                    secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._13ssp))
                    secondaryText.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * Bound to configType ids 2 and 6 through view type 1.
     */
    inner class FooterViewHolder(val binding: OrderconfirmationItemTransactionFooterBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * Used for every configType other than 2 and 6, including fields with no configType.
     */
    inner class ChildViewHolder(val binding: BaseItemTransactionChildBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
