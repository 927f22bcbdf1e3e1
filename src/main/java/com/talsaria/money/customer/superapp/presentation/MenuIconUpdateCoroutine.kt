/*
 * Publishes a menu index paired with its new icon on the activity's update flow.
 */
package com.talsaria.money.customer.superapp.presentation

import android.graphics.drawable.Drawable

suspend fun menuIconUpdateCoroutine(
    activity: MainActivity,
    index: Int,
    resource: Drawable
) {
    activity.updateMenuIconChange.value = index to resource
}
