/*
 * A process-wide holder for a Context; it stays null until init runs.
 */
package quickaccess

import android.content.Context

object QuickAccessManager {
    var context: Context? = null

    fun init(context: Context) {
        // It stores the application context rather than the one passed in, so an Activity given
        // here is not kept beyond its life.
        this.context = context.applicationContext
    }
}
