package stubs.navigation

import java.util.concurrent.CopyOnWriteArrayList
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.network.retrofit.CustomerApi
import app.remote.menu.MenuBarApi
import com.talsaria.money.customer.announcement.data.network.AnnouncementApi
import com.talsaria.money.customer.announcement.data.network.AnnouncementRepositoryImpl
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.superapp.data.MainDataRepository
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.talsaria.money.customer.superapp.presentation.MainViewModel
import com.talsaria.money.customer.superapp.presentation.menuItemsLoadCoroutine
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.gateway.signInApp
import threeds.usecase.OrderUseCase
import threeds.usecase.SettingsUseCase

/**
 * The app signed in as [mobile] (from [device], when given) by signInApp at a stand-in gateway on the app's own API
 * port, for each test, as a JUnit rule; after it, the access token and the home widgets are dropped and the gateway stopped.
 */
class SignedInAppRule(private val mobile: String, private val device: String? = null) : ExternalResource() {
    lateinit var server: GatewayServer
        private set
    lateinit var customer: SignedInCustomer
        private set

    override fun before() {
        server = GatewayServer().start(API_SERVICE_PORT)
        customer = signInApp(RuntimeEnvironment.getApplication(), server, mobile, device)
    }

    override fun after() {
        AppDataHolder.instance.accessToken = null
        AppDataHolder.instance.homeWidgets = null
        server.stop()
    }
}

/** The activity that hosts the app's feature graphs, started by its own intent. */
fun cashBackHost(): CashBackHostActivity = RuntimeEnvironment.getApplication().let { app ->
    Robolectric.buildActivity(CashBackHostActivity::class.java, Intent(app, CashBackHostActivity::class.java)).setup().get()
}

/** Runs the main looper [steps] times a tenth of a second of its clock, letting the gateway's threads answer between. */
fun idleSteps(steps: Int = 30) = repeat(steps) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(20)
}

/** The links the screens hand to the main activity (MainDeepLinkNavigate) from now on, until [stop]. */
class SentLinks {
    val links = CopyOnWriteArrayList<String>()
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch {
        MainEventDispatcher.listener.collect { if (it is MainEvent.MainDeepLinkNavigate) links += it.deeplink }
    }

    fun stop() = collector.cancel()
}

/** Clicks the view that takes the clicks for the text [text] under [this] view: the text's nearest clickable ancestor. */
fun View.clickText(text: String) {
    val label = descendants().first { it is TextView && it.text.toString() == text }
    generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

/** Lays [list] out on a phone screen under [this] screen, which follows the main graph: that graph's controller. */
fun Fragment.onMainGraph(list: RecyclerView): NavController {
    val nav = mainGraphNavController()
    Navigation.setViewNavController(requireView(), nav)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    settle()
    return nav
}

/** The main activity's view model on [retrofit], as the activity gets it, once it has loaded the bottom bar's items. */
suspend fun menuLoadedMainViewModel(retrofit: Retrofit): MainViewModel {
    val app = RuntimeEnvironment.getApplication()
    val announcements = AnnouncementRepositoryImpl(app, retrofit.create(AnnouncementApi::class.java))
    val viewModel = MainViewModel(
        SavedStateHandle(),
        MainDataRepository(app, retrofit.create(MenuBarApi::class.java)),
        GetKycUpdateStatusUseCase(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))),
        SettingsUseCase(announcements),
        OrderUseCase(announcements),
    )
    menuItemsLoadCoroutine(viewModel)
    return viewModel
}
