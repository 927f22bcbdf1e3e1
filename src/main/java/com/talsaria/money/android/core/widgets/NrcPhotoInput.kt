/*
 * Provides a photo field that switches between a picker area and a preview of a captured bitmap.
 * The layout is inflated into this LinearLayout in init. Callers then register a capture callback,
 * pass the resulting bitmap to setPreviewPhoto, and set the title and the required marker.
 */
package com.talsaria.money.android.core.widgets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreNrcPhotoInputViewBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class NrcPhotoInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val dataBinding: CoreNrcPhotoInputViewBinding

    init {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(
            li,
            R.layout.core_nrc_photo_input_view,
            this,
            true
        )
    }

    fun setCaptureClick(onclick: () -> Unit) {
        // The same callback is bound to both the picker area and the recapture label, so a first
        // capture and a recapture run the same code.
        dataBinding.rlPhotoPicker.setSafeOnClickListener {
            onclick()
        }

        dataBinding.tvRecapture.setSafeOnClickListener {
            onclick()
        }
    }

    fun setPreviewPhoto(bitmap: Bitmap?) {
        // A non-null bitmap hides the picker and shows the preview. Null reverses this, and the
        // hidden image view keeps the last bitmap it was given.
        if (bitmap != null) {
            dataBinding.llPreview.visibility = View.VISIBLE
            dataBinding.rlPhotoPicker.visibility = View.GONE
            dataBinding.ivPreview.visibility = View.VISIBLE
            dataBinding.ivPreview.setImageBitmap(bitmap)

        } else {
            dataBinding.llPreview.visibility = View.GONE
            dataBinding.rlPhotoPicker.visibility = View.VISIBLE
            dataBinding.ivPreview.visibility = View.GONE

        }
    }

    fun setTitle(title: String) {
        dataBinding.tvNrcInputTitle.text = title
    }

    fun setShowTextRequired(isShow: Boolean) {
        dataBinding.tvNrcRequired.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
