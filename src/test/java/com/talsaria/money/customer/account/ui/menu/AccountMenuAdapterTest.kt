/*
 * Checks how the account menu adapter binds its profile header and footer rows and which listener
 * callbacks their clicks fire. Holders are created and bound directly through onCreateViewHolder
 * and onBindViewHolder, using a themed context and a spare parent layout, with no RecyclerView.
 * The listener writes one label per callback into calls, so each test asserts the exact sequence
 * of callbacks that fired.
 */
package com.talsaria.money.customer.account.ui.menu

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import app.analytics.AnalyticsDispatcher
import app.pref.AppSharePreferences
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.FooterListItem
import com.truemoney.tmnphagentnegoapp.customer.R
import listitem.AccountInfoListItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountMenuAdapterTest {

    /**
     * Inflated rows resolve theme attributes, so the application context is wrapped in the app
     * theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.superapp_AppTheme)
    private val parent = FrameLayout(context)
    /**
     * Holds the labels in firing order. Each label is the string its callback below writes (for
     * example, onSignOut writes account-detail), so assertions must match these strings, not the
     * method names.
     */
    private val calls = mutableListOf<String>()

    private val listener = object : AccountMenuAdapter.MenuListener {
        override fun onMenuItemClicked(item: AccountMenuItem) { calls += "menu:${item.serviceId}" }
        override fun onProfileClicked(item: AccountInfoListItem) { calls += "profile" }
        override fun onUpgradeClicked() { calls += "language" }
        override fun onContactPhoneClicked(phone: String?) { calls += "link:$phone" }
        override fun onLanguageClicked(toString: String?) { calls += "add-money:$toString" }
        override fun onSignOutClicked() { calls += "sign-out" }
        override fun onBannerClicked(it: String?) { calls += "banner:$it" }
        override fun onBiometricToggled(check: BiometricCheckLambda, checked: Boolean) { calls += "biometric:$checked" }
        override fun onSignOut() { calls += "account-detail" }
        override fun onKycStatusShown(status: String?) { calls += "kyc:$status" }
    }

    @Before
    fun setUp() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    /**
     * Creates a holder for whatever view type sits at position and casts it, so the cast throws if
     * that position is not a footer. It then binds the holder and runs two seconds of main-looper
     * time.
     */
    private fun footer(adapter: AccountMenuAdapter, position: Int): AccountMenuAdapter.FooterViewHolder {
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)) as AccountMenuAdapter.FooterViewHolder
        adapter.onBindViewHolder(holder, position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return holder
    }

    @Test
    fun profileHeaderShowsTheNameAndOpensTheAccountDetail() {
        val adapter = AccountMenuAdapter(context, listener, AnalyticsDispatcher(emptyList()))
        // The header text is expected to join this item's second and fourth constructor values
        // with a space.
        adapter.items += AccountInfoListItem(1, "Aung", null, "Min", null, null)

        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as AccountMenuAdapter.ProfileHeaderViewHolder
        adapter.onBindViewHolder(holder, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals("Aung Min", holder.binding.tvShowProfile.text.toString())
        // For this item, with its remaining values null, the add-photo prompt must be visible.
        assertEquals(View.VISIBLE, holder.binding.tvAddAPhoto.visibility)
        holder.binding.tvShowProfile.performClick()
        // Clicking the name must fire only onSignOut, the one callback that records
        // account-detail.
        assertEquals(listOf("account-detail"), calls)
    }

    @Test
    fun footerOffersSignOutOnlyWhenTheListCarriesIt() {
        val adapter = AccountMenuAdapter(context, listener, AnalyticsDispatcher(emptyList()))
        adapter.items += FooterListItem(listOf("Version 1.0"))
        // With only the footer in the list, the sign-out button is expected to be hidden.
        assertEquals(View.GONE, footer(adapter, 0).binding.signOutButton.visibility)

        // Inserting SignOutListItem at the front moves the footer to position 1, which the next
        // bind uses.
        adapter.items.add(0, BaseListItem.SignOutListItem)
        val holder = footer(adapter, 1)
        assertEquals(View.VISIBLE, holder.binding.signOutButton.visibility)
        holder.binding.signOutButton.performClick()

        // Only the click records anything: binding either footer fires no callback.
        assertEquals(listOf("sign-out"), calls)
    }
}
