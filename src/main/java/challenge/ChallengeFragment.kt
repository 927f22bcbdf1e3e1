/*
 * Builds a challenge screen from a ChallengeResponse passed in the fragment arguments.
 * onViewCreated reads that response and, for the native UI types, runs the configure* steps in a
 * fixed order, while the HTML type clears the scroll container. Subclasses plug in through
 * getDataEntryView, getDataEntryValue and refreshContent. User actions go through click listeners
 * back to submitChallenge, which reports to the ChallengeCallback. The refreshUi flag links pause,
 * resume and saved state so content is rebuilt when the screen comes back.
 */
package challenge

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.solvilix.android.threeds.R
import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.customization.ButtonType
import co.solvilix.android.threeds.customization.RoundedButton
import co.solvilix.android.threeds.customization.applyStyleToTexts
import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.models.ACSUiType
import co.solvilix.android.threeds.data.models.ChallengeInfoTextIndicator
import co.solvilix.android.threeds.data.models.WhitelistingDataEntry
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.concurrent.atomic.AtomicBoolean

abstract class ChallengeFragment : Fragment() {

    /**
     * Filled in onViewCreated from the CHALLENGE_KEY argument, so every configure* step reads it
     * after that point and sees null before it.
     */
    var challengeResponse: ChallengeResponse? = null
    /**
     * Receives processing-screen and submission events. Every call goes through ?., so a fragment
     * without a callback still runs its UI logic but reports nothing.
     */
    var callback: ChallengeCallback? = null
    /**
     * Guards submitChallenge so that only the first call reaches the callback during this
     * instance's life.
     */
    private var submitted = false

    /**
     * Read once, on first access, from the default ThreeDSConfig and kept for the fragment's
     * lifetime. A null value skips all label and button styling.
     */
    val uiCustomization by lazy { ThreeDSConfig.getDefault().uiCustomization }
    /**
     * These views are looked up in the current fragment view on each access.
     * requireView throws if one is accessed while no view exists.
     */
    val issuerImage get() = requireView().findViewById<ImageView>(R.id.issuer_image)
    val paymentSystemImage get() = requireView().findViewById<ImageView>(R.id.payment_system_image)
    private val challengeInfoHeaderText get() = requireView().findViewById<TextView>(R.id.challenge_info_header_text)
    val challengeInfoDescriptionText get() = requireView().findViewById<TextView>(R.id.challenge_info_description_text)
    val challengeInfoIndicatorImage get() = requireView().findViewById<ImageView>(R.id.challenge_info_indicator_image)
    val challengeAdditionalInfoText get() = requireView().findViewById<TextView>(R.id.challenge_additional_info_text)
    private val challengeInfoLabelText get() = requireView().findViewById<TextView>(R.id.challenge_info_label_text)
    private val submitAuthenticationButton get() = requireView().findViewById<RoundedButton>(R.id.submit_authentication_button)
    private val resendInfoButton get() = requireView().findViewById<RoundedButton>(R.id.resend_info_button)
    private val challengeDataEntryContainer get() = requireView().findViewById<FrameLayout>(R.id.challenge_data_entry_container)
    private val whitelistingInfoCheckBox get() = requireView().findViewById<AppCompatCheckBox>(R.id.whitelisting_info_checkbox)
    private val whyInfoLabelText get() = requireView().findViewById<TextView>(R.id.why_info_label_text)
    val whyInfoDescriptionText get() = requireView().findViewById<TextView>(R.id.why_info_text)
    private val expandableInfoLabelText get() = requireView().findViewById<TextView>(R.id.expandable_info_label_text)
    val expandableInfoDescriptionText get() = requireView().findViewById<TextView>(R.id.expandable_info_text)
    private val whyInfoDividerView get() = requireView().findViewById<View>(R.id.why_info_divider)

    /**
     * updateBrandingZone reads these two flags and only changes the branding zone once both are
     * true.
     */
    val issuerImageReady = AtomicBoolean(false)
    val paymentImageReady = AtomicBoolean(false)

    /**
     * Set by onPause and restored from saved state. It stays false on a first start, so
     * refreshContent only runs on a resume that follows a pause or a recreation.
     */
    private var refreshUi = false

