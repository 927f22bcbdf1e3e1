package allservices

import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemAllServicesItemBinding
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.home.presentation.allservices.viewholder.AllServicesItemViewHolder
import com.talsaria.money.customer.home.presentation.allservices.viewholder.ServiceClickLambda
import com.talsaria.money.customer.home.presentation.home.adapter.FeatureItemAdapter
import com.talsaria.money.customer.utility.R as UtilityR
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.storage.FirebaseStorage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import image.loadWithCrossFade
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class WidgetItemAdapter(
    override val onFeatureItemClick: (WidgetItem) -> Unit
) : FeatureItemAdapter(true, onFeatureItemClick) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AllServicesItemViewHolder(
            BaseItemAllServicesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onFeatureItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts throw ClassCastException if items holds something other than a WidgetItem or
        // the holder was not made by this adapter.
        val holderTemp = holder as AllServicesItemViewHolder
        val currentItem = items[position] as WidgetItem

        // A tile whose targetUri is exactly this string is the all-services entry and gets a fixed
        // icon instead of a remote one.
        val isMore = currentItem.targetUri == "truemoneycx://all-services"

        with(holderTemp.binding) {
            if (isMore) {
                featureImage.setImageResource(R.drawable.base_ic_mini_app_more_services)
            } else {
                val resourceUri = currentItem.resourceUri.orEmpty()

                val uri = Uri.parse(resourceUri)

                // Any non-empty scheme other than gs, for example https, is loaded directly. A
                // missing scheme, or gs, goes to the storage path below.
                if (uri.scheme.isNullOrEmpty().not() && (uri.scheme?.isBlank() == false) && uri.scheme != "gs") {
                    featureImage.loadWithCrossFade(resourceUri)
                } else {

                    // Remote config gets a 15-second fetch timeout and the XML defaults on every
                    // such bind. The async setters are not awaited, so getString returns whatever
                    // active or default value is in place at that moment.
                    val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
                    settingsBuilder.setFetchTimeoutInSeconds(15L)
                    val configSettings = settingsBuilder.build()

                    val config = FirebaseRemoteConfig.getInstance()
                    config.setConfigSettingsAsync(configSettings)
                    config.setDefaultsAsync(UtilityR.xml.utility_remote_configs_default)
                    val firebaseStorageBucketUrl = config.getString("firebase_storage_bucket")

                    val isGsScheme = uri.scheme == "gs" // gs://
                    // A scheme-less resource is resolved against the configured storage bucket
                    val isUnsupportedScheme =
                        uri.scheme == null && !firebaseStorageBucketUrl.isBlank()
                    val isSchemeSupported = isGsScheme || isUnsupportedScheme
                    // This branch is reached for a scheme-less URI when the bucket value is blank,
                    // and it shows the fallback drawable.
                    if (!isSchemeSupported) {
                        featureImage.setImageResource(R.drawable.base_ic_true_money_circle_border)
                    } else {
                        try {
                            val storageReferenceUri = when {
                                isUnsupportedScheme -> Uri.parse(firebaseStorageBucketUrl)
                                else -> Uri.parse(uri.scheme + "://" + uri.host)
                            }

                            // When the resolved storage URI is not gs, for example a bucket value
                            // with another scheme, no request is made and the image view is left
                            // as it was.
                            if (storageReferenceUri.scheme == "gs") {

                                val firebaseStorage =
                                    FirebaseStorage.getInstance(storageReferenceUri.toString())
                                val storageRef = when {
                                    isUnsupportedScheme -> firebaseStorage.getReference(resourceUri)
                                    else -> firebaseStorage.getReference(uri.path ?: "")
                                }

                                // The fallback drawable serves both as the placeholder while
                                // loading and as the error image if the load fails.
                                val options: RequestOptions = RequestOptions()
                                    .placeholder(R.drawable.base_ic_true_money_circle_border)
                                    .error(R.drawable.base_ic_true_money_circle_border)
                                val requestManager = Glide.with(holder.itemView.context)
                                // The extension is the text after the last dot of the last path
                                // segment. "icon.svg" gives "svg" and "a.b.png" gives "png". A name
                                // with no dot gives "".
                                val fileExtension = storageRef.path
                                    .let {
                                        val lastCut = it.lastIndexOf('/')
                                        if (lastCut == -1) it else it.substring(lastCut + 1)
                                    }.substringAfterLast(".", "")
                                // SVG files are requested as PictureDrawable. Every other
                                // extension uses Glide's default drawable decoding, with the same
                                // options and crossfade.
                                if (fileExtension == "svg") {
                                    requestManager.`as`(PictureDrawable::class.java)
                                        .load(storageRef)
                                        .apply(options)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .into(featureImage)
                                } else {
                                    requestManager
                                        .load(storageRef)
                                        .apply(options)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .into(featureImage)
                                }
                            }
                        } catch (e: RuntimeException) {
                            // Any runtime failure here, such as a bad URI or a storage error, is
                            // reported and the fallback icon is shown.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            featureImage.setImageResource(R.drawable.base_ic_true_money_circle_border)
                        }
                    }
                }

            }
            ConfigPreferences.getCurrentLanguageCode()
            // localName is shown when isLocalLanguage accepts the current language code; otherwise
            // englishName is shown.
            val displayName = if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) {
                currentItem.localName
            } else {
                currentItem.englishName
            }

            featureName.text = displayName
            val targetUri = currentItem.targetUri
            // The listener is replaced on every bind, so a recycled tile always carries the
            // current item's targetUri and item.
            rootLayout.setSafeOnClickListener(
                ServiceClickLambda(
                    targetUri,
                    holderTemp,
                    currentItem
                )
            )
            // Applies the pending binding changes now, so the recycled tile shows the new values
            // before it is drawn.
            executePendingBindings()

        }
    }
}
