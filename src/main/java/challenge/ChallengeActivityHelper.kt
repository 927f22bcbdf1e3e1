package challenge

import android.app.Activity

/**
 * The activity parameter is not kept as a property.
 */
internal class ChallengeActivityHelper(activity: Activity)
