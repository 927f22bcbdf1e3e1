/*
 * Builds a loading button on a white-background layout. The init block inflates that layout into
 * this FrameLayout and applies android:text from XML. loading swaps the label for the progress
 * indicator, and enable sets both the enabled state and the label colour.
 */
package com.talsaria.money.android.core.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreLayoutCommonLoadingWhiteBgButtonBinding

@SuppressLint("CustomViewStyleable")
class CommonButtonWhiteBgLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val dataBinding: CoreLayoutCommonLoadingWhiteBgButtonBinding
    /**
     * Backing value for enable; it starts true and changes only through the enable setter.
     */
    private var enabled = true

    init {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(
            li,
            R.layout.core_layout_common_loading_white_bg_button,
            this,
            true
        )

        val ta = context.obtainStyledAttributes(attrs, R.styleable.core_CommonLoadingButton)
        // XML text is written to the label only; the text property stays null until it is
        // assigned.
        setTextText(ta.getString(R.styleable.core_CommonLoadingButton_android_text))
        ta.recycle()
    }

    fun setTextText(value: CharSequence?) {
        dataBinding.labelText.text = value
    }

    var loading: Boolean = false
        set(value) {
            dataBinding.loadingProgress.visibility = if (value) View.VISIBLE else View.GONE
            dataBinding.labelText.visibility = if (value) View.GONE else View.VISIBLE
            field = value
        }

    /**
     * While loading is true the new listener is ignored and the one already attached remains in
     * place.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (loading)
            return
        super.setOnClickListener(l)

    }

    var text: CharSequence? = null
        set(value) {
            setTextText(value)
            field = value
        }

    var enable: Boolean
        get() = enabled
        set(value) {
            // Enables or disables both the container layout and this view, then colours the label
            // white when enabled or core_gray_4 when disabled.
            dataBinding.containerLayout.isEnabled = value
            this.isEnabled = value
            if (value) {
                dataBinding.labelText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
            } else {
                dataBinding.labelText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.core_gray_4
                    )
                )
            }

            enabled = value
        }
}
