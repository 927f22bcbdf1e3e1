/*
 * A FrameLayout widget that inflates a favorites layout, reads a name-style integer from its XML
 * attributes and lists favorites horizontally through a FavoriteAdapter. setData stamps that style
 * onto each favorite, then rebuilds the adapter's list with a blank item at the front. The adapter
 * is created only in onFinishInflate, so setData and setOnClickFavoriteListener must run after
 * that or the lateinit access throws.
 */
package com.talsaria.money.customer.base.widget.favorite

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseFavoriteTransactionLayoutBinding
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class FavoriteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

  private val layoutBinding: BaseFavoriteTransactionLayoutBinding =
      DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_favorite_transaction_layout,
          this, true)
  private lateinit var adapter: FavoriteAdapter
  private val preferenceNameStyle: Int
  private var onManageClick: (() -> Unit)? = null

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FavoriteView)
    // Defaults to 0 when the attribute is not set.
    preferenceNameStyle = typedArray.getInteger(R.styleable.FavoriteView_base_preferenceNameStyle, 0)
    typedArray.recycle()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    adapter = FavoriteAdapter()
    layoutBinding.favoritesRecyclerView.layoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    layoutBinding.favoritesRecyclerView.adapter = adapter
    layoutBinding.tvManageLabel.setSafeOnClickListener {
      onManageClick?.invoke()
    }
  }

  fun setData(listFavorite: List<Favorite>) {
    // Mutates the caller's Favorite objects, so the same instances used elsewhere carry this style
    // too.
    listFavorite.forEach { favorite ->
      favorite.preferenceNameStyle = preferenceNameStyle
    }
    // Writes into the adapter's own list, not a copy. The BlankListItem becomes position 0, the
    // head-space row, so favorites start at position 1; three favorites give four rows.
    val listItem: MutableList<BaseListItem> = adapter.items
    listItem.clear()
    listItem.add(BaseListItem.BlankListItem)
    listItem.addAll(listFavorite)
    adapter.notifyDataSetChanged()
  }

  fun setOnClickFavoriteListener(onClick: (Favorite) -> Unit) {
    // Touches the lateinit adapter, so this also needs onFinishInflate to have run.
    adapter.onItemClick = onClick
  }

  fun setOnClickManageFavorite(onClick: () -> Unit) {
    // Stored on the view and read only when the label is clicked, so it can be set before or after
    // onFinishInflate.
    onManageClick = onClick
  }
}
