/*
 * A bottom sheet that shows an optional title above a list of menus built with MenuAdapter.
 * Picking a row first dismisses the sheet and then passes the item to menuSelectListener. The
 * close button likewise dismisses first and then calls onCloseListener. No view model is used, and
 * binding is dereferenced with !!, so bindViews and loadData throw if it is null.
 */
package com.talsaria.money.customer.base.widget.bottomsheet.menu

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseBottomsheetMenuBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.models.MenuItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuBottomSheetDialog constructor(
    private val title: String? = null,
    private val menus: List<MenuItem> = mutableListOf(),
    private val menuSelectListener: ((menu: MenuItem) -> Unit)? = null,
    private val onCloseListener: (() -> Unit)? = null
) : HiltBottomSheetDialog<ViewModel, BaseBottomsheetMenuBinding>() {

    companion object {
       private const val DEFAULT_MENU_INDEX = 0
    }

    /**
     * Created in loadData; null until then.
     */
    private var menuAdapter: MenuAdapter? = null

    override fun bindViews() {
        configureBottomSheet(binding!!.btmContainer)
    }

    override fun loadData() {
        with(binding!!) {
            tvTitle.text = title
            // dismiss() runs before the caller's listener, so the sheet is already closing when
            // the selection is handled.
            menuAdapter = MenuAdapter(menus) { menu ->
                dismiss()
                menuSelectListener?.invoke(menu)
            }
            rcv.adapter = menuAdapter
            rcv.layoutManager = LinearLayoutManager(requireContext())
            ivCloseButton.setSafeOnClickListener{
                dismiss()
                onCloseListener?.invoke()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.base_bottomsheet_menu

    /**
     * Returns null because the sheet has no screen state of its own.
     */
    override fun createViewModel(): ViewModel? = null

    override fun getTheme(): Int = R.style.CoreBottomSheetDialogTheme

    override fun setupListeners() {
    }
}
