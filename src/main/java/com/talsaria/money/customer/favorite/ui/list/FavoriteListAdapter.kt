/*
 * Binds favorite rows into swipeable list items whose actions are passed back through the three
 * constructor callbacks. onCreateViewHolder inflates a row, and the holder's init attaches one
 * swipe listener that toggles the left icon and closes other rows when one opens. onBindViewHolder
 * then sets the item and the click, touch, edit and delete handlers on every bind. Open-row state
 * lives in the inherited swipeHelper, which bind, the holder listener and SwipeCloseTouchListener
 * all share.
 */
package com.talsaria.money.customer.favorite.ui.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.favorite.R
import com.talsaria.money.customer.favorite.databinding.FavoriteItemBinding
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

internal class FavoriteListAdapter(
        private val onEdit: (FavoriteUiModel) -> Unit,
        private val onDelete: (FavoriteUiModel) -> Unit,
        private val onItemClick: (FavoriteUiModel) -> Unit
) : RecyclerSwipeAdapter() {

    /**
     * Backing list for getItemCount and binding; it can be changed from outside, and rows refresh
     * only after a matching notify call on the adapter.
     */
    val items: ArrayList<FavoriteUiModel> = arrayListOf()

    @SuppressLint("ClickableViewAccessibility")
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FavoriteViewHolder).run {
            val item = items[position]
            val itemView = itemView
            with(swipeHelper) {
                // swipeHelper gets the holder's current adapter position, not the position
                // argument.
                bindSwipeLayout(holder.bindingAdapterPosition, itemView)
            }
            binding.run {
                // Binding variable of the item model
                setVariable(8, item)
                root.setSafeOnClickListener {
                    // Row taps reach onItemClick only in NORMAL mode; in any other mode the tap
                    // does nothing.
                    if (item.mode == FavoriteUiModel.Mode.NORMAL)
                        onItemClick(item)
                }
                // Each bind sets a new touch listener, which replaces the previous one, so the
                // listener always refers to this holder.
                root.setOnTouchListener(SwipeCloseTouchListener(holder, this@FavoriteListAdapter))
                ivLeftIcon.setSafeOnClickListener {
                    // ivLeftIcon opens the row and adds layoutChild as the right drag edge, then
                    // hides itself; the swipe listener shows it again when the row closes.
                    binding.swipeLayout.open()
                    binding.swipeLayout.addDrag(
                            SwipeLayout.DragEdge.Right,
                            binding.layoutChild
                    )
                    ivLeftIcon.hide()
                }
                binding.swipeLayout.isClickToClose = true
                binding.layoutDelete.setSafeOnClickListener {
                    // The position is read at tap time, and swipeHelper hears of the removal
                    // before the callback runs; item is the one captured at bind time.
                    swipeHelper.onItemRemoved(holder.bindingAdapterPosition)
                    onDelete(item)
                }
                binding.layoutEdit.setSafeOnClickListener {
                    swipeHelper.onItemRemoved(holder.bindingAdapterPosition)
                    onEdit(item)
                }
                // Applies the pending item variable now, so the row shows this item before it is
                // measured and drawn.
                executePendingBindings()
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: FavoriteItemBinding =
            FavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteViewHolder(binding)
    }

    /**
     * Inner, so its swipe listener can reach the adapter's swipeHelper; the listener is added once
     * in init rather than on each bind, so recycled holders do not collect duplicate listeners.
     */
    inner class FavoriteViewHolder(viewBinding: FavoriteItemBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {
        val binding: FavoriteItemBinding = viewBinding

        init {
            binding.run {
                val item = object : SwipeLayout.SwipeListener {
                    override fun onStartOpen(layout: SwipeLayout?) {
                        ivLeftIcon.hide()
                    }

                    override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}
                    override fun onOpen(layout: SwipeLayout?) {
                        ivLeftIcon.hide()
                        // When a row opens, swipeHelper is asked to close the other rows.
                        swipeHelper.closeOthers(layout)
                    }

                    override fun onStartClose(layout: SwipeLayout?) {
                        ivLeftIcon.show()
                    }

                    override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {}
                    override fun onClose(layout: SwipeLayout?) {
                        ivLeftIcon.show()
                    }
                }
                swipeLayout.addSwipeListener(item)
            }
        }
    }

    @IdRes
    override fun getSwipeResourceId(): Int = R.id.layout_swipe

    override fun getItemCount(): Int {
        return items.size
    }
}
