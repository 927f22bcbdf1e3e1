/*
 * Switches a contact row's avatar from the letter form to the user image: it clears the frame's
 * background, hides the letter and shows the image view.
 */
package com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder

import android.view.View
import com.talsaria.money.customer.base.databinding.BaseItemContactLayoutBinding

class UserImageDisplayAction(
    private val holder: ContactViewHolder,
    private val binding: BaseItemContactLayoutBinding
) : () -> Unit {

    override fun invoke() {
        holder.binding.avatarCharFrame.background = null
        binding.avatarText.visibility = View.GONE
        binding.ivUserImage.visibility = View.VISIBLE
    }
}