    /**
     * Subclasses return their input view here. configureDataEntryView adds it to the data entry
     * container, and a null result hides that container.
     */
    open fun getDataEntryView(): View? = null

    /**
     * Passed as the entered value to onDataEntrySubmitted. The default is null, which suits
     * screens without input.
     */
    protected open fun getDataEntryValue(): String? = null

    /**
     * The base version finds the view on each call without caching. It returns null when no view
     * exists, whereas the getters above throw in that case.
     */
    open fun findViewCached(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}

    /**
     * Looked up in the host activity on first access and then kept, so a later change to the
     * activity's views is not picked up.
     */
    private val cancelMenu: View? by lazy { activity?.findViewById<View>(R.id.cancel_menu) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The saved bundle always holds true here (see onSaveInstanceState), so a recreated
            // fragment refreshes on its first resume.
            refreshUi = it.getBoolean(REFRESH_UI_KEY, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_challenge, container, false)
    }

    override fun onPause() {
        super.onPause()
        refreshUi = true
    }

    override fun onResume() {
        super.onResume()
        if (refreshUi) {
            refreshContent()
        }
    }

    open fun refreshContent() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always writes true, whatever refreshUi was, so any restored instance is treated as
        // needing a refresh.
        outState.putBoolean(REFRESH_UI_KEY, true)
    }

    override fun onStart() {
        super.onStart()
        context?.applicationContext?.let {
            // Sends a local broadcast with this action each time the fragment starts. The
            // application context is used, and nothing is sent while the fragment is detached.
            val intent = Intent("com.ul.sdk.HANDLE_CHALLENGE_ACTION")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    override fun onStop() {
        // Runs before super.onStop, so the callback hears about the dismissal before the fragment
        // finishes stopping.
        callback?.onProcessingScreenDismiss()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves challengeResponse null. The when then takes the else branch,
        // so no configure* step runs.
        challengeResponse = arguments?.getParcelable<ChallengeResponse>(CHALLENGE_KEY)
        when (challengeResponse?.acsUiType) {
            ACSUiType.TEXT, ACSUiType.SINGLE_SELECT, ACSUiType.MULTI_SELECT, ACSUiType.OOB ->
                configureViews()
            ACSUiType.HTML -> renderHtml()
            else -> {
                /* No-op */
            }
        }
        setHasOptionsMenu(true)

        (activity as? AppCompatActivity)?.supportActionBar?.setHomeButtonEnabled(true)

        // Styling runs after the type-specific setup for every UI type. The why/expandable group
        // passes true, while the challenge info texts use the default.
        uiCustomization?.let {
            it.labelCustomization.applyStyleToHeaderTexts(arrayOf(challengeInfoHeaderText))
            it.labelCustomization.applyStyleToTexts(
                arrayOf(
                    challengeInfoDescriptionText,
                    challengeAdditionalInfoText,
                    challengeInfoLabelText
                )
            )
            it.labelCustomization.applyStyleToHeaderTexts(arrayOf(whyInfoLabelText, expandableInfoLabelText), true)
            it.labelCustomization.applyStyleToTexts(arrayOf(whyInfoDescriptionText, expandableInfoDescriptionText), true)
        }
    }

    /**
     * The order matters because configureInfoLabels picks its expand/collapse icon from the
     * current visibility of the description texts.
     */
    private fun configureViews() {
        configureImages()
        configureChallengeInfoViews()
        configureSubmitAuthenticationViews()
        configureResendInfoViews()
        configureInfoCheckbox()
        configureInfoLabels()
        configureDataEntryView()
    }

    private fun configureImages() {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val densityDpi = metrics.densityDpi

        // The pair is destructured as (payment, issuer). For example, densityDpi 320 meets
        // DENSITY_XHIGH and picks the extraHigh URLs, 240 picks high, and 160 falls to medium.
        val (paymentImageURL, issuerImageURL) = when {
            densityDpi >= DisplayMetrics.DENSITY_XHIGH -> {
                challengeResponse?.psImage?.extraHigh to challengeResponse?.issuerImage?.extraHigh
            }
            densityDpi >= DisplayMetrics.DENSITY_HIGH -> {
                challengeResponse?.psImage?.high to challengeResponse?.issuerImage?.high
            }
            else -> {
                challengeResponse?.psImage?.medium to challengeResponse?.issuerImage?.medium
            }
        }

        // Each image gets a listener holding this fragment. Disk caching is set to ALL, so both
        // the source and the transformed images are cached.
        Glide.with(issuerImage).asDrawable()
            .load(issuerImageURL)
            .listener(IssuerImageListener(this))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(issuerImage)

        Glide.with(paymentSystemImage).asDrawable()
            .load(paymentImageURL)
            .listener(PaymentImageListener(this))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(paymentSystemImage)
    }

    private fun configureChallengeInfoViews() {
        challengeInfoHeaderText.apply {
            text = challengeResponse?.challengeInfoHeader
            // Each text view is hidden when its field is null or empty and shown otherwise. The
            // indicator image below instead follows the DISPLAY value.
            visibility = if (challengeResponse?.challengeInfoHeader.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        challengeInfoDescriptionText.apply {
            text = challengeResponse?.challengeInfoText
            visibility = if (challengeResponse?.challengeInfoText.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        challengeInfoIndicatorImage.apply {
            visibility = if (challengeResponse?.challengeInfoTextIndicator == ChallengeInfoTextIndicator.DISPLAY) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        challengeAdditionalInfoText.apply {
            // Additional info appears only for OOB, and only with a non-empty challengeAddInfo.
            // Every other UI type hides it even when the text is present.
            visibility = if (challengeResponse?.acsUiType === ACSUiType.OOB) {
                text = challengeResponse?.challengeAddInfo
                if (challengeResponse?.challengeAddInfo.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
        }
        challengeInfoLabelText.apply {
            text = challengeResponse?.challengeInfoLabel
            visibility = if (challengeResponse?.challengeInfoLabel.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private fun configureSubmitAuthenticationViews() {
        submitAuthenticationButton.apply {
            // A ChallengeInfoFragment shows a Continue button with oobContinueLabel. Every other
            // subclass shows Submit with submitAuthenticationLabel.
            if (this@ChallengeFragment is ChallengeInfoFragment) {
                buttonType = ButtonType.Continue
                text = challengeResponse?.oobContinueLabel
            } else {
                buttonType = ButtonType.Submit
                text = challengeResponse?.submitAuthenticationLabel
            }

            // The style is looked up by buttonType, so it must come after buttonType is set.
            // Visibility then follows the text that was just assigned.
            uiCustomization?.buttonCustomizations?.get(buttonType)?.applyStyleToButton(this)
            visibility = if (text.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setOnClickListener(ClickDelegate(SubmitClickListener(this@ChallengeFragment)))
        }.also {
            // In landscape with no resend label, the button gets zero width, weight 1 and no
            // margins. In a LinearLayout parent this lets the weight decide its width.
            if (it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && challengeResponse?.resendInformationLabel.isNullOrEmpty()) {
                it.layoutParams =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(0, 0, 0, 0)
                        weight = 1.0f
                    }
            }
        }
    }

    private fun configureResendInfoViews() {
        resendInfoButton.apply {
            // Only the TEXT type touches the resend button. For other types it keeps its
            // layout-defined state and has no click listener.
            if (challengeResponse?.acsUiType === ACSUiType.TEXT) {
                buttonType = ButtonType.Resend
                uiCustomization?.buttonCustomizations?.get(buttonType)?.applyStyleToButton(this)
                text = challengeResponse?.resendInformationLabel
                visibility = if (challengeResponse?.resendInformationLabel.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                setOnClickListener(ClickDelegate(ResendClickListener(this@ChallengeFragment)))
            }
        }
    }

    private fun configureInfoCheckbox() {
        whitelistingInfoCheckBox.apply {
            text = challengeResponse?.whitelistingInfoText
            visibility =
                if (challengeResponse?.whitelistingInfoText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun configureInfoLabels() {
        whyInfoLabelText.apply {
            text = challengeResponse?.whyInfoLabel
            visibility =
                if (challengeResponse?.whyInfoLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The icon reflects the description's visibility at this moment: collapse if it is
            // visible, expand otherwise. This method never sets the description's own visibility.
            val drawableId =
                if (whyInfoDescriptionText.visibility == View.VISIBLE) R.drawable.ic_collapse else R.drawable.ic_expand
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
            setOnClickListener(WhyInfoClickListener(this@ChallengeFragment))
        }
        whyInfoDescriptionText.apply {
            text = challengeResponse?.whyInfoText
        }

        expandableInfoLabelText.apply {
            text = challengeResponse?.expandInfoLabel
            visibility =
                if (challengeResponse?.expandInfoLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

            val drawableId =
                if (expandableInfoDescriptionText.visibility == View.VISIBLE) R.drawable.ic_collapse else R.drawable.ic_expand
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
            setOnClickListener(ExpandClickListener(this@ChallengeFragment))
        }
        expandableInfoDescriptionText.apply {
            text = challengeResponse?.expandInfoText
        }

        // The divider follows the why label's emptiness rather than the expandable label's.
        whyInfoDividerView.apply {
            visibility =
                if (challengeResponse?.whyInfoLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun configureDataEntryView() {
        // addView returns Unit, which is non-null, so the run block only executes when
        // getDataEntryView returns null.
        getDataEntryView()?.let(challengeDataEntryContainer::addView) ?: run {
            challengeDataEntryContainer.visibility = View.GONE
        }
    }

    open fun submitChallenge() {
        // Repeated taps return early. The flag is only set after the callback calls, so the guard
        // takes effect once those calls have returned.
        if (submitted) return

        callback?.onProcessingScreenShow()
        // Disabled before reporting, so the button cannot be pressed again while processing is
        // shown.
        submitAuthenticationButton.isEnabled = false

        // The whitelisting answer is null when the checkbox is hidden, CONFIRMED when it is
        // checked, and NOT_CONFIRMED when it is unchecked.
        val whyInfoEntry = if (whitelistingInfoCheckBox.visibility == View.VISIBLE) {
            if (whitelistingInfoCheckBox.isChecked) WhitelistingDataEntry.CONFIRMED else WhitelistingDataEntry.NOT_CONFIRMED
        } else {
            null
        }

        // This uses the same ChallengeInfoFragment split as the button setup: Continue goes to
        // onOOBChallengeContinue, and the other screens submit their entered value.
        if (this@ChallengeFragment as? ChallengeInfoFragment != null) {
            callback?.onOOBChallengeContinue(whyInfoEntry)
        } else {
            callback?.onDataEntrySubmitted(getDataEntryValue(), whyInfoEntry)
        }
        submitted = true
    }

    private fun renderHtml() {
        // Empties the ScrollView with id container, if one exists.
        requireView().findViewById<ScrollView>(R.id.container)?.removeAllViews()
        // Only reads dataEntryView; the result is not added to the container
        getDataEntryView()
    }

    companion object {
        /**
         * The arguments key that onViewCreated reads the ChallengeResponse from.
         */
        const val CHALLENGE_KEY = "ChallengeFragment.challenge"
        private const val REFRESH_UI_KEY = "refresh_ui"

        /**
         * If both images are hidden, the whole branding zone is hidden. If exactly one is visible,
         * it is aligned with FIT_START. If both are visible, nothing changes.
         */
        fun updateBrandingZone(fragment: ChallengeFragment) {
            if (fragment.issuerImageReady.get() && fragment.paymentImageReady.get()) {
                if (fragment.issuerImage.visibility != View.VISIBLE && fragment.paymentSystemImage.visibility != View.VISIBLE) {
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.branding_zone_container).visibility = View.GONE
                } else {
                    if (fragment.issuerImage.visibility != View.VISIBLE) {
                        fragment.paymentSystemImage.scaleType = ImageView.ScaleType.FIT_START
                    } else if (fragment.paymentSystemImage.visibility != View.VISIBLE) {
                        fragment.issuerImage.scaleType = ImageView.ScaleType.FIT_START
                    }
                }
            }
        }
    }
}
