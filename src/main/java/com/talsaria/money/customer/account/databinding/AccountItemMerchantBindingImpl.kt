/*
 * Binds a Partner to a merchant row, showing its name as the subtitle and a "connected since" line
 * built from its creation timestamp. Its dirty-flag scheme matches the profile header binding: the
 * constructor calls invalidateAll, setMerchantItem sets bit 0x1, and executeBindings takes a
 * snapshot of the bits and clears them under the lock. The timestamp is parsed as UTC with a fixed
 * ISO-like pattern. It is then formatted in the language from ConfigPreferences, and the detail
 * text stays empty whenever that cannot be done.
 */
package com.talsaria.money.customer.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talsaria.money.customer.account.R
import app.common.parseDate
import app.config.ConfigPreferences
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.merchant.Partner

open class AccountItemMerchantBindingImpl : AccountItemMerchantBinding {
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    /**
     * Indices 3 and 4 come from the id map; subtitle (1) and detail (2) are found through their
     * tags, which are then cleared.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) :
            super(
                bindingComponent, root,
                bindings[3] as ImageView,
                bindings[4] as AppCompatTextView,
                bindings[1] as TextView,
                bindings[2] as TextView
            ) {
        (bindings[0] as ConstraintLayout).setTag(null)
        subtitle.setTag(null)
        detail.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    final override fun hasPendingBindings(): Boolean {
        // Returns true while any dirty bit is still set from invalidateAll or setMerchantItem.
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (11 == variableId) {
            // A value that is not a Partner makes the cast throw a ClassCastException; ids other
            // than 11 are reported as not handled.
            setMerchantItem(variable as Partner?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setMerchantItem(merchantItem: Partner?) {
        this.mMerchantItem = merchantItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Tells property listeners that variable 11 changed before asking for a rebind.
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    public final override fun executeBindings() {
        var merchantItemName: String? = null
        var merchantItemCreatedTimestamp: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val merchantItem = this.mMerchantItem
        // A null merchant clears the subtitle and the detail text.
        if (dirtyFlags and 0x3L != 0L && merchantItem != null) {
            // read merchantItem.name
            merchantItemName = merchantItem.name
            // read merchantItem.createdTimestamp
            merchantItemCreatedTimestamp = merchantItem.createdTimestamp
        }
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(subtitle, merchantItemName)
            val detail = this.detail
            // Clears any earlier "connected since" text first, so a failed or missing timestamp
            // cannot leave a value from a previous bind.
            detail.text = null
            // When the timestamp is null or fails to parse, detail is left empty.
            if (merchantItemCreatedTimestamp != null) {
                // The quoted 'Z' is matched as a literal, so the parser is set to UTC.
                val date = parseDate(
                    merchantItemCreatedTimestamp,
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                )
                if (date != null) {
                    // The parser uses the device locale, but the output uses the app's chosen
                    // language, so the month abbreviation from MMM follows that setting.
                    val currentLocale = Locale(ConfigPreferences.getCurrentLanguageCode())
                    // This formatter keeps the default time zone, so the UTC instant is shown in
                    // the device's local time.
                    val connectedSince = SimpleDateFormat("dd MMM yyyy HH:mm:ss", currentLocale).format(date)
                    // The formatted date is passed as the format argument of the
                    // account_connected_since string resource.
                    detail.text = detail.context.getString(R.string.account_connected_since, connectedSince)
                }
            }
        }
    }

    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Only the avatar and the disconnect view are located by id.
            sViewsWithIds.put(R.id.iv_avatar, 3)
            sViewsWithIds.put(R.id.tv_disconnect, 4)
        }
    }
}
