/*
 * Shows a fixed list of MenuItem rows in a RecyclerView, one row layout per item. Each bind picks
 * the label by the current language and loads the icon from its URL. It hides the divider on the
 * last row and gives the row a MenuItemClickListener, which calls back into onMenuSelected with
 * that row's item.
 */
package com.talsaria.money.customer.base.widget.bottomsheet.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreItemMenuBinding
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.utility.models.MenuItem
import image.loadWithPlaceholderAndError

/**
 * An adapter that binds menu list.
 *
 * @param menus list of [MenuItem]
 * @param onMenuSelected click callback to be handled by MenuAdapter
 */
class MenuAdapter(
    private val menus: List<MenuItem>,
    val onMenuSelected: (menu: MenuItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    inner class MenuViewHolder(val binding: CoreItemMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        val binding = CoreItemMenuBinding.bind(inflater.inflate(R.layout.core_item_menu, parent, false))
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns MenuViewHolder and there is
        // a single view type.
        val itemHolder = holder as MenuViewHolder
        val listItem = menus[position]
        with(itemHolder.binding) {
            // The divider is hidden only on the final row: with 3 menus, position 2 hides
            // viewDecor while positions 0 and 1 show it.
            viewDecor.visibility = if (position == itemCount-1) View.GONE else View.VISIBLE
            // The language code is read on every bind, so rows bound after a language switch use
            // the new choice of labelLocal or labelEn.
            val lang = if(isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) listItem.labelLocal else listItem.labelEn
            tvLabel.text = lang
            ivIcon.loadWithPlaceholderAndError(
                listItem.logoUrl,
                BaseR.drawable.base_ic_tmn_placeholder,
                BaseR.drawable.base_ic_tmn_placeholder
            )
            // A new listener is built per bind so that a recycled row reports the item it
            // currently shows.
            root.setOnClickListener(MenuItemClickListener(this@MenuAdapter, listItem))
        }
    }

    override fun getItemCount(): Int {
        return menus.size
    }
}
