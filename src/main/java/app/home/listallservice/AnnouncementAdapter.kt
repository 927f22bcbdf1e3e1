package app.home.listallservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.extensions.getBigImageUrlForLocale
import com.talsaria.money.customer.base.extensions.getHeadingForLocale
import com.talsaria.money.customer.base.extensions.getShortDescriptionForLocale
import com.talsaria.money.customer.base.extensions.getSmallImageUrlForLocale
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.home.databinding.HomeItemVerticalViewAllBinding
import com.talsaria.money.customer.home.databinding.HomeListGridViewItemBinding
import com.talsaria.money.customer.home.presentation.listallservice.viewholder.AnnouncementClickListener
import com.talsaria.money.customer.home.presentation.listallservice.viewholder.AnnouncementTapListener
import com.talsaria.money.customer.home.presentation.listallservice.viewholder.ServiceItemViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadUrlWithCredentials

/**
 * layoutType fixes one layout for the whole list; viewType is ignored, so every row gets the same
 * binding type.
 */
class AnnouncementAdapter(
    private val layoutType: Int,
    private val onItemClick: (AnnouncementResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by callers; this adapter issues no change notifications itself.
     */
    val items: ArrayList<AnnouncementResponse> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ServiceItemViewHolder.
        val viewHolder = holder as ServiceItemViewHolder
        val item = items[position]
        // The binding type, chosen by layoutType, decides whether the small or big image and which
        // text views are used.
        when (val binding = viewHolder.binding) {
            is HomeListGridViewItemBinding -> {
                binding.run {
                    // Grid rows use AnnouncementClickListener, while vertical rows use
                    // AnnouncementTapListener.
                    itemLayout.setSafeOnClickListener(AnnouncementClickListener(viewHolder, item))
                    if (item.getSmallImageUrlForLocale().isNullOrBlank()) {
                        // Null or blank URLs hide the banner; the else branch sets VISIBLE again
                        // because a recycled view may be hidden.
                        bannerImage.visibility = View.GONE
                    } else {
                        bannerImage.visibility = View.VISIBLE
                        // Client id and secret are read from preferences on every bind; missing
                        // values go through as empty strings.
                        bannerImage.loadUrlWithCredentials(
                            item.getSmallImageUrlForLocale(),
                            placeHolder = null,
                            AppSharePreferences.instance?.getStringWithDefault(
                                "key_client_id",
                                ""
                            ).orEmpty(),
                            AppSharePreferences.instance?.getStringWithDefault(
                                "key_client_secret",
                                ""
                            ).orEmpty()
                        )
                    }
                    item.getHeadingForLocale()?.let {
                        titleText.text = it
                    }

                    item.getShortDescriptionForLocale()?.let {
                        descriptionText.text = it
                    }
                }
            }
            is HomeItemVerticalViewAllBinding -> {
                binding.run {
                    itemContainer.setSafeOnClickListener(AnnouncementTapListener(viewHolder, item))
                    if (item.getBigImageUrlForLocale().isNullOrBlank()) {
                        icon.visibility = View.GONE
                    } else {
                        icon.visibility = View.VISIBLE
                        icon.loadUrlWithCredentials(
                            item.getBigImageUrlForLocale(),
                            placeHolder = null,
                            AppSharePreferences.instance?.getStringWithDefault(
                                "key_client_id",
                                ""
                            ).orEmpty(),
                            AppSharePreferences.instance?.getStringWithDefault(
                                "key_client_secret",
                                ""
                            ).orEmpty()
                        )
                    }
                    // In the vertical layout the heading fills subtitle and the short description
                    // fills title.
                    item.getHeadingForLocale()?.let {
                        tvVersion.text = it
                    }

                    item.getShortDescriptionForLocale()?.let {
                        title.text = it
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 uses the grid item layout, every other type the vertical list item layout
        val binding = when (layoutType) {
            1 -> {
                HomeListGridViewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            2 -> {
                HomeItemVerticalViewAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            else -> {
                HomeItemVerticalViewAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }
        return ServiceItemViewHolder(binding, onItemClick)
    }

    override fun getItemCount(): Int = items.size
}
