/*
 * Sets all four NavOptions transitions to the utility slide animations, so forward and back
 * navigation mirror each other.
 */
package app.utility.deeplink

import androidx.navigation.NavOptions

import com.talsaria.money.customer.utility.R

fun NavOptions.Builder.applySlideAnimations() {
    setEnterAnim(R.anim.utility_right_in)
    setPopEnterAnim(R.anim.utility_left_in)
    setExitAnim(R.anim.utility_left_out)
    setPopExitAnim(R.anim.utility_right_out)
}
