package com.talsaria.money.customer.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.NonNull
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.R
import com.talsaria.money.customer.announcement.databinding.AnnouncementListFragmentBinding
import com.talsaria.money.customer.announcement.feature.list.AnnouncementAdapter
import com.talsaria.money.customer.announcement.feature.list.AnnouncementListSetup.AnnouncementRecyclerSetup
import com.talsaria.money.customer.announcement.feature.list.AnnouncementListViewModel
import com.talsaria.money.customer.announcement.feature.list.ItemClickListener
import com.talsaria.money.customer.announcement.feature.list.ReloadAnnouncementsLambda
import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import java.util.LinkedList

/**
 * Swipe-left callback that draws action buttons under the swiped row and handles taps on them.
 */
abstract class SwipeDeleteCallback(
    context: Context,
    private val recyclerView: RecyclerView,
    hideIcons: Boolean?
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Rows queued to be redrawn closed by notifyPendingChanges. The add override drops duplicates,
     * so each row is redrawn at most once per flush.
     */
    private val pendingRemovals: LinkedList<Int>
    private val gestureDetector: GestureDetector
    /**
     * The row whose buttons are open, or NO_POSITION (-1) when none is open. The touch listener
     * ignores every event while this is negative.
     */
    private var activePosition = RecyclerView.NO_POSITION

    /**
     * Stores a mapping from row number to a list of information on individual buttons in the
     * row, which the user may swipe to activate. Each item in the list contains the image to
     * display in the button, a color, and a click listener.
     */
    private val actionsCache: MutableMap<Int, MutableList<SwipeAction>> = HashMap()

    /**
     * Represents how far an item must be swiped to display/activate the menu. Inits to a
     * default, but gets reevaluated based on how many buttons there are and how wide each
     * button is.
     */
    private var swipeThresholdPx = .5f

    /**
     * The current list of swipe buttons for the open position. Represents a list of information
     * on individual buttons which the user may swipe to activate. Each item in the list contains
     * the image to display in the button, a color, and a click listener.
     */
    private var actions: MutableList<SwipeAction> = ArrayList()

    init {
        // This lives in the companion, so every instance shares it; the most recently constructed
        // callback sets it.
        iconsHidden = hideIcons

        // Set up gesture detector for buttons
        val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                // Loop through the current swipe actions, and if tapped, delete that announcement
                for (action in actions) {
                    // bounds stays null until onChildDraw has drawn the button at least once.
                    if (action.bounds != null && action.bounds!!.contains(event.getX(), event.getY())) {
                        val position = action.position
                        // Every action must carry an ItemClickListener; any other
                        // SwipeActionListener throws ClassCastException here.
                        val listener = action.listener as ItemClickListener
                        val adapter = listener.adapter
                        val fragment = listener.fragment
                        val refIds = ArrayList<String>()
                        val response: AnnouncementResponse = adapter.items[position]
                        val refId = response.refId
                        // With a null or empty refId the request still goes out, with an empty
                        // refIds list.
                        if (!refId.isNullOrEmpty()) {
                            refIds.add(refId)
                        }
                        val onDeleted = ReloadAnnouncementsLambda(fragment)
                        val request = AnnouncementsActivityRequest(refIds, "DELETE")
                        (fragment.viewModel!! as AnnouncementListViewModel).updateAnnouncementActivity(
                            request,
                            "DELETE",
                            response,
                            onDeleted
                        )
                        // Only the first button containing the tap is handled.
                        break
                    }
                }
                // The tap is consumed even when no button was hit.
                return true
            }
        }
        gestureDetector = GestureDetector(context, gestureListener)

        // Register the listener, which relies on the above gesture detector behavior
        // in order to catch touches on the swipe buttons (since the recycler view
        // captures the taps initially)
        recyclerView.setOnTouchListener(View.OnTouchListener { view: View?, event: MotionEvent? ->
            if (activePosition < 0) return@OnTouchListener false

            // The starting point of this item
            val point = Point(
                event!!.rawX.toInt(),
                event.rawY.toInt()
            )

            // Get a reference to this view, and check if the tap is within its bounds
            val currentViewHolder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(
                activePosition
            )


            // If the open row has scrolled off and has no holder, the touch is ignored and the row
            // stays open.
            if (currentViewHolder != null) {
                val currentView: View = currentViewHolder.itemView
                val rect = Rect()
                currentView.getGlobalVisibleRect(rect)
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {

                    // Only the vertical band is compared, so any touch at the row's height counts
                    // as touching the open row.
                    if (rect.top < point.y && rect.bottom > point.y) {
                        // User is interacting with the same menu they have open, which is the
                        // item itself (not any of the operations) so let the normal touch event
                        // propagate.
                        gestureDetector.onTouchEvent(event)
                    } else {
                        // User is interacting with some other part of the RecyclerView,
                        // so actively close the menu.
                        pendingRemovals.add(activePosition)
                        // Cleared before the flush so the closed row is not treated as open again.
                        activePosition = RecyclerView.NO_POSITION
                        notifyPendingChanges()
                    }
                }
            }
            // Returning false lets RecyclerView and ItemTouchHelper still receive every event.
            false
        })
        pendingRemovals = object : LinkedList<Int>() {
            override fun add(element: Int): Boolean {

                // Do not add duplicate removals to the list
                return if (contains(element)) {
                    false
                } else {
                    super.add(element)
                }
            }
        }

        // Attach the item touch helper
        val itemTouchhelper = ItemTouchHelper(this)
        itemTouchhelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Calls notifyItemChanged on each position in the pending removal list
     */
    @Synchronized
    private fun notifyPendingChanges() {
        // Drains the whole queue. A queued NO_POSITION (no row was open) is skipped.
        while (!pendingRemovals.isEmpty()) {
            val position = pendingRemovals.poll()
            if (position > -1) {
                recyclerView.adapter!!.notifyItemChanged(position)
            }
        }
    }

    /**
     * @return The fraction of the row width the user needs to swipe to reveal the options menu.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // One button on a 1000 px row gives .5 * 1 * 250 / 1000 = .125; a row with no buttons keeps .5.
        return swipeThresholdPx
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // A tenth of the default, so a slower fling still counts as a swipe.
        return defaultValue * 0.1f
    }

    /**
     * @param defaultValue Estimate given by the framework.
     * @return An estimate by the framework, modified.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        // Five times the framework default.
        return defaultValue * 5
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The callback is built with no drag directions, so rows are never reordered.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A row with swiping disabled turns the swipe into a click and opens no buttons.
        if (viewHolder is SwipeViewHolder && !viewHolder.swipeEnabled) {
            viewHolder.itemView.performClick()
            return
        }
        val position = viewHolder.adapterPosition

        // Queue the previously open row to be redrawn closed
        if (activePosition != position) {
            // If no row was open this queues -1, which the flush skips.
            pendingRemovals.add(activePosition)
        }
        activePosition = position
        // Takes the buttons cached while drawing. The cache is then cleared so every row rebuilds
        // its buttons on its next draw.
        if (actionsCache.containsKey(activePosition)) {
            actions = actionsCache[activePosition]!!
        } else {
            actions.clear()
        }
        actionsCache.clear()
        val rowWidth = viewHolder.itemView.width
        swipeThresholdPx = if (actions.isEmpty() || rowWidth <= 0) .5f else .5f * (actions.size * BUTTON_WIDTH) / rowWidth
        notifyPendingChanges()
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // pos is negative while the row is being removed. The method then returns before super, so
        // the row is not drawn translated.
        val pos = viewHolder.adapterPosition
        val itemView = viewHolder.itemView
        var newDX = dX
        if (pos < 0) {
            activePosition = pos
            return
        }
        // Only leftward swipes draw buttons.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && newDX < 0) {
            val buttons: MutableList<SwipeAction>

            buttons = if (!actionsCache.containsKey(pos)) {
                val actionsForPosition: MutableList<SwipeAction> = ArrayList()

                // Only works when the subclass is an AnnouncementRecyclerSetup; otherwise the cast
                // throws.
                val fragment = (this as AnnouncementRecyclerSetup).fragment
                val adapter = (fragment.binding!! as AnnouncementListFragmentBinding)
                    .rvList.recyclerView.adapter as AnnouncementAdapter

                // The adapter's last row gets no delete button
                if (viewHolder.absoluteAdapterPosition != adapter.items.size - 1 && viewHolder is SwipeViewHolder) {
                    if (viewHolder.swipeEnabled) {
                        val trashIcon = AppCompatResources.getDrawable(
                            fragment.requireContext(),
                            R.drawable.base_trash_icon
                        )
                        val color = ContextCompat.getColor(
                            viewHolder.itemView.context,
                            R.color.announcement_color_red
                        )
                        ContextCompat.getColor(viewHolder.itemView.context, R.color.base_white)
                        val listener = ItemClickListener(adapter, fragment)
                        actionsForPosition.add(SwipeAction(trashIcon, color, listener))
                    }
                }

                // Cache the buttons for the current position
                actionsCache.put(pos, actionsForPosition)
                // Cached even when empty, so the checks run once per row until the next swipe.
                actionsForPosition
            } else {
                actionsCache[pos]!!
            }

            // Scale the swipe offset by the total width of the buttons
            newDX = buttons.size * newDX * BUTTON_WIDTH / itemView.width

            // RecyclerView items have background so they aren't transparent, we draw our buttons
            // on the right side of RecyclerView items
            var rightEdge = itemView.right.toFloat()
            // With one button, a 1000 px row and dX -500, newDX = 1 * -500 * 250 / 1000 = -125, so
            // each button is 125 px wide. With no buttons, newDX is 0 and the loop never runs.
            val buttonWidth: Float = -1 * newDX / buttons.size
            for (button in buttons) {
                // Buttons are laid out right to left, starting at the row's right edge.
                val buttonLeftEdge: Float = rightEdge - buttonWidth
                val icon: Drawable? = button.icon
                val top = itemView.top.toFloat()
                val bottom = itemView.bottom.toFloat()
                // These bounds are stored on the action and hit-tested against the tap's x and y
                // in onSingleTapConfirmed.
                val buttonRectF = RectF(buttonLeftEdge, top, rightEdge, bottom)
                val paint = Paint()
                paint.color = button.color

                // Draw background
                canvas.drawRect(buttonRectF, paint)
                if (!iconsHidden!!) {
                    // Draw icon centered within the button
                    if (icon != null) {
                        // The icon is centred at its minimum size. In a button narrower than the
                        // icon the padding goes negative and the icon spills over.
                        val availableHeight: Float = buttonRectF.bottom - buttonRectF.top - icon.minimumHeight
                        val availableWidth: Float = buttonRectF.right - buttonRectF.left - icon.minimumWidth
                        val verticalHalfPadding: Float = availableHeight / 2
                        val horizontalHalfPadding: Float = availableWidth / 2
                        icon.setBounds(
                            (buttonRectF.left + horizontalHalfPadding).toInt(),
                            (buttonRectF.top + verticalHalfPadding).toInt(),
                            (buttonRectF.right - horizontalHalfPadding).toInt(),
                            (buttonRectF.bottom - verticalHalfPadding).toInt()
                        )
                        icon.draw(canvas)
                    }
                }

                // Update position of the button
                button.bounds = buttonRectF

                // Update position
                button.position = pos

                // Move left position over by this amount
                rightEdge = buttonLeftEdge
            }
        }
        // The row is translated by the scaled newDX, so it slides only as far as the buttons
        // reach.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            newDX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    /**
     * Row holder that can opt out of swiping through [swipeEnabled].
     */
    abstract class SwipeViewHolder(@NonNull itemView: View?) : RecyclerView.ViewHolder(
        itemView!!
    ) {
        /**
         * When false, swiping the row acts as a click and shows no buttons.
         */
        var swipeEnabled = true
    }

    /**
     * Represents the information drawn on each swiped card.
     */
    class SwipeAction(
        val icon: Drawable?,
        val color: Int,
        val listener: SwipeActionListener
    ) {
        /**
         * Null until drawn; taps never match an action with null bounds.
         */
        var bounds: RectF? = null
        var position = 0
    }

    /**
     * Marker type only. The tap handler requires ItemClickListener.
     */
    interface SwipeActionListener

    companion object {
        /**
         * Shared by all instances and overwritten by each constructor.
         */
        var iconsHidden: Boolean? = null

        /**
         * Represents how wide, in pixels, each individual action is over the card.
         */
        private const val BUTTON_WIDTH = 250F
    }
}
