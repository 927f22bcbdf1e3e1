/*
 * Binds an AccountInfoListItem to a profile header layout that shows the user's KYC level, crown
 * icons, an upgrade title and profile display text. The constructor maps 23 views from the root
 * and passes them to the base binding. It clears the tags on bound views and then calls
 * invalidateAll so the first pass binds everything. setVariable stores a new item and marks it
 * dirty. executeBindings later takes a snapshot of the dirty bits under the lock, reads the item's
 * fields and pushes them to the views through the shared adapters.
 */
package com.talsaria.money.customer.account.databinding

import listitem.AccountInfoListItem
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talsaria.money.android.core.widgets.CircularImageView
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.common.KycLevel
import com.talsaria.money.customer.base.common.ViewBindingAdapters

open class AccountItemMenuProfileHeaderBindingImpl : AccountItemMenuProfileHeaderBinding {
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 23, null, sViewsWithIds)
    )

    /**
     * Each index matches the companion's id map (9–22) or a tagged view (1–8), which mapBindings
     * finds by its tag; index 0 is the root.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) :
            super(
                bindingComponent,
                root,
                bindings[19] as CardView,
                bindings[18] as Group,
                bindings[17] as Group,
                bindings[21] as ImageView,
                bindings[20] as ImageView,
                bindings[10] as CircularImageView,
                bindings[3] as ImageView,
                bindings[1] as ImageView,
                bindings[11] as AppCompatTextView,
                bindings[4] as AppCompatTextView,
                bindings[8] as AppCompatTextView,
                bindings[6] as AppCompatTextView,
                bindings[5] as AppCompatTextView,
                bindings[12] as AppCompatTextView,
                bindings[16] as AppCompatTextView,
                bindings[2] as AppCompatTextView,
                bindings[7] as AppCompatTextView,
                bindings[14] as LinearLayout
            )
    {
        // Views with ids that the base binding keeps no field for
        bindings[22] as AppCompatImageView
        bindings[9] as ConstraintLayout
        bindings[13] as LinearLayoutCompat
        bindings[15] as ConstraintLayout
        // Bound views had their tags used only for mapping, so the tags are cleared once the views
        // are found.
        ivKycLevelMax.setTag(null)
        ivKycLevelUpgrade.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        tvUserName.setTag(null)
        tvUserLoginId.setTag(null)
        tvKycUpgradeTitle.setTag(null)
        tvKycStatus.setTag(null)
        tvShowProfile.setTag(null)
        tvShowProfileMax.setTag(null)
        // Attaches this binding to the root view so the binding can be looked up from that view.
        setRootTag(root)
        invalidateAll()
    }

    final override fun hasPendingBindings(): Boolean {
        // Any dirty bit left from invalidateAll or setVariable means a bind is still owed.
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 8 is the item; any other id returns false so the caller knows the variable
        // was not handled here.
        if (8 == variableId) {
            item = variable as AccountInfoListItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public final override fun executeBindings() {
        var itemDisplayText: String? = null
        var itemKycLevel: Int? = null
        var itemKycStatus: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Reading and resetting in one locked step means a change that arrives during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val item = this.item
        // Mask 0x3 covers both the item bit and the full-rebind bit; with a null item the locals
        // stay null.
        if (dirtyFlags and 0x3L != 0L && item != null) {
            itemDisplayText = item.displayText
            itemKycLevel = item.kycLevel
            itemKycStatus = item.kycStatus
        }
        // Runs even when the item is null, so the adapters and text setters receive nulls and the
        // views are updated with them.
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindingAdapters.setCrownIcon(ivKycLevelMax, itemKycLevel)
            ViewBindingAdapters.setCrownIcon(ivKycLevelUpgrade, itemKycLevel)
            ViewBindingAdapters.setUserLevelText(tvUserName, itemKycLevel, itemKycStatus)
            ViewBindingAdapters.setUserLevelText(tvUserLoginId, itemKycLevel, itemKycStatus)
            // Title naming the next KYC level, with runs of whitespace collapsed
            val upgradeTitleView = tvKycUpgradeTitle
            // A null level counts as 0, so the title names level 1; level 2 names level 3.
            var upgradedKycLevel = itemKycLevel ?: 0
            upgradedKycLevel++
            val context: Context = upgradeTitleView.context
            val levelName = context.getString(KycLevel.fromLevel(upgradedKycLevel).levelNameRes)
            val upgradeTo = upgradeTitleView.context.getString(BaseR.string.base_account_kyc_upgradeto)
            // trim drops the joining space if the level name is blank, and the regex then turns
            // any inner run of spaces or newlines into one space.
            val title = (upgradeTo + " " + levelName).trim()
            upgradeTitleView.text = buildString { append(Regex("\\s+").replace(title, " ")) }
            ViewBindingAdapters.setUserLevelText(tvKycStatus, itemKycLevel, itemKycStatus)
            // Both profile text views, the normal one and the max-level one, get the same display
            // text.
            TextViewBindingAdapter.setText(tvShowProfile, itemDisplayText)
            TextViewBindingAdapter.setText(tvShowProfileMax, itemDisplayText)
        }
    }

    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps layout ids to binding indices 9–22 for views that have no binding expressions.
            sViewsWithIds.put(R.id.view_profile, 9)
            sViewsWithIds.put(R.id.iv_avatar, 10)
            sViewsWithIds.put(R.id.tvAddAPhoto, 11)
            sViewsWithIds.put(R.id.tv_show_profile, 12)
            sViewsWithIds.put(R.id.view_profile_data, 13)
            sViewsWithIds.put(R.id.view_kyc_level, 14)
            sViewsWithIds.put(R.id.view_profile_data_max, 15)
            sViewsWithIds.put(R.id.tv_show_profile_max, 16)
            sViewsWithIds.put(R.id.group_kyc_upgrade, 17)
            sViewsWithIds.put(R.id.group_kyc_max, 18)
            sViewsWithIds.put(R.id.bannerCardView, 19)
            sViewsWithIds.put(R.id.imgDefault, 20)
            sViewsWithIds.put(R.id.image_view_banner, 21)
            sViewsWithIds.put(R.id.ivRoundConner, 22)
        }
    }
}
