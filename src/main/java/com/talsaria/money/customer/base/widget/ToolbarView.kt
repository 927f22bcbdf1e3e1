/*
 * Builds a reusable app toolbar as a FrameLayout. Construction reads the view's XML attributes
 * into private fields, inflates the toolbar layout into itself, caches its child views and applies
 * the colors, title, icons and end text. Click handling is wired once in init. Each click lambda
 * reads the public callback properties when the click happens, so callers can assign or replace
 * those callbacks at any time after construction.
 */
package com.talsaria.money.customer.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import kotlin.jvm.JvmOverloads

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * These fields are filled once from styled attributes in init. Only backIcon is updated again
     * later, by setIconBack.
     */
    private var titleText: String?
    private var actionIcon: Drawable?
    private var backIcon: Drawable?
    private var backgroundColor: Int?
    private var invertColor: Boolean
    private var textEnd: String?
    private var titleCenter: Boolean
    /**
     * After init this is never null, because getColor falls back to the default title color.
     * setTextEnd reapplies it on every call.
     */
    private var textEndColor: Int?

    private lateinit var constraintRoot: ConstraintLayout
    private lateinit var tvRightLabel: TextView

    private lateinit var imgAction: ImageView
    private lateinit var imgTrueMoney: ImageView
    private lateinit var imgBack: ImageView
    private lateinit var divider: View
    private lateinit var tvEnd: TextView

    /**
     * Null means a click does nothing. The lambdas wired in init call these through a safe call.
     */
    var onClickActionListener: (() -> Unit)? = null
    var onClickBackListener: (() -> Boolean)? = null
    var onClickTextEndListener: (() -> Unit)? = null

    private lateinit var llBack: FrameLayout

    fun getLlBack(): FrameLayout {
        return llBack
    }

    fun getRightContentLayout(): RelativeLayout {
        return binding.rlRightContent
    }

    /**
     * The JVM names are changed because the property's default accessors would have the same
     * signatures as the explicit getTvTitle and setTvTitle below, and the two would clash.
     */
    @get:JvmName("tvTitleView") @set:JvmName("tvTitleView")
    lateinit var tvTitle: TextView
    fun getTvTitle(): TextView {
        return tvTitle
    }

    fun setTvTitle(tvTitle: TextView) {
        this.tvTitle = tvTitle
    }

    fun setTitleToolbar(title: String) {
        getTvTitle().text = title
    }

    /**
     * The cast throws ClassCastException unless the title's parent is a ConstraintLayout.
     * Assigning the params back makes the view request a new layout.
     */
    fun setTitleWidthConstraintWeight(value: Float) {
        val layoutParams = getTvTitle().layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalWeight = value
        getTvTitle().layoutParams = layoutParams
    }

    fun setRightLabel(label: String) {
        tvRightLabel.text = label
    }

    fun setTitle(charSequence: CharSequence?) {
        // A null argument clears the title.
        setTitleToolbar(charSequence?.toString() ?: "")
    }

    private var hideActionBack: Boolean
    private lateinit var binding: BaseToolbarLayoutBinding

    /**
     * The order matters. Attributes are read first, then the layout is inflated and the lateinit
     * views are bound, and only then are the values applied. Touching a lateinit view before it is
     * bound would throw.
     */
    init {
        val typeArr = context.obtainStyledAttributes(attrs, R.styleable.BaseToolbarAttr)
        hideActionBack = typeArr.getBoolean(
            R.styleable.BaseToolbarAttr_baseHideActionBack, false
        )
        titleText = typeArr.getString(R.styleable.BaseToolbarAttr_android_text)
        actionIcon = typeArr.getDrawable(R.styleable.BaseToolbarAttr_android_src)
        backIcon = typeArr.getDrawable(R.styleable.BaseToolbarAttr_baseIconBack)
        // null marks the attribute as not set, and the check below skips applying it.
        backgroundColor = if (typeArr.hasValue(R.styleable.BaseToolbarAttr_android_background)) {
            typeArr.getInt(R.styleable.BaseToolbarAttr_android_background, 0)
        } else {
            null
        }
        invertColor = typeArr.getBoolean(R.styleable.BaseToolbarAttr_baseInvertColor, false)
        textEnd = typeArr.getString(R.styleable.BaseToolbarAttr_baseTitleTextEnd)
        titleCenter = typeArr.getBoolean(R.styleable.BaseToolbarAttr_baseTitleCenter, false)
        // The color default is used when the attribute is absent.
        textEndColor = typeArr.getColor(
            R.styleable.BaseToolbarAttr_baseTitleTextEndColor,
            ContextCompat.getColor(
                context,
                R.color.base_text_color_tool_bar_title
            )
        )
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        binding = BaseToolbarLayoutBinding.inflate(inflater, this, true)
        constraintRoot = binding.constraintRoot
        setLlBack(binding.llNav)
        setTvTitle(binding.toolBarTitle)
        tvRightLabel = binding.tvRightLabel
        imgAction = binding.imgAction
        imgTrueMoney = binding.imgTmn
        imgBack = binding.icNavi
        divider = binding.divider
        tvEnd = binding.tvEnd

        // The inverted colors are applied before the background attribute. If both are set, the
        // explicit background replaces the black one, but the white title and gray divider stay.
        if (invertColor) {
            constraintRoot.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.base_color_black_1
                )
            )
            getTvTitle().setTextColor(ContextCompat.getColor(context, R.color.base_color_white))
            setDividerColor(R.color.core_gray_10)
        }
        backgroundColor?.let {
            constraintRoot.setBackgroundColor(it)
        }

        // A null titleText leaves the title empty.
        getTvTitle().text = titleText

        if (titleCenter) {
            getTvTitle().gravity = Gravity.CENTER
        }

        imgAction.setImageDrawable(actionIcon)

        val actionBack = getLlBack()
        if (hideActionBack) {
            actionBack.hide()
        }

        // A null backIcon keeps whatever drawable the inflated layout gives the back icon.
        backIcon?.let {
            imgBack.setImageDrawable(it)
        }

        // The back container is hidden only when baseHideActionBack is true. The handler is
        // attached either way, so showing it later makes it clickable.
        actionBack.setSafeOnClickListener(ToolbarBackClickHandler(this, actionBack))

        // The action icon and the right label both invoke the same onClickActionListener.
        imgAction.setSafeOnClickListener {
            onClickActionListener?.invoke()
        }
        tvRightLabel.setSafeOnClickListener {
            onClickActionListener?.invoke()
        }
        tvEnd.setSafeOnClickListener {
            onClickTextEndListener?.invoke()
        }

        // This runs only after tvEnd is bound and textEndColor is resolved, so the initial end
        // text gets the same color and visibility rules as later calls.
        setTextEnd(textEnd)


        // Recycling happens last because every attribute value has already been copied out.
        typeArr.recycle()
    }

    fun setDividerColor(@ColorRes color: Int) {
        divider.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * A null icon is stored, but the image already shown is left unchanged.
     */
    fun setIconBack(icon: Drawable?) {
        backIcon = icon
        icon?.let { imgBack.setImageDrawable(it) }
    }

    fun setLlBack(view: FrameLayout) {
        llBack = view
    }

    @JvmName("setOnClickActionListenerFn")
    fun setOnClickActionListener(onClick: () -> Unit) {
        onClickActionListener = onClick
    }

    @JvmName("setOnClickBackListenerFn")
    fun setOnClickBackListener(onClick: () -> Boolean) {
        onClickBackListener = onClick
    }

    @JvmName("setOnClickTextEndListenerFn")
    fun setOnClickTextEndListener(onClick: () -> Unit) {
        onClickTextEndListener = onClick
    }

    /**
     * The title and the image are mutually exclusive. Showing one always hides the other.
     */
    fun setShowImageTrueMoney(show: Boolean) {
        if (show) {
            imgTrueMoney.show()
            getTvTitle().hide()
        } else {
            getTvTitle().show()
            imgTrueMoney.hide()
        }
    }

    fun setImageBackIconColorFilter(@ColorRes color: Int) {
        imgBack.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setShowHideAction(isShow: Boolean) {
        imgAction.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setShowHideActionBack(isShow: Boolean) {
        if (isShow) {
            getLlBack().show()
        } else {
            getLlBack().hide()
        }
    }

    /**
     * Set text and visibility on tvEnd.
     * If text is null or blank, set visibility to GONE. Otherwise, set visibility to VISIBLE.
     *
     * @param text String to set.
     */
    fun setTextEnd(text: String?) {
        // Blank text still counts as visible-worthy text only if it has non-space characters. For
        // example, "  " gives GONE but is still written to the view, while null gives GONE and
        // keeps the previous text.
        tvEnd.visibility =
            if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        textEndColor?.let { tvEnd.setTextColor(it) }
        text?.let { tvEnd.text = it }
    }

    fun setTitleTextColor(@ColorRes color: Int) {
        getTvTitle().setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * style is a Typeface style constant. Passing a null typeface makes Android use its default
     * family in that style, so any custom font on the title is replaced.
     */
    fun setFontBoldTitleStyle(style: Int) {
        getTvTitle().setTypeface(null, style)
    }
}
