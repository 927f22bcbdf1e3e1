/*
 * Checks that the ToolbarView back arrow forwards a back press to the activity's back dispatcher
 * unless a listener set with setOnClickBackListener returns true. A counting OnBackPressedCallback
 * records each back press that reaches the screen. In neither case may the activity finish.
 */
package com.talsaria.money.customer.base.widget

import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class ToolbarViewTest {

    /**
     * Counts back presses delivered to the activity's dispatcher; it stays at 1 once the toolbar
     * listener consumes the press.
     */
    private var screenBacks = 0

    private fun toolbarOnAScreen(): Pair<FragmentActivity, ToolbarView> {
        val activity = startThemed(FragmentActivity::class.java).get()
        activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                screenBacks++
            }
        })
        val toolbar = ToolbarView(activity)
        activity.setContentView(toolbar)
        // Two seconds pass on the main looper so any delayed work after the view is attached has
        // run before the first click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity to toolbar
    }

    @Test
    fun backArrowGoesBackAScreenUnlessTheScreenHandlesIt() {
        val (activity, toolbar) = toolbarOnAScreen()

        toolbar.getLlBack().performClick()
        assertEquals(1, screenBacks)
        assertFalse(activity.isFinishing)

        // A listener returning true consumes the press, so the dispatcher is not reached and the
        // count stays 1.
        toolbar.setOnClickBackListener { true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        toolbar.getLlBack().performClick()
        assertEquals(1, screenBacks)
        assertFalse(activity.isFinishing)
    }
}
