/*
 * Binds agent shops into RecyclerView rows inflated from mmnearbyagents_agent_item and held by
 * AgentItemViewHolder. Rows are read from the adapter's own items list, which callers fill. Each
 * bind sets the phone number, label, optional rating and cash-out type, and an address whose
 * fields depend on the current language code. Each row's agent-type text and call button get click
 * listeners carrying the item, the viewholder, the signed-in profile id and the constructor's
 * clickListener. The context field is handed to viewholders, so it should be set before rows are
 * created or bound.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.mmnearbyagents.R
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsShopResponse
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentItemBinding
import com.talsaria.money.customer.mmnearbyagents.presentation.viewholder.AgentItemViewHolder
import com.talsaria.money.customer.mmnearbyagents.presentation.viewholder.CallButtonClickListener
import com.talsaria.money.customer.mmnearbyagents.presentation.viewholder.CashoutLimitClickListener
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.config.ConfigPreferences

class PrisaLorListAdapter(
    val clickListener: (Any) -> Unit,
    val helper: MixpanelTracker
) : ListAdapter<LorreRioAgentsShopResponse, RecyclerView.ViewHolder>(itemCallback) {
    companion object {
        /**
         * One shared ShopDiffCallback instance serves as the ListAdapter's item callback.
         */
        val itemCallback = ShopDiffCallback()
    }

    /**
     * Handed to each viewholder on creation and reassigned on every bind. When it is null, the
     * safe-call chain leaves the rating text set to null.
     */
    var context: Context? = null
    /**
     * Backing list for binding, view types and item count; callers fill it directly.
     */
    val items: ArrayList<LorreRioAgentsShopResponse> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MmnearbyagentsAgentItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.mmnearbyagents_agent_item, parent, false
        )

        return AgentItemViewHolder(context, binding, helper)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder: AgentItemViewHolder = holder as AgentItemViewHolder
        val item: LorreRioAgentsShopResponse =
            items[position] as LorreRioAgentsShopResponse

        itemHolder.context = context

        val address = item.address
        val ratings = item.additional
        val shopName = itemHolder.binding.btnCallNow
        val ratingLayout = itemHolder.binding.ratingLL
        val shopType = itemHolder.binding.agentTypeRl
        val shopAddress = itemHolder.binding.shopAddress
        // The btnCallNow view shows the shop's phone number, and the call listener below is
        // attached to the same view.
        shopName.text = item.phoneNo
        val shopOwnerName = itemHolder.binding.shopName
        val addressType = itemHolder.binding.tvAgentType
        val ratingStar = itemHolder.binding.tvRating

        shopOwnerName.text = item.labelByLanguage

        if (ratings != null) {
            val isBlank: Boolean
            val ratingCount: List<String>?
            if (ratings.ratingValue != null && ratings.ratingValue!!.isNotEmpty()) {
                isBlank = false
            } else {
                isBlank = true
            }

            if (isBlank) {
                ratingLayout.visibility = View.GONE
            } else {
                // ratingValue is split on "|", and at least three parts are needed. Part 2 and
                // part 1 fill the rating format in that order, so "a|4|5" gives format(rating,
                // "5", "4"). "a|4" or an empty value hides the rating layout.
                if (ratings.ratingValue!!.split("|").size > 2) {
                    ratingCount = ratings.ratingValue?.split("|")

                    ratingLayout.visibility = View.VISIBLE
                    ratingStar.text =
                        itemHolder.context?.getString(R.string.mmnearbyagents_rating)
                            ?.let { ratingFormat ->
                                String.format(
                                    ratingFormat,
                                    ratingCount?.get(2),
                                    ratingCount?.get(1)
                                )
                            }
                } else {
                    ratingLayout.visibility = View.GONE
                }
            }

            if (ratings.cashOutTypeValue == null) {
                shopType.visibility = View.GONE
            } else {
                // The cash-out type row shows only when cashOutTypeValue contains "|". Its text
                // comes from the additional object's labelByLanguage, not from cashOutTypeValue.
                if (ratings.cashOutTypeValue!!.contains("|")) {
                    addressType.text = ratings.labelByLanguage
                    shopType.visibility = View.VISIBLE
                } else {
                    shopType.visibility = View.GONE
                }
            }
        }

        // Code "en" picks the plain address fields; any other code picks the Local ones. The four
        // parts are joined with ", ", and a null address or field is written as "null" by toString
        // and string concatenation.
        if (ConfigPreferences.currentLanguageCode.equals("en")) {
            shopAddress.text = address?.address
                .toString() + ", " + address?.commune + ", " + address?.province +
                    ", " + address?.country
        } else {
            shopAddress.text = address?.addressLocal
                .toString() + ", " + address?.communeLocal + ", " + address?.provinceLocal +
                    ", " + address?.countryLocal
        }
        // These are stored through toString, so a null id, province, district or phone becomes the
        // text "null".
        itemHolder.agentId = item.id.toString()
        itemHolder.province = item.address?.province.toString()
        itemHolder.township = item.address?.district.toString()
        itemHolder.agentPhoneNo = item.phoneNo.toString()
        // The profile is read from PreferenceStore on every bind. Its id, which may be null, goes
        // to both click listeners.
        var basicUserProfile: BasicProfileResponse? = PreferenceStore.getBasicProfile()
        val agentId: Int? = basicUserProfile?.id
        itemHolder.binding.tvAgentType.setSafeOnClickListener(
            CashoutLimitClickListener(
                item,
                agentId, itemHolder, clickListener
            )
        )
        itemHolder.binding.btnCallNow.setSafeOnClickListener(
            CallButtonClickListener(
                agentId, itemHolder,
                clickListener, item
            )
        )
        // Applies the binding's pending changes now rather than waiting for the next frame.
        itemHolder.binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        // Each shop id becomes its own view type. A null id makes !! throw NullPointerException.
        return items.get(position).id!!
    }

    class ShopDiffCallback : DiffUtil.ItemCallback<LorreRioAgentsShopResponse>() {
        override fun areItemsTheSame(
            oldItem: LorreRioAgentsShopResponse, newItem:
            LorreRioAgentsShopResponse
        ): Boolean {
            // Both checks use equals, so identity and content are judged by
            // LorreRioAgentsShopResponse's equals alone.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LorreRioAgentsShopResponse, newItem:
            LorreRioAgentsShopResponse
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemCount(): Int {
        // The count comes from items, the same list onBindViewHolder and getItemViewType index.
        return items.size
    }
}
