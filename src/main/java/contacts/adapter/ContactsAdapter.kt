/*
 * Renders a flat list of section headers and contact rows in a RecyclerView, telling them apart by
 * whether an entry's contactItem is null. Callers fill the public items list directly;
 * getItemViewType picks the row type, onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder fills in the name, phone, initials or avatar, membership logo and
 * click actions. Clicks are handled through the view holders, which receive the
 * ContactSelectHandler given to the constructor. Nothing here calls a notify method, so whoever
 * changes items must notify the adapter.
 */
package contacts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemContactHeaderBinding
import com.talsaria.money.customer.base.databinding.BaseItemContactLayoutBinding
import com.talsaria.money.customer.base.presentation.contactsList.ContactSelectHandler
import com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder.ContactHeaderViewHolder
import com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder.ContactViewHolder
import com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder.ItemClickAction
import com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder.SelectableClickAction
import com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder.UserImageDisplayAction
import com.talsaria.money.customer.constant.model.ContactItem
import com.talsaria.money.customer.constant.model.ContactItemViewState
import com.talsaria.money.customer.utility.ext.firstCharacter
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import whitelist.PackageWhitelist2 as PackageWhitelist
import image.CircularImageListener
import image.requestFor
import app.shared.model.ThemeColor

class ContactsAdapter(val onItemClick: ContactSelectHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by every adapter callback; an entry with a null contactItem becomes a
     * header row, any other entry a contact row.
     */
    val items: ArrayList<ContactItemViewState> = ArrayList()

    override fun getItemViewType(position: Int): Int =
        if (items[position].contactItem == null) CONTACT_HEADER_ITEM_TYPE
        else CONTACT_ITEM_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Header rows show only the header text, or an empty string when header is null.
            CONTACT_HEADER_ITEM_TYPE -> {
                (holder as ContactHeaderViewHolder).binding.tvHeader.setText(items[position].header ?: "")
            }
            CONTACT_ITEM_TYPE -> {
                // Data
                val contactItem = items[position]
                val contactViewHolder = (holder as ContactViewHolder)
                val binding = contactViewHolder.binding
                // getItemViewType routes only entries with a non-null contactItem here, so the
                // empty ContactItem fallback just satisfies the nullable type.
                val contact = contactItem.contactItem ?: ContactItem()
                binding.setVariable(8, contact)

                // Name
                binding.nameText.text = if (!contact.searchContactName.isNullOrBlank()) HtmlCompat.fromHtml(contact.searchContactName!!, HtmlCompat.FROM_HTML_MODE_LEGACY) else contact.name ?: ""

                // Phone
                contact.primaryPhoneNumber.takeIf { !it.isNullOrBlank() }
                    ?.apply {
                        // When searchPhoneNumber is non-blank it is parsed as HTML and shown
                        // instead of the plain number; nothing is set when the primary number is
                        // blank.
                        binding.phoneText.text = if (!contact.searchPhoneNumber.isNullOrBlank()) HtmlCompat.fromHtml(contact.searchPhoneNumber!!, HtmlCompat.FROM_HTML_MODE_LEGACY) else contact.primaryPhoneNumber ?: ""
                        binding.phoneText.isVisible = true
                    }

                // Image
                var isEmptyImg = contactItem.header == "#"
                // Builds initials from the trimmed first and last names, skipping null or empty
                // parts. For example, " anna " and "lee" give "AL". A part whose first character
                // is not an ASCII letter adds no initial and switches to the default avatar, as
                // does a "#" header or a blank result.
                arrayOf(contact.firstName?.trim(), contact.lastName?.trim())
                    .filterNot { s -> s.isNullOrEmpty() }
                    .fold(StringBuilder()) { result, s ->
                        if (s!!.firstCharacter().matches("[a-zA-Z ]+?".toRegex())) {
                            result.append(s.firstCharacter().uppercase())
                        } else {
                            isEmptyImg = true
                        }
                        result
                    }
                    .toString().let {
                        binding.avatarText.text = it
                        if (it.isBlank()) {
                            isEmptyImg = true
                        }
                    }

                // Background
                val backgroundColorType: ThemeColor = contactItem.backgroundColorType ?: ThemeColor.BLUE
                // This when is an expression with no else, so the compiler requires its branches
                // to cover every ThemeColor; a null colour type has already fallen back to BLUE.
                val backgroundId = when (backgroundColorType) {
                    ThemeColor.YELLOW -> R.drawable.core_bg_yellow_gradient_circle
                    ThemeColor.BLUE -> R.drawable.core_bg_blue_gradient_circle
                    ThemeColor.ORANGE -> R.drawable.core_bg_orange_gradient_circle
                }

                // Default avatar
                if (isEmptyImg) {
                    // The default avatar image replaces the letters whenever isEmptyImg was set
                    // above.
                    binding.avatarText.isVisible = false
                    binding.ivUserImage.isVisible = true
                    binding.ivUserImage.setImageResource(R.drawable.core_ic_customer_default_avatar)
                } else {
                    // Otherwise the initials show on the gradient circle chosen for the colour
                    // type.
                    binding.avatarText.isVisible = true
                    binding.ivUserImage.isVisible = false
                    binding.avatarCharFrame.setBackgroundResource(backgroundId)
                }

                // Show profile image
                if (!contact.profileImageUrl.isNullOrBlank()) {
                    // A profile URL makes the image view visible even when initials were chosen,
                    // and the listener receives the holder and binding through
                    // UserImageDisplayAction.
                    binding.ivUserImage.isVisible = true
                    binding.ivUserImage.requestFor(contact.profileImageUrl ?: "")
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .listener(CircularImageListener(null, binding.ivUserImage, UserImageDisplayAction(contactViewHolder, binding)))
                        .into(binding.ivUserImage)
                }

                // Tmn Logo
                (!contactItem.showBackwardCompatible && contact.isMember == true).let { isMember ->
                    binding.logoImage.isVisible = isMember
                    // The logo shows only for members when showBackwardCompatible is false; which
                    // drawable it uses depends on whether the app's own package name is in
                    // PackageWhitelist.packageNames.
                    if (isMember) binding.logoImage.setImageResource(
                        if (PackageWhitelist.packageNames.any { it == binding.root.context.packageName }) R.drawable.base_ic_mab_logo else R.drawable.utility_ic_true_money_logo
                    )
                }

                // Button
                binding.selectButton.apply {
                    // Selectable entries get an arrow icon and the others an add-contact icon; the
                    // button and the whole row get separate click actions.
                    val isSelectable = ContactViewHolder.isSelectable(contactItem)
                    setImageResource(if (isSelectable) R.drawable.base_ic_arrow_next else R.drawable.base_ic_add_contact)
                    setSafeOnClickListener(ItemClickAction(contactViewHolder, contactItem))
                }
                binding.rootLayout.setSafeOnClickListener(SelectableClickAction(contactViewHolder, contactItem))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .let {
                // Only the two constants returned by getItemViewType should reach here; any other
                // value throws.
                when (viewType) {
                    CONTACT_HEADER_ITEM_TYPE -> {
                        val binding: BaseItemContactHeaderBinding = DataBindingUtil.inflate(
                            it, R.layout.base_item_contact_header, parent, false
                        )
                        ContactHeaderViewHolder(binding)
                    }
                    CONTACT_ITEM_TYPE -> {
                        val binding: BaseItemContactLayoutBinding = DataBindingUtil.inflate(
                            it, R.layout.base_item_contact_layout, parent, false
                        )
                        ContactViewHolder(binding, onItemClick)
                    }
                    else -> throw IllegalArgumentException("Wrong view type")
                }
            }

    override fun getItemCount(): Int = items.size

    companion object {
        /**
         * These values only need to differ from each other, since all three adapter methods
         * compare against them.
         */
        private const val CONTACT_HEADER_ITEM_TYPE = 0
        private const val CONTACT_ITEM_TYPE = 3
    }

}
