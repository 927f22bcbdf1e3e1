/*
 * Wraps an inflated data-binding layout in a FrameLayout to make a button whose label can be
 * swapped for a progress indicator. The init block inflates the layout and applies android:text
 * from XML. After that, callers change the bound child views through setters and properties:
 * loading decides whether the label or the progress indicator is shown, and enable sets both the
 * enabled state and the label colour.
 */
package com.talsaria.money.android.core.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreLayoutCommonLoadingButtonBinding

@SuppressLint("CustomViewStyleable")
class CommonButtonLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val dataBinding: CoreLayoutCommonLoadingButtonBinding
    /**
     * Backing value for enable; it starts true whatever the view's own enabled state is, and only
     * the enable setter changes it.
     */
    private var enabled = true

    init {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attach set to true makes the inflated layout a child of this
        // FrameLayout, so every later setter reaches its views through dataBinding.
        dataBinding = DataBindingUtil.inflate(li, R.layout.core_layout_common_loading_button, this, true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.core_CommonLoadingButton)
        // Text from XML goes straight to the label and does not fill the text property, which
        // stays null until it is assigned.
        setTextText(ta.getString(R.styleable.core_CommonLoadingButton_android_text))
        ta.recycle()
    }

    fun setTextText(value: CharSequence?) {
        dataBinding.tvContent.text = value
    }

    var loading: Boolean = false
        set(value) {
            // The progress indicator and the label always have opposite visibility, so the label
            // takes no space while loading.
            dataBinding.piLoading.visibility = if (value) View.VISIBLE else View.GONE
            dataBinding.tvContent.visibility = if (value) View.GONE else View.VISIBLE
            field = value
        }

    fun setTextViewAlignment(alignment: Int) {
        dataBinding.tvContent.textAlignment = alignment
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setButtonBackgroundDrawable(@DrawableRes resNo: Int) {
        context?.let {
            dataBinding.rootLayout.background = it.getDrawable(resNo)
        }
    }

    fun setTextViewHorizontalPadding(paddingSize: Int) {
        context?.let {
            val tv = dataBinding.tvContent
            // paddingSize is a dimension resource id. It is resolved to pixels and used for both
            // left and right padding, while top and bottom keep their current values.
            tv.setPadding(
                tv.resources.getDimensionPixelSize(paddingSize),
                tv.paddingTop,
                tv.resources.getDimensionPixelSize(paddingSize),
                tv.paddingBottom
            )
        }
    }

    fun setTextMargin(
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
        left: Int? = null
    ) {
        (dataBinding.tvContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A null argument keeps the label's current margin on that side, so setTextMargin(top
            // = 8) sets only the top margin, to 8 pixels. setMargins takes left, top, right,
            // bottom, which differs from this method's parameter order, so callers should use
            // named arguments.
            setMargins(
                left ?: dataBinding.tvContent.layoutParams.let {
                    (it as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                },
                top ?: dataBinding.tvContent.layoutParams.let {
                    (it as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                },
                right ?: dataBinding.tvContent.layoutParams.let {
                    (it as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                },
                bottom ?: dataBinding.tvContent.layoutParams.let {
                    (it as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                }
            )
        }
    }

    fun setTextColor(@ColorRes color: Int) {
        context?.let {
            dataBinding.tvContent.setTextColor(ContextCompat.getColor(it, color))
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The loading check runs only when a listener is set: while loading is true the call is
        // dropped and any listener already attached stays in place.
        if (loading)
            return
        super.setOnClickListener(l)

    }

    var text: CharSequence? = null
        set(value) {
            setTextText(value)
            field = value
        }

    fun setLeftIconDrawable(drawable: Drawable?) {
        dataBinding.ivIcon.visibility = if (drawable !=null) VISIBLE else GONE
        dataBinding.ivIcon.setImageDrawable(drawable)
    }

    var enable: Boolean
        get() = enabled
        set(value) {
            // Both the inner root layout and this view are toggled, then the label is coloured
            // white when enabled or core_gray_4 when disabled.
            dataBinding.rootLayout.isEnabled = value
            this.isEnabled = value
            if (value) {
                dataBinding.tvContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
            } else {
                dataBinding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.core_gray_4))
            }

            enabled = value
        }
}
