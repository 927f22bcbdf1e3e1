/*
 * Binds an all-services link item through WidgetItemAdapter under Robolectric and checks that its
 * icon is the bundled more-services drawable.
 */
package allservices

import android.widget.FrameLayout
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.home.presentation.allservices.viewholder.AllServicesItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AllServicesMoreIconTest {

    @Test
    fun theAllServicesLinkShowsTheMoreServicesIcon() {
        val adapter = WidgetItemAdapter {}
        adapter.updateItems(listOf(WidgetItem(englishName = "More", targetUri = "truemoneycx://all-services")))
        // The parent is a bare FrameLayout and the view type comes from the adapter, so the holder
        // matches what RecyclerView would request for position 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))

        adapter.onBindViewHolder(holder, 0)

        val icon = (holder as AllServicesItemViewHolder).binding.featureImage.drawable
        // createdFromResId names the resource the drawable was loaded from, so this compares
        // resource ids, not pixels.
        assertEquals(R.drawable.base_ic_mini_app_more_services, shadowOf(icon).createdFromResId)
    }
}
