/*
 * Shows security images in a RecyclerView, loads each one with Glide and lets the user pick one.
 * The selection is held in the isSelected flag of the SecurityImage items themselves. A tap clears
 * that flag on every other selected item and redraws those rows, then sets it on the tapped item.
 * The whole list is then handed to the shared AuthGraphViewModel. bindStrokeColor turns the flag
 * into a blue or gray card border.
 */
package com.talsaria.money.customer.authsdk.presentation.securityimage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.databinding.AuthsdkItemSecurityImageBinding
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.authsdk.presentation.entity.SecurityImage
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SecurityImageAdapter(val securityImages: List<SecurityImage>, val graphViewModel: AuthGraphViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class SecurityImageViewHolder(val binding: AuthsdkItemSecurityImageBinding):RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AuthsdkItemSecurityImageBinding = AuthsdkItemSecurityImageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SecurityImageViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return securityImages.size
    }

    /**
     * Every bind sets the stroke color from the item's flag, because a recycled holder still shows
     * the border of its previous item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = (holder as SecurityImageViewHolder)
        val item:SecurityImage = securityImages[position]
        val binding = holderItem.binding

        bindStrokeColor(binding, item)

        Glide
            .with(holderItem.itemView.context)
            .load(item.url)
            .apply(RequestOptions().centerCrop())
            .into(binding.securityImage)

        binding.securityImage.setSafeOnClickListener {
            if(!item.isSelected){
                // Cleared rows are rebound through notifyItemChanged, so their borders turn gray
                // without a full list refresh.
                securityImages.forEachIndexed { index, securityImage ->
                    val securityImageItem: SecurityImage = securityImage
                    if (securityImageItem.isSelected){
                        securityImageItem.isSelected = false
                        notifyItemChanged(index)
                    }
                }
                // The tapped row is recolored directly on its own binding, not through
                // notifyItemChanged.
                item.isSelected = true
                bindStrokeColor(binding,item)
            }

            // This runs on every tap, including a tap on the image that is already selected, so
            // the view model always receives the current list.
            graphViewModel.securityImages = securityImages
        }

    }

    companion object{
        @JvmStatic
        fun bindStrokeColor(binding: AuthsdkItemSecurityImageBinding, item: SecurityImage) {
            if(item.isSelected){
                binding.cardView.setStrokeColor(
                    ContextCompat.getColor(
                        binding.cardView.context,
                        R.color.core_blue_1
                    )
                )
            }
            else{
                binding.cardView.setStrokeColor(
                    ContextCompat.getColor(
                        binding.cardView.context,
                        R.color.core_gray_3
                    )
                )
            }
        }
    }
}
