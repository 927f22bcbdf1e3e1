/*
 * Context wrapper whose getResources wraps the base resources in a RestringResources bound to the
 * manager, creating a new one on every call.
 */
package app.seltenor

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

class RestringContextWrapper(base: Context, val manager: LocalizationManager, val inflaters: ViewInflaters?) : ContextWrapper(base) {
    override fun getResources(): Resources = RestringResources(super.getResources(), manager)
}
