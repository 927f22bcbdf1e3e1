/*
 * Checks that a LifecycleTextWatcher with a 500 ms delay holds typed text back until that much
 * main-looper time has passed.
 */
package com.talsaria.money.customer.base.extensions

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifecycleTextWatcherTest {

    private val owner = object : LifecycleOwner {
        // createUnsafe skips the registry's main-thread checks, and the owner starts in RESUMED.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun searchTextReachesTheHandlerOnlyAfterTheDebounce() {
        val seen = mutableListOf<String>()
        val edit = EditText(RuntimeEnvironment.getApplication())
        edit.addTextChangedListener(LifecycleTextWatcher(owner, 500) { seen.add(it) })

        edit.setText("vis")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(emptyList<String>(), seen)

        // The first 300 ms step is short of the delay; this second step reaches 600 ms, past the
        // 500 ms mark, and delivers "vis" once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("vis"), seen)
    }
}
