/*
 * Parses a JSON string into a DataShareModel with Gson and opens the system share chooser, using
 * its title as the chooser title and its text and URL as plain text. Nothing is shown when the
 * fragment has no activity.
 */
package com.talsaria.money.customer.favorite.ui.list

import androidx.core.app.ShareCompat
import com.talsaria.money.customer.constant.model.DataShareModel
import com.google.gson.Gson

/**
 * Share data handler that launches an intent chooser with shared data.
 */
class ShareDataHandler(private val fragment: FavoriteListFragment) : (String) -> Unit {
    override fun invoke(dataShare: String) {
        val shareModel = Gson().fromJson(dataShare, DataShareModel::class.java)
        
        val activity = fragment.activity
        if (activity != null) {
            // For text "Hi" and url "u" the shared body is a newline, Hi, a blank line, then u.
            ShareCompat.IntentBuilder.from(activity)
                .setType("text/plain")
                .setChooserTitle(shareModel.title)
                .setText(StringBuilder().append("\n").append(shareModel.text).append("\n\n").append(shareModel.url).toString())
                .startChooser()
        }
    }
}
