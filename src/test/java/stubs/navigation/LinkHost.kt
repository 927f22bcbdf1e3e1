package stubs.navigation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.OrderConfirmFragment
import com.talsaria.money.customer.orderconfirmation.feature.orderpin.OrderPinFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.gateway.idleMain

/** Opens [link] as the app receives it: the host activity's intent, followed through the main graph. */
fun openLink(link: String): NavHostFragment =
    hostGraph(R.xml.nav_global_app, activity = hostActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))))

val NavHostFragment.screen: Fragment? get() = childFragmentManager.primaryNavigationFragment

/** Lets the screen settle past its tap guards and animations. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** Waits for [done]; when it never comes, fails with the screen the journey stands on and its texts. */
fun NavHostFragment.await(what: String, done: () -> Boolean) {
    idleMain(done)
    assertTrue("$what: on ${navController.currentDestination?.displayName} ${screen?.view?.let { texts(it) }}", done())
}

/** Order review's Continue, then [pin] on the PIN step: waits for the receipt the payment opens. */
fun NavHostFragment.payOnReview(pin: String = "135790") {
    await("order review") { (screen as? OrderConfirmFragment)?.binding?.rvOrderConfirm?.adapter?.let { it.itemCount > 0 } == true }
    settle()
    (screen as OrderConfirmFragment).binding.btnContinue.performClick()
    await("PIN step") { screen is OrderPinFragment }
    (screen as OrderPinFragment).binding.pinEntry.setText(pin)
    await("receipt") { navController.currentDestination?.id == R.id.orderconfirmation_order_detail_fragment }
}

/** [this] view and every view under it. */
fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

/** The texts of every row [this] list's adapter holds, bound one by one (the list on screen lays out only those that fit). */
fun RecyclerView.rowTexts(): List<String> = adapter!!.let { rows ->
    (0 until rows.itemCount).flatMap { i -> rows.createViewHolder(this, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }.let { texts(it.itemView) } }
}

/** Every text the views under [view] show. */
fun texts(view: View): List<String> = view.descendants().filterIsInstance<TextView>().map { it.text.toString() }

/** Whether row [position] of [this] list is laid out with its top inside [within]'s visible height: on screen without a scroll. */
fun RecyclerView.showsRow(position: Int, within: View = this): Boolean {
    val row = findViewHolderForAdapterPosition(position)?.itemView ?: return false
    val at = IntArray(2).also { row.getLocationInWindow(it) }[1] - IntArray(2).also { within.getLocationInWindow(it) }[1]
    return row.isShown && at >= 0 && at < within.height
}
