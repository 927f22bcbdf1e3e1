/*
 * Runs a 3-D Secure challenge screen. It reads ChallengeInformation from the launching Intent,
 * builds a ChallengeViewModel through ChallengeViewModelFactory and starts the first CHALLENGE
 * round while a ProgressView covers the screen. Each result arrives through the observed
 * challengeEventsView and is handled once the progress view closes. A result then either finishes
 * the activity or puts into the container a fragment chosen by the ACS UI type. Fragments send
 * user input back through the ChallengeCallback methods, and each of these builds
 * ChallengeParameters from the view model's challenge information and starts another round. The
 * static challengeStatusReceiver is read when the view model factory is built and when a startup
 * error is reported.
 */
package co.solvilix.android.threeds.challenge

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import challenge.ChallengeActivityHelper
import challenge.ChallengeCallback
import challenge.ChallengeCancelListener
import challenge.ChallengeFragment
import challenge.ChallengeFragmentFactory
import challenge.ChallengeInfoFragment
import challenge.ChallengeStartListener
import challenge.ChallengeViewModel
import challenge.ChallengeViewModelFactory
import challenge.CheckboxChallengeFragment
import challenge.HtmlChallengeFragment
import challenge.RadioChallengeFragment
import challenge.TextChallengeFragment
import co.solvilix.android.threeds.R
import co.solvilix.android.threeds.core.ChallengeStatusReceiver
import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.customization.UiCustomization
import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.models.ACSUiType
import co.solvilix.android.threeds.data.models.ChallengeCancelSource
import co.solvilix.android.threeds.data.models.ChallengeCompletionIndicator
import co.solvilix.android.threeds.data.models.ChallengeEvent
import co.solvilix.android.threeds.data.models.ChallengeEventType
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.data.models.ChallengeNoDataEntry
import co.solvilix.android.threeds.data.models.ResendChallenge
import co.solvilix.android.threeds.data.models.WhitelistingDataEntry
import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.events.RuntimeErrorEvent
import co.solvilix.android.threeds.parameters.ChallengeParameters
import ui.ChallengeFragmentHost

internal class ChallengeActivity : AppCompatActivity(), ChallengeCallback {
  companion object {
    /**
     * Key under which the launching Intent must carry a Parcelable ChallengeInformation; onCreate
     * throws SDKRuntimeException when it is missing.
     */
    const val EXTRA_CHALLENGE_PARAMETERS = "co.solvilix.android.threeds.challenge.challenge_information"
    /**
     * The [ChallengeStatusReceiver] that gets the challenge results, which may be null.
     */
    @JvmField
    internal var challengeStatusReceiver: ChallengeStatusReceiver? = null
  }

  /**
   * Read once from the default ThreeDSConfig; when null, the theme, action bar and cancel item
   * keep their default look.
   */
  private val uiCustomization: UiCustomization? by lazy {
    ThreeDSConfig.getDefault().uiCustomization
  }

  /**
   * One instance per activity, shown and dismissed again for every processing phase of the
   * challenge.
   */
  private val progressDialog by lazy {
    ProgressView.newInstance(this)
  }

  private lateinit var challengeInfo: ChallengeInformation
  /**
   * Stays null if building the view model throws; every ChallengeCallback method then returns
   * without doing anything.
   */
  private var challengeViewModel: ChallengeViewModel? = null
  private lateinit var viewModelFactory: ChallengeViewModelFactory

