/*
 * Shows beneficiary rows with swipe-to-reveal actions and one add-new row in a RecyclerView. The
 * layout resource id is used as the view type, and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder fills each beneficiary row and wires its click, touch and swipe
 * listeners. One SwipeBindingAdapter is shared by every row holder, so a click or a swipe start in
 * one row can close the others. DiffCallback identifies rows by their visible fields and compares
 * contents by equality.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import app.ui.swipe.SwipeBindingAdapter
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceAddNewBeneficiaryItemBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectBeneficiaryItemBinding
import model.Beneficiary
import model.CardColor
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.daimajia.swipe.SwipeLayout

class SelectBeneficiaryAdapter(
    private val onItemClick: (Beneficiary) -> Unit,
    private val onEditItemClick: (Beneficiary) -> Unit,
    private val onMoreClick: (Beneficiary) -> Unit,
    private val onAddNewCloseListener: () -> Unit,
    private val onAddNewItemClick: () -> Unit,
) : ListAdapter<SelectBeneficiaryItem, RecyclerView.ViewHolder>(DiffCallback),
    SwipeAdapterInterface, SwipeItemMangerInterface {

    /**
     * Given to every ItemViewHolder. Bind registers each row's swipe layout with it, clicks ask it
     * to close other rows, and bind reads back which rows are open.
     */
    val itemManager = SwipeBindingAdapter(this)

    /**
     * Satisfies SwipeAdapterInterface with the id of the swipe layout inside the beneficiary row
     * layout.
     */
    override fun getSwipeLayoutId(): Int {
        return R.id.layout_swipe
    }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can switch on it directly. For
     * example, a BeneficiaryItem gives the select-item layout, and anything else gives the add-new
     * layout.
     */
    override fun getItemViewType(position: Int): Int = when(currentList[position]) {
        is SelectBeneficiaryItem.BeneficiaryItem -> R.layout.internationalremittance_select_beneficiary_item
        else -> R.layout.internationalremittance_add_new_beneficiary_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Any view type other than the beneficiary layout falls to AddNewViewHolder. The row's
            // close callback is the adapter's onAddNewCloseListener.
            R.layout.internationalremittance_select_beneficiary_item -> ItemViewHolder(
                binding = InternationalremittanceSelectBeneficiaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemManager = itemManager,
                onItemClick = onItemClick,
                onEditItemClick = onEditItemClick,
                onMoreClick = onMoreClick,
                onCloseSwipeLayout = onAddNewCloseListener,
            )
            else -> AddNewViewHolder(
                binding = InternationalremittanceAddNewBeneficiaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onAddNewClick = onAddNewItemClick,
            )
        }
    }

    /**
     * AddNewItem rows need no binding, because their holder wires its click once in init. A holder
     * that fails the ItemViewHolder cast is skipped silently.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when (item) {
            is SelectBeneficiaryItem.BeneficiaryItem -> {
                (holder as? ItemViewHolder)?.let { itemHolder ->
                    val beneficiary = item.item
                    val itemView = itemHolder.itemView
                    // Registers this row with the shared manager before its open state is read
                    // further down.
                    itemHolder.itemManager.bindSwipeLayout(position, itemView)
                    itemHolder.binding.apply {
                        // The swipe listener's onOpen reads this tag back to report the
                        // beneficiary to onMoreClick.
                        swipeLayout.tag = beneficiary
                        swipeLayout.isClickToClose = true
                        // Only rows whose beneficiary has swipeEnabled can be dragged open. The
                        // view model sets this flag per item.
                        swipeLayout.isSwipeEnabled = beneficiary.swipeEnabled
                        // The when has no else branch, so every CardColor value needs its own
                        // drawable here.
                        avatarFrame.setBackgroundResource(
                            when (beneficiary.color) {
                                CardColor.BLUE -> R.drawable.core_bg_blue_gradient_circle
                                CardColor.YELLOW -> R.drawable.core_bg_yellow_gradient_circle
                                CardColor.ORANGE -> R.drawable.core_bg_orange_gradient_circle
                            }
                        )
                        avatarText.text = beneficiary.avatarText
                        nameText.text = beneficiary.name
                        // The text is the localized label, then ": ", then the number.
                        descriptionText.text = root.context.getString(R.string.internationalremittance_ir_mobile_number_beneficiary) + ": " + beneficiary.mobileNumber
                        container.setOnTouchListener(SwipeCloseTouchListener(itemHolder))
                        // Passing null names no row to keep open, so other open rows are asked to
                        // close before the callback runs.
                        container.setSafeOnClickListener {
                            itemManager.closeOthers(null)
                            itemHolder.onItemClick.invoke(beneficiary)
                        }
                        editButtonContainer.setSafeOnClickListener {
                            itemManager.closeOthers(null)
                            itemHolder.onEditItemClick.invoke(beneficiary)
                        }
                        // Toggles this row. An open row closes; otherwise the other rows are
                        // closed first and this one opens. onMoreClick is not called here; it
                        // fires from the swipe listener's onOpen once the layout is open.
                        moreIcon.setSafeOnClickListener {
                            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                                swipeLayout.close()
                            } else {
                                itemManager.closeOthers(swipeLayout)
                                swipeLayout.open()
                            }
                        }
                        // In Multiple mode the manager keeps a set of open positions; otherwise it
                        // keeps a single position. The check uses bindingAdapterPosition, not the
                        // bind-time position.
                        val isSelected = if (itemManager.mode == Attributes.Mode.Multiple) {
                            itemManager.openPositions.contains(itemHolder.bindingAdapterPosition)
                        } else {
                            itemManager.openPosition == itemHolder.bindingAdapterPosition
                        }
                        // There are three cases: an open row hides both icons, a closed swipeable
                        // row shows the more icon, and a closed row that cannot swipe shows the
                        // trailing arrow.
                        if (isSelected) {
                            moreIcon.hide()
                            trailingArrow.hide()
                        } else if (beneficiary.swipeEnabled) {
                            moreIcon.show()
                            trailingArrow.hide()
                        } else {
                            moreIcon.hide()
                            trailingArrow.show()
                        }
                        // Removing before adding keeps a recycled holder from piling up copies of
                        // its single listener instance.
                        swipeLayout.apply {
                            removeSwipeListener(itemHolder.swipeListener)
                            addSwipeListener(itemHolder.swipeListener)
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    private object DiffCallback: DiffUtil.ItemCallback<SelectBeneficiaryItem>() {

        /**
         * Rows count as the same item only when name, mobile number, colour and swipe flag all
         * match. So toggling swipeEnabled or recolouring makes DiffUtil remove the row and insert
         * a new one rather than update it. The single AddNewItem always matches itself.
         */
        override fun areItemsTheSame(oldItem: SelectBeneficiaryItem, newItem: SelectBeneficiaryItem): Boolean {
            return when {
                oldItem is SelectBeneficiaryItem.AddNewItem && newItem is SelectBeneficiaryItem.AddNewItem -> true
                oldItem is SelectBeneficiaryItem.BeneficiaryItem && newItem is SelectBeneficiaryItem.BeneficiaryItem -> {
                    val oldBeneficiary = oldItem.item
                    val newBeneficiary = newItem.item
                    oldBeneficiary.name == newBeneficiary.name
                    && oldBeneficiary.mobileNumber == newBeneficiary.mobileNumber
                    && oldBeneficiary.color == newBeneficiary.color
                    && oldBeneficiary.swipeEnabled == newBeneficiary.swipeEnabled
                }
                else -> false
            }
        }

        /**
         * BeneficiaryItem equality compares the wrapped Beneficiary, and AddNewItem is one object,
         * so it always equals itself.
         */
        override fun areContentsTheSame(oldItem: SelectBeneficiaryItem, newItem: SelectBeneficiaryItem): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Holds the row's callbacks and the shared manager so that swipeListener can reach them
     * without the adapter.
     */
    class ItemViewHolder(
        val binding: InternationalremittanceSelectBeneficiaryItemBinding,
        val itemManager: SwipeBindingAdapter,
        val onItemClick: (Beneficiary) -> Unit,
        val onEditItemClick: (Beneficiary) -> Unit,
        val onMoreClick: (Beneficiary) -> Unit,
        val onCloseSwipeLayout: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        var swiped: Boolean = false

        /**
         * Created once per holder and reattached on every bind.
         */
        val swipeListener = object : SwipeLayout.SwipeListener {
            // Reports the close through the adapter's onAddNewCloseListener and restores the more
            // icon.
            override fun onClose(layout: SwipeLayout?) {
                onCloseSwipeLayout()
                binding.moreIcon.show()
            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

            }

            // Hides the more icon and reports the beneficiary tagged on the layout.
            override fun onOpen(layout: SwipeLayout?) {
                binding.moreIcon.hide()
                (layout?.tag as? Beneficiary)?.let {
                    onMoreClick(it)
                }
            }

            // Hides the more icon and closes every other open item.
            override fun onStartOpen(layout: SwipeLayout?) {
                binding.moreIcon.hide()
                itemManager.closeOthers(layout)
            }

            override fun onStartClose(layout: SwipeLayout?) {

            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {

            }

        }

        companion object {

            val viewType = 0

        }

    }

    /**
     * The click is wired once in init, because onBindViewHolder does nothing for this row type.
     */
    class AddNewViewHolder(
        binding: InternationalremittanceAddNewBeneficiaryItemBinding,
        val onAddNewClick: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            const val viewType = 0

        }

        init {
            binding.rootLayout.setSafeOnClickListener {
                onAddNewClick()
            }
        }

    }

}
