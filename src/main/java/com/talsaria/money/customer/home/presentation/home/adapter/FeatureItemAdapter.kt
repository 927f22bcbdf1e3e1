/*
 * Binds widget items into icon-and-name tiles. Callers replace the list through updateItems, and
 * each bind picks the icon source, the label language and the click listener. The icon is a
 * bundled drawable for the all-services target, a Firebase Storage reference for gs URIs or
 * scheme-less paths, or a plain URL load for any other scheme. Scheme-less paths take their bucket
 * from Remote Config, which is read on every bind, and storage URLs that cannot be resolved fall
 * back to the circle-border drawable.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.home.databinding.HomeViewHolderFeatureItemBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.FeatureItemClick
import com.talsaria.money.customer.home.presentation.home.viewholder.FeatureItemViewHolder
import com.talsaria.money.customer.utility.R as UtilityR
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.storage.FirebaseStorage
import app.config.ConfigPreferences
import com.bumptech.glide.Glide
import image.loadWithCrossFade

/**
 * The class is open for subclassing, but onBindViewHolder casts every holder to
 * FeatureItemViewHolder, so an overriding onCreateViewHolder must keep returning that type.
 */
open class FeatureItemAdapter(
    private val isCompact: Boolean,
    open val onFeatureItemClick: (WidgetItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and mutable, so changes made outside updateItems need their own notify
     * call.
     */
    val items: ArrayList<WidgetItem> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<WidgetItem>?) {
        // A null or empty list keeps the current items, so the adapter cannot be cleared through
        // this method.
        if (items.isNullOrEmpty()) {
            return
        }
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Each position gets its own view type, so position 3 is type 1003, and a holder is only
     * reused at the position it was created for. onCreateViewHolder ignores the value.
     */
    final override fun getItemViewType(position: Int): Int = position + 1000

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The property is read when the holder is created, so a subclass override of
        // onFeatureItemClick reaches each holder.
        val onItemClick = onFeatureItemClick
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeViewHolderFeatureItemBinding.inflate(inflater, parent, false)
        return FeatureItemViewHolder(
            binding,
            isCompact,
            onItemClick
        )
    }

    final override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val featureItemViewHolder = holder as FeatureItemViewHolder

        val item = items[position]
        // The all-services entry is found by an exact match on its target URI and always uses a
        // bundled icon.
        val isAllService = item.targetUri == "truemoneycx://all-services"
        val viewBinding = featureItemViewHolder.binding
        if (isAllService) {
            viewBinding.featureIcon.setImageResource(R.drawable.base_ic_mini_app_more_services)
        } else {
            val resourceUri = item.resourceUri.orEmpty()
            val uri = Uri.parse(resourceUri)
            // Scheme-less paths and gs URIs go to Firebase Storage, while other schemes such as
            // https go to loadWithCrossFade below. An empty resourceUri has no scheme and takes
            // the storage path.
            if (uri.scheme.isNullOrBlank() || uri.scheme == "gs") {
                //Handle gs://{storage reference path} scheme
                val packDefaultBuilder = FirebaseRemoteConfigSettings.Builder()
                packDefaultBuilder.setMinimumFetchIntervalInSeconds(15L)
                val packDefault = packDefaultBuilder.build()
                val rc = FirebaseRemoteConfig.getInstance().apply {
                    setConfigSettingsAsync(packDefault)
                    setDefaultsAsync(UtilityR.xml.utility_remote_configs_default)
                }
                val storageBucket = rc.getString("firebase_storage_bucket")
                val isHandleGS = uri.scheme == "gs"
                // A scheme-less path resolves only when Remote Config supplies a bucket; otherwise
                // the else branch shows the placeholder.
                val isPathSchemeAndStorageBucketNotEmpty = uri.scheme == null
                        && storageBucket.isNotBlank()

                when {
                    isHandleGS || isPathSchemeAndStorageBucketNotEmpty -> {
                        try {
                            val gsBucketName = if (isPathSchemeAndStorageBucketNotEmpty) storageBucket else "${uri.scheme}://${uri.host}"
                            val host = Uri.parse(gsBucketName)
                            // If the bucket is not a gs URL, nothing is loaded and the placeholder
                            // is shown.
                            if (host.scheme == "gs") {
                                val storage = FirebaseStorage.getInstance(host.toString())
                                val storageReference = if (isHandleGS) {
                                    storage.getReference(uri.path.orEmpty())
                                } else {
                                    storage.getReference(resourceUri)

                                }
                                val options = RequestOptions()
                                    .error(R.drawable.base_ic_true_money_circle_border)
                                    .placeholder(R.drawable.base_ic_true_money_circle_border)
                                val requestManager = Glide.with(holder.itemView.context)
                                val filename = storageReference.name
                                // The extension is the last dot-separated piece, so "icon.v2.svg"
                                // gives "svg".
                                val ext = filename.substringAfterLast(".", "")

                                // The comparison is case-sensitive, so only a lowercase svg suffix
                                // is decoded as a PictureDrawable. Anything else, including a name
                                // with no extension, takes Glide's default decode.
                                if (ext == "svg") {
                                    requestManager.`as`(PictureDrawable::class.java).load(storageReference)
                                        .apply(options)
                                        .dontAnimate()
                                        .into(viewBinding.featureIcon)
                                } else {
                                    requestManager.load(storageReference)
                                        .apply(options)
                                        .dontAnimate()
                                        .into(viewBinding.featureIcon)
                                }
                            } else {
                                viewBinding.featureIcon.setImageResource(R.drawable.base_ic_true_money_circle_border)
                            }
                        } catch (exception: RuntimeException) {
                            //Catch when url is invalid
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            viewBinding.featureIcon.setImageResource(R.drawable.base_ic_true_money_circle_border)
                        }
                    }
                    else -> {
                        viewBinding.featureIcon.setImageResource(R.drawable.base_ic_true_money_circle_border)
                    }
                }
            } else viewBinding.featureIcon.loadWithCrossFade(resourceUri)
        }

        ConfigPreferences.getCurrentLanguageCode()
        // The local name is shown when the current language code counts as local; otherwise the
        // English name is shown.
        val name = if (ConfigPreferences.getCurrentLanguageCode().isLocalLanguage()) item.localName else item.englishName
        viewBinding.featureName.text = name
        val targetUri = item.targetUri
        // The listener is set on every bind so a recycled holder acts on the item now at this
        // position.
        viewBinding.rootLayout.setSafeOnClickListener(
            FeatureItemClick(
                targetUri,
                featureItemViewHolder,
                item
            )
        )
        // Pending data-binding updates are applied now so the icon and name are set before the row
        // is measured.
        viewBinding.executePendingBindings()
    }
}