  override fun onCreate(savedInstanceState: Bundle?) {
    // The fragment factory and theme are set before super.onCreate, so fragments restored from
    // savedInstanceState are made by ChallengeFragmentFactory and views are inflated with the
    // custom theme.
    supportFragmentManager.fragmentFactory = ChallengeFragmentFactory()
    uiCustomization?.theme?.let {
      setTheme(it)
    }
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_challenge)
    challengeInfo = intent.getParcelableExtra(EXTRA_CHALLENGE_PARAMETERS)
      ?: throw SDKRuntimeException("Could not found $EXTRA_CHALLENGE_PARAMETERS in Intent's data")
    // The progress view stays up until the first result reaches handleChallengeResponse.
    showProcessingDialog()
    title = getString(R.string.challenge_activity_title)
    supportActionBar?.also {
      uiCustomization?.toolbarCustomization?.applyStyleToActionBar(it)
    }
    // Any exception from creating the view model or starting the first round is passed to the
    // receiver as a runtime error, and the activity then finishes.
    try {
      viewModelFactory = ChallengeViewModelFactory(challengeInfo, challengeStatusReceiver)
      challengeViewModel = ViewModelProvider(this, viewModelFactory)[ChallengeViewModel::class.java]
      // Observers are attached before the first round is started.
      observeData()
      challengeViewModel?.also {
        // startChallenge returns something with invokeOnCompletion, and ChallengeStartListener
        // runs when that work completes.
        it.startChallenge(
          event = ChallengeEventType.CHALLENGE,
          challengeParameters = ChallengeParameters(it.challengeInformation)
        )
          .invokeOnCompletion(ChallengeStartListener(it))
      }
    } catch (e: Exception) {
      finishWithRuntimeErrorEvent(e)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_challenge, menu)
    val cancelItem = menu?.findItem(R.id.cancel_menu)
    uiCustomization?.toolbarCustomization?.also { toolbarCustomization ->
      cancelItem?.let {
        toolbarCustomization.applyStyleToCancelMenu(this, it)
      }
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Cancel shows the processing view and sends a CANCEL round; the activity then waits for its
    // result like any other round.
    if (item.itemId == R.id.cancel_menu) {
      showProcessingDialog()
      onChallengeCancelled()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    // Closes the progress view so its window does not outlive the activity.
    progressDialog.dismiss()
    super.onDestroy()
  }

  /**
   * Current challenge fragment, or a fallback when none is shown.
   */
  val currentChallenge: ChallengeFragmentHost
    get() =
      supportFragmentManager.fragments.filterIsInstance<ChallengeFragmentHost>().firstOrNull() ?: ChallengeActivityHelper(
        this
      )

  private fun observeData() {
    // Each Result goes to handleChallengeResponse; any emission of timeoutFinishedView finishes
    // the activity whatever its value.
    challengeViewModel?.challengeEventsView?.observe(this) { handleChallengeResponse(it) }
    challengeViewModel?.timeoutFinishedView?.observe(this) { finish() }
  }

  fun onChallengeCancelled() {
    challengeViewModel?.also {
      // The cardholder is named as the cancel source, and data entry and the no-entry flag are
      // cleared, so the cancel request carries no answer.
      val cancelParams = ChallengeParameters(it.challengeInformation)
        .copy(
          challengeCancel = ChallengeCancelSource.CARDHOLDER_CANCEL,
          challengeDataEntry = null,
          challengeNoEntry = null
        )
      it.startChallenge(
        event = ChallengeEventType.CANCEL,
        challengeParameters = cancelParams
      )
        .invokeOnCompletion(ChallengeCancelListener(it))
    }
  }

  internal fun handleChallengeResponse(response: Result<ChallengeEvent>) {
    // ProgressView.dismiss runs this block only while the view is showing, and it may delay the
    // block to honour the minimum show time. A failure finishes the activity and a success goes to
    // onChallengeSuccess.
    dismissProcessingDialog {
      response
        .exceptionOrNull()
        ?.let {
          onChallengeFailure(it)
        }
        ?: run {
          // With no exception, the Result holds a value, so the non-null assertion holds.
          val challengeEvent: ChallengeEvent = response.getOrNull()!!
          onChallengeSuccess(challengeEvent)
        }
    }
  }

  private fun onChallengeSuccess(challengeEvent: ChallengeEvent) {
    val challenge = challengeEvent.challengeResponse
    // A completed challenge finishes the activity and an incomplete one shows the next screen; any
    // other indicator leaves the current screen as it is.
    when (challenge.challengeCompletionInd) {
      ChallengeCompletionIndicator.CHALLENGE_COMPLETED -> finish()
      ChallengeCompletionIndicator.CHALLENGE_NOT_COMPLETED -> showChallengeFragment(challenge)
      else -> { // Do nothing
      }
    }
  }

  private fun showChallengeFragment(challengeResponse: ChallengeResponse) {
    // An ACS UI type with no mapping gives null, so no fragment is shown and the previous screen
    // stays.
    val fragmentClass: Class<out Fragment>? = when (challengeResponse.acsUiType) {
      ACSUiType.TEXT -> {
        TextChallengeFragment::class.java
      }
      ACSUiType.SINGLE_SELECT -> {
        RadioChallengeFragment::class.java
      }
      ACSUiType.MULTI_SELECT -> {
        CheckboxChallengeFragment::class.java
      }
      ACSUiType.OOB -> {
        ChallengeInfoFragment::class.java
      }
      ACSUiType.HTML -> {
        HtmlChallengeFragment::class.java
      }
      else -> null
    }
    if (fragmentClass != null) {
      // Created through the activity's fragment factory, the same one used when fragments are
      // restored.
      val fragment = supportFragmentManager.fragmentFactory
        .instantiate(classLoader, fragmentClass.name)
      fragment.arguments = Bundle().apply {
        // The challenge response travels to the fragment in its arguments under this key.
        putParcelable("ChallengeFragment.challenge", challengeResponse)
      }

      // Only ChallengeFragment instances get this activity as their callback; other fragment types
      // are shown without one.
      if (fragment is ChallengeFragment)
        fragment.callback = this

      // replace removes the previous challenge fragment, so the container holds one challenge
      // screen at a time.
      supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, fragment)
        .commit()
    }
  }

