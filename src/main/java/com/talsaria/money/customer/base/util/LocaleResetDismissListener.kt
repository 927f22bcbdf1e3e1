/*
 * Restores the default locale the date picker dialog saved, once that dialog is dismissed.
 */
package com.talsaria.money.customer.base.util

import android.content.DialogInterface
import java.util.Locale

class LocaleResetDismissListener(private  val owner: LocalizedDatePickerDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        Locale.setDefault(owner.originalLocale)
    }
}
