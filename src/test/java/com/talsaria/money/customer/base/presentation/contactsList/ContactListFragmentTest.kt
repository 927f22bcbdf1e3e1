package com.talsaria.money.customer.base.presentation.contactsList

import android.view.View
import com.talsaria.money.android.core.bottomsheet.CoreSheetHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactListFragmentTest {

    @Test
    fun contactScreenOpensWithItsSearchAndList() {
        val (_, screen) = CoreSheetHost.start(ContactListFragment::class.java)
        screen as ContactListFragment

        assertEquals(View.VISIBLE, screen.binding.searchInput.visibility)
        assertEquals(View.GONE, screen.binding.layoutSearchBack.visibility)
    }
}