  private fun onChallengeFailure(error: Throwable) {
    finish()
  }

  private fun showProcessingDialog() {
    // Each call restarts the minimum-time clock with the configured
    // challengeProcessingScreenMinimumTime.
    progressDialog.show(ThreeDSConfig.getDefault().challengeProcessingScreenMinimumTime)
  }

  private fun dismissProcessingDialog(onDismissed: (() -> Unit)? = null) {
    progressDialog.dismiss {
      onDismissed?.invoke()
    }
  }

  override fun onResendChallengeInfo(whitelistingDataEntry: WhitelistingDataEntry?) {
    val challengeViewModel = challengeViewModel ?: return
    // Asks for the challenge to be resent and passes the whitelisting choice along.
    val parameters = ChallengeParameters(challengeViewModel.challengeInformation)
      .copy(
        resendChallenge = ResendChallenge.RESEND,
        whitelistingDataEntry = whitelistingDataEntry
      )
    challengeViewModel.startChallenge(event = ChallengeEventType.CHALLENGE, challengeParameters = parameters)
  }

  override fun onDataEntrySubmitted(data: String?, whitelistingDataEntry: WhitelistingDataEntry?) {
    val challengeViewModel = challengeViewModel ?: return
    // Null or blank input is sent as no data entry. For example, "  " gives challengeDataEntry
    // null and NO_DATA_ENTRY, while "1234" gives entry "1234" and no flag.
    val parameters = ChallengeParameters(challengeViewModel.challengeInformation)
      .copy(
        challengeDataEntry = data?.let {
          if (it.isNotBlank()) it else null
        },
        challengeNoEntry = if (data?.isNotBlank() != true) ChallengeNoDataEntry.NO_DATA_ENTRY else null,
        whitelistingDataEntry = whitelistingDataEntry,
      )
    challengeViewModel.startChallenge(event = ChallengeEventType.CHALLENGE, challengeParameters = parameters)
  }

  override fun onHtmlDataEntrySubmitted(data: String?) {
    val challengeViewModel = challengeViewModel ?: return
    // HTML form data is passed unchanged, even when null, and the no-entry flag is cleared.
    val parameters = ChallengeParameters(challengeViewModel.challengeInformation)
      .copy(
        challengeHTMLDataEntry = data,
        challengeNoEntry = null
      )
    challengeViewModel.startChallenge(event = ChallengeEventType.CHALLENGE, challengeParameters = parameters)
  }

  override fun onOOBChallengeContinue(whitelistingDataEntry: WhitelistingDataEntry?) {
    val challengeViewModel = challengeViewModel ?: return
    // An out-of-band continue sends no data entry; oobContinue marks that the cardholder says they
    // are done.
    val parameters = ChallengeParameters(challengeViewModel.challengeInformation)
      .copy(
        challengeNoEntry = null,
        whitelistingDataEntry = whitelistingDataEntry,
        oobContinue = true
      )
    challengeViewModel.startChallenge(event = ChallengeEventType.CHALLENGE, challengeParameters = parameters)
  }

  override fun onProcessingScreenDismiss() {
    dismissProcessingDialog()
  }

  override fun onProcessingScreenShow() {
    showProcessingDialog()
  }

  /**
   * Reports the exception to [ChallengeStatusReceiver] as a runtime error
   * and finishes the activity.
   */
  private fun finishWithRuntimeErrorEvent(e: Exception) {
    // Uses "Unknown error." when the exception has no message; without a receiver, nothing is
    // reported before finishing.
    challengeStatusReceiver?.runtimeError(
      RuntimeErrorEvent(errorMessage = e.message ?: "Unknown error.")
    )

    finish()
  }
}
