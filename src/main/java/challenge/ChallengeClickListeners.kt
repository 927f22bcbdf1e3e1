/*
 * Click and image-load listeners for the challenge screen; each holds the fragment and acts on it.
 * Submit and resend are plain functions that ClickDelegate turns into a click listener. The
 * why-info and expandable sections toggle a description's visibility and swap the label's arrow
 * icon. The Glide listeners mark the issuer or payment-system image as ready, hide the image if
 * its load fails, and then refresh the branding zone.
 */
package challenge

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import co.solvilix.android.threeds.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ClickDelegate(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) = action()
}

internal class SubmitClickListener(private val fragment: ChallengeFragment) : () -> Unit {
    override fun invoke() = fragment.submitChallenge()
}

internal class ResendClickListener(private val fragment: ChallengeFragment) : () -> Unit {
    override fun invoke() {
        // Resend passes null, so no whitelisting entry goes with the request.
        fragment.callback?.onResendChallengeInfo(null)
    }
}

/**
 * Flips the description between VISIBLE and GONE, then shows the collapse icon if it is now
 * visible and the expand icon otherwise; a label that is not a TextView keeps its icon.
 */
private fun toggle(label: View, description: TextView) {
    description.visibility = if (description.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    val drawableId = if (description.visibility == View.VISIBLE) R.drawable.ic_collapse else R.drawable.ic_expand
    (label as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
}

internal class WhyInfoClickListener(private val fragment: ChallengeFragment) : View.OnClickListener {
    override fun onClick(v: View) = toggle(v, fragment.whyInfoDescriptionText)
}

internal class ExpandClickListener(private val fragment: ChallengeFragment) : View.OnClickListener {
    override fun onClick(v: View) = toggle(v, fragment.expandableInfoDescriptionText)
}

/**
 * The image and the ready flag come as lambdas that are read only when a load ends, which lets
 * each subclass point at its own fragment fields.
 */
internal open class BrandingImageListener(
    private val fragment: ChallengeFragment,
    private val image: () -> View,
    private val ready: () -> java.util.concurrent.atomic.AtomicBoolean
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        image().visibility = View.GONE
        ready().set(true)
        ChallengeFragment.updateBrandingZone(fragment)
        // Returning false lets Glide still notify the target as usual.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        ready().set(true)
        ChallengeFragment.updateBrandingZone(fragment)
        return false
    }
}

internal class IssuerImageListener(fragment: ChallengeFragment) :
    BrandingImageListener(fragment, { fragment.issuerImage }, { fragment.issuerImageReady })

internal class PaymentImageListener(fragment: ChallengeFragment) :
    BrandingImageListener(fragment, { fragment.paymentSystemImage }, { fragment.paymentImageReady })
