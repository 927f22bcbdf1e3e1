/*
 * Shows security images in a RecyclerView as a single-choice list, loading each picture with Glide
 * and giving the selected card a blue stroke and the rest gray. The selection state lives on the
 * SecurityImage objects themselves. A tap clears the flag on every other selected item, redraws
 * those rows, marks the tapped image and recolours its card. After each tap the adapter passes a
 * new list holding the same image objects to the graph view model.
 */
package com.talsaria.money.customer.auth.presentation.securityimage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.databinding.AuthItemSecurityImageBinding
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.entity.SecurityImage
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SecurityImageAdapter(
    val securityImages: List<SecurityImage>,
    val graphViewModel: AuthGraphViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = securityImages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AuthItemSecurityImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SecurityImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds SecurityImageViewHolder.
        val viewHolder = holder as SecurityImageViewHolder
        val securityImage = securityImages[position]

        val binding = viewHolder.binding
        binding.bindStrokeColor(securityImage)
        Glide.with(viewHolder.itemView.context)
            .load(securityImage.url)
            .apply(RequestOptions().centerCrop())
            .into(binding.securityImage)
        // The listener captures this position's image and binding, so a tap acts on the item bound
        // here.
        binding.securityImage.setSafeOnClickListener {
            if (!securityImage.isSelected) {
                // notifyItemChanged rebinds each deselected row, which gives its card the gray
                // stroke again.
                securityImages.forEachIndexed { index, image ->
                    if (image.isSelected) {
                        image.isSelected = false
                        notifyItemChanged(index)
                    }
                }
                securityImage.isSelected = true
                // The tapped row is recoloured in place, not through notifyItemChanged.
                binding.bindStrokeColor(securityImage)
            }
            // This also runs when the tapped image was already selected, so the view model gets
            // the list on every tap.
            graphViewModel.securityImages = securityImages.toMutableList()
        }
    }

    companion object {
        /**
         * Shared by onBindViewHolder and the click handler, so the stroke always follows
         * isSelected.
         */
        fun AuthItemSecurityImageBinding.bindStrokeColor(securityImage: SecurityImage) =
            with(cardView) {
                if (securityImage.isSelected) {
                    setStrokeColor(ContextCompat.getColor(context, R.color.core_blue_1))
                } else {
                    setStrokeColor(ContextCompat.getColor(context, R.color.core_gray_3))
                }
            }
    }

    class SecurityImageViewHolder(
        val binding: AuthItemSecurityImageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
