/*
 * Wraps an EditText in an inflated layout with a title, error text, remaining-character counter,
 * left label and a right state icon. XML attributes are read in init and applied in
 * onFinishInflate. Edits pass through textWatcher, which caches the text, refreshes the counter,
 * clears errors and then calls onAfterTextChange. setErrorMessage drives the error state by
 * toggling the error text and swapping the border through setDisplayBorder. It changes the right
 * icon only when neither actionTypeEnter nor a stored rightDrawable is set. A clickable overlay
 * can take over input through setOnClickAction, and setInputType hands editing back to the
 * EditText.
 */
package com.talsaria.money.customer.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseInputViewBinding
import com.talsaria.money.customer.base.presentation.profileinput.ProfileRegexTextWatcher
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import java.util.regex.Pattern
import kotlin.jvm.JvmOverloads

class BaseInputTextBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * When true, onFinishInflate shows a forward icon, and setErrorMessage returns before touching
     * the right icon, so that icon stays through error changes.
     */
    private val actionTypeEnter: Boolean
    /**
     * Read only in onFinishInflate, where it hides the error text once.
     */
    private val hideErrorMessage: Boolean
    private var titleVisible = true

    /**
     * Color resource used for the counter when the text length equals counterMaxLength;
     * setOnReachMaxCharCountingTextColor replaces it.
     */
    private var maxCharCountColor = R.color.core_color_error
    private val binding: BaseInputViewBinding
    var onClickAction: (() -> Unit)? = null
    /**
     * Single callback, replaced by each addOnRemoveTextErrorListener call and run by onTextChanged
     * just before the error is cleared.
     */
    private var removeErrorListener: (() -> Unit)? = null
    /**
     * Last icon stored by setRightIconDrawable with isFailureShowable true; while non-null,
     * setErrorMessage keeps it instead of showing the failed icon.
     */
    private var rightDrawable: Drawable?
    private val inputBackground: Drawable?
    private var inputLeftPadding: Int? = null
    /**
     * Set by afterTextChanged and setText; text returns an empty string while this is null,
     * whereas bindingInputText always reads the EditText itself.
     */
    private var currentText: String? = null
    val text: String
        get() = currentText ?: ""
    var onAfterTextChange: ((s: Editable) -> Unit)? = null
        set(value) {
            field = value
        }
    /**
     * One watcher instance is reconfigured by each setBlackList call, and it also receives focus
     * loss from the input.
     */
    private val blackListWatcher = ProfileRegexTextWatcher()
    private val inputTextLeft: String?
    var isCounterEnable: Boolean = false
        set(value) {
            field = value
            // Re-applies counter visibility and the LengthFilter so a toggle takes effect at once.
            updateCounterVisibility()
        }
    var counterMaxLength: Int = 0
        /**
         * Assigned only in init and setCounterMaxLength; a value of 0 or less keeps the counter
         * hidden and removes the length limit.
         */
        private set(value) {
            field = value
            updateCounterVisibility()
        }
    private var counterDescription = ""
    /**
     * When true, every change clears the error; errorPending clears it only on the next change,
     * because onTextChanged resets it to false.
     */
    var errorOnTextChange = false
    var errorPending = false
    /**
     * When true, setRightIconDrawable always shows the calendar icon, whatever icon it is given.
     */
    var isFromDate: Boolean = false

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            currentText = s.toString()
            // Only non-empty text clears the error, so deleting everything leaves a shown error in
            // place.
            if (!currentText.isNullOrEmpty()) {
                setErrorMessage(null)
            }
            onAfterTextChange?.invoke(s)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // For example, with a maximum of 10 and 3 characters typed, the counter format
            // receives 7 and 10.
            if (isCounterEnable && counterMaxLength > 0) {
                updateCounterText(s?.toString())
            }
            if (errorOnTextChange || errorPending) {
                // The listener runs before the error is cleared, so callers can reset their own
                // state first.
                removeErrorListener?.invoke()
                setErrorMessage(null)
                errorPending = false
            }
        }
    }

    /**
     * Read once from android:inputType, defaulting to TYPE_CLASS_TEXT, and applied to the EditText
     * in onFinishInflate.
     */
    val inputType: Int

    private val digits: String?

    private var hint: String?

    private var title: String?

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing attachToRoot as true places the inflated layout inside this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.base_input_view, this, true)
        val attrsA = context.obtainStyledAttributes(attrs, R.styleable.BaseInputTextBox)
        inputType = attrsA.getInt(
            R.styleable.BaseInputTextBox_android_inputType,
            InputType.TYPE_CLASS_TEXT
        )
        digits = attrsA.getString(R.styleable.BaseInputTextBox_base_digits)
        hint = attrsA.getString(R.styleable.BaseInputTextBox_base_inputHint)
        title = attrsA.getString(R.styleable.BaseInputTextBox_base_inputTitle)
        titleVisible = attrsA.getBoolean(R.styleable.BaseInputTextBox_base_isShowTitle, true)
        // These assignments go through the counter setters, which touch binding views, so the
        // inflation above must come first.
        isCounterEnable = attrsA.getBoolean(R.styleable.BaseInputTextBox_base_counterEnabled, false)
        counterMaxLength = attrsA.getInt(R.styleable.BaseInputTextBox_base_counterMaxLength, 0)
        actionTypeEnter = attrsA.getBoolean(R.styleable.BaseInputTextBox_base_actionTypeEnter, false)
        hideErrorMessage = attrsA.getBoolean(R.styleable.BaseInputTextBox_base_hideErrorMsg, false)
        rightDrawable = attrsA.getDrawable(R.styleable.BaseInputTextBox_base_rightDrawable)
        inputBackground = attrsA.getDrawable(R.styleable.BaseInputTextBox_base_inputBackGround)
        inputTextLeft = attrsA.getString(R.styleable.BaseInputTextBox_base_inputTextLeft)
        // Default counter format, filled by updateCounterText with the remaining count and then
        // the maximum; setCharCountingText can replace it.
        counterDescription = context.getString(R.string.base_input_text_counter_description)
        // After recycle, the TypedArray is returned to its pool and no attribute may be read from
        // it.
        attrsA.recycle()
    }

    /**
     * Shows the counter only when it is enabled with a positive maximum, and keeps at most one
     * LengthFilter in step with that maximum.
     */
    private fun updateCounterVisibility() {
        val enable = isCounterEnable && counterMaxLength > 0
        binding.baseInputViewCounter.isVisible = enable
        // Any earlier LengthFilter is removed first, so repeated calls never stack two limits.
        binding.baseInputViewInput.filters = binding.baseInputViewInput.filters
            .filterNot { it is InputFilter.LengthFilter }.toTypedArray()
        if (enable) {
            var text = bindingInputText
            // Longer existing text is cut to the limit; for example, 12 characters with a maximum
            // of 10 keeps the first 10.
            if (text.length > counterMaxLength) {
                text = text.substring(0, counterMaxLength)
                inputView.setText(text)
            }
            updateCounterText(text)
            // The filter is added after the truncation, so later input is capped at
            // counterMaxLength.
            binding.baseInputViewInput.filters +=
                InputFilter.LengthFilter(counterMaxLength)
        }
    }

    fun addOnRemoveTextErrorListener(onRemoveErrorListener: () -> Unit) {
        removeErrorListener = onRemoveErrorListener
    }

    /**
     * Remaining is the maximum minus the length; for example, with a maximum of 50 and 50
     * characters it shows 0 in maxCharCountColor, and otherwise it uses the gray color.
     */
    private fun updateCounterText(text: String?) {
        val length = text?.length ?: 0
        val remainderText = counterMaxLength - length
        // An invalid counter format leaves the counter empty instead of crashing
        binding.baseInputViewCounter.text = try {
            String.format(counterDescription, remainderText, counterMaxLength)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        if (length == counterMaxLength) {
            binding.baseInputViewCounter.setTextColor(
                ContextCompat.getColor(context, maxCharCountColor)
            )
        } else {
            binding.baseInputViewCounter.setTextColor(
                ContextCompat.getColor(context, R.color.core_gray_opacity60)
            )
        }
    }

    /**
     * Applies the values read in init once child views exist; the main watcher is attached here,
     * so text set earlier bypasses it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        inputView.addTextChangedListener(textWatcher)
        // With actionTypeEnter, the forward icon set below replaces this one, including as the
        // stored rightDrawable.
        rightDrawable?.let { setRightIconDrawable(it) }
        inputView.inputType = inputType
        inputView.hint = hint
        binding.baseInputViewTitle.text = title
        setDigits(this.digits)
        showTitle(titleVisible)
        if (actionTypeEnter) {
            setRightIconDrawable(
                ContextCompat.getDrawable(context, R.drawable.core_ic_forward)
            )
        }
        if (hideErrorMessage) {
            binding.baseInputViewError.isGone = true
        }
        binding.viewClick.setSafeOnClickListener {
            onClickAction?.invoke()
        }
        // Each touch also clicks the overlay, and returning false still lets the EditText handle
        // the touch.
        inputView.setOnTouchListener { _, _ ->
            binding.viewClick.performClick()
            return@setOnTouchListener false
        }
        // Only focus loss is forwarded to blackListWatcher; this replaces any focus listener set
        // earlier on the input.
        inputView.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                blackListWatcher.onFocusChange(view)
            }
        }
        setBackGroundInputView(inputBackground)
        setInputTextLeft(inputTextLeft)
    }

    /**
     * Null or blank input leaves the current pattern and watcher as they are. The watcher is
     * removed before being added again, so repeated calls never register it twice.
     */
    fun setBlackList(blackList: String?) {
        if (blackList.isNullOrBlank()) {
            return
        }
        inputView.removeTextChangedListener(blackListWatcher)
        // An invalid regex throws while compiling, and the catch below then installs a fallback
        // pattern.
        try {
            val pattern: Pattern = Pattern.compile(blackList ?: ".^")
            blackListWatcher.pattern = pattern
        } catch (e: Exception) {
            // Fall back to a pattern that matches nothing
            val pattern = Pattern.compile(".^")
            blackListWatcher.pattern = pattern
            e.toString()
        }
        blackListWatcher.editText = inputView
        inputView.addTextChangedListener(blackListWatcher)
    }

    /**
     * The new format is used only from the next updateCounterText call. The size is applied in raw
     * pixels, and the color holds only until updateCounterText sets the gray or max color.
     */
    fun setCharCountingText(content: String, dpToPx: Float, color: Int) {
        val textView = binding.baseInputViewCounter
        counterDescription = content
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx)
        textView.setTextColor(color)
    }

    fun setHint(hint: String?) {
        this.hint = hint
        inputView.hint = this.hint
    }

    fun setTitle(title: String?) {
        this.title = title
        binding.baseInputViewTitle.text = title
    }

    /**
     * Only a dataType equal to "dropdown" with exact case gets an empty hint; any other type shows
     * helpText. executePendingBindings then flushes pending binding updates immediately.
     */
    fun setData(itemData: InputConfigResponse) {
        binding.baseInputViewTitle.text = itemData.label
        val text = if (itemData.dataType.equals("dropdown", ignoreCase = false)) {
            ""
        } else {
            itemData.helpText
        }
        binding.baseInputViewInput.hint = text
        binding.baseInputViewInput.setText(itemData.value)
        binding.executePendingBindings()
    }

    /**
     * The error branch only swaps the background. The normal branch also replaces the right icon
     * with defaultDrawable, storing it because isFailureShowable defaults to true.
     */
    fun setDisplayBorder(
        isError: Boolean,
        defaultDrawable: Drawable? = null
    ) {
        if (isError) {
            setInputBackground(R.drawable.core_bg_round_red_border_8)
        } else {
            setInputBackground(R.drawable.core_bg_selector_edittext_round_gray_border_8)
            setRightIconDrawable(defaultDrawable)
        }
    }

    /**
     * True shows the error state; false hides the error text, restores the gray border and clears
     * the right icon.
     */
    fun setErrorDispByInputTextEmpty(
        isInputValidFormat: Boolean,
        isFailureShowable: Boolean = true
    ) {
        if (isInputValidFormat) {
            binding.baseInputViewError.show()
            setDisplayBorder(true)
            if (isFailureShowable) {
                // Passing false keeps rightDrawable unchanged, so the failed icon is shown without
                // being remembered as the field's own icon.
                setRightIconDrawable(
                    ContextCompat.getDrawable(context, R.drawable.core_ic_failed),
                    false
                )
            }
        } else {
            binding.baseInputViewError.hide()
            setDisplayBorder(false)
            setRightIconDrawable(null)
        }
    }

    /**
     * A null or blank message clears the error state; any other message shows it. The counter
     * visibility is then updated only if neither early return applies.
     */
    fun setErrorMessage(errorMsg: String?, isFailureShowable: Boolean = true) {
        binding.baseInputViewError.text = errorMsg
        if (errorMsg.isNullOrBlank()) {
            binding.baseInputViewError.hide()
            // Passing rightDrawable restores the field's own icon together with the gray border.
            setDisplayBorder(false, rightDrawable)
            if (actionTypeEnter) {
                return
            }
            if (rightDrawable != null) {
                return
            }
            if (!errorPending) {
                setRightIconDrawable(rightDrawable)
            }
        } else {
            binding.baseInputViewError.show()
            setDisplayBorder(true)
            if (actionTypeEnter) {
                return
            }
            if (rightDrawable != null) {
                return
            }
            if (isFailureShowable) {
                setRightIconDrawable(
                    ContextCompat.getDrawable(context, R.drawable.core_ic_failed),
                    false
                )
            }
        }
        // The counter shows only when there is no error and the counter is active; an error
        // message hides it.
        if (errorMsg.isNullOrBlank() && isCounterEnable && counterMaxLength > 0) {
            binding.baseInputViewCounter.isVisible = true
        } else {
            binding.baseInputViewCounter.isGone = true
        }
    }

    fun setInputTextLeft(text: String?) {
        if (text.isNullOrBlank()) {
            return
        }
        binding.tvLeft.run {
            visibility = View.VISIBLE
            setText(text)
        }
        // The left label width is measured once and cached as the input's start padding
        val startTextPx = inputLeftPadding ?: run {
            val label = binding.tvLeft
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(label.height, View.MeasureSpec.EXACTLY)
            label.measure(widthSpec, heightSpec)
            val labelWidth = label.measuredWidth
            (labelWidth + resources.getDimensionPixelSize(R.dimen._14sdp)).also {
                inputLeftPadding = it
            }
        }
        val rightPadding = resources.getDimensionPixelSize(R.dimen._24sdp)
        // paddingTop and paddingBottom here are this container's paddings, not the EditText's.
        inputView.setPadding(
            startTextPx,
            paddingTop,
            rightPadding,
            paddingBottom
        )
    }

    /**
     * Re-enables typing and hides the overlay, undoing setOnClickAction, then returns the EditText
     * so callers can configure it further.
     */
    fun setInputType(type: Int): EditText {
        this.inputView.run {
            isFocusable = true
            inputType = type
            isEnabled = true
        }
        this.viewClick.isGone = true
        return this.inputView
    }

    /**
     * The onClickAction property setter already takes the JVM name setOnClickAction, so this
     * function needs a different one to avoid a signature clash.
     */
    @JvmName("setOnClickActionFn")
    fun setOnClickAction(onClick: (() -> Unit)) {
        // Disabling the EditText leaves the visible overlay to receive clicks, which then run
        // onClick.
        this.inputView.isEnabled = false
        this.viewClick.isVisible = true
        this.onClickAction = onClick
    }

    fun setRightIconDrawable(icon: Drawable?, isFailureShowable: Boolean = true) {
        if(isFailureShowable) {
            this.rightDrawable = icon
        }

        // isFromDate takes priority over every icon, null included, although the passed icon may
        // already have been stored above.
        if (isFromDate) {
            binding.baseImageViewState.run {
                show()
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.base_icon_calendar))
            }
            return
        }

        if (icon == null) {
            binding.baseImageViewState.run {
                isVisible = false
                setImageDrawable(null)
            }
        } else {
            binding.baseImageViewState.run {
                isVisible = true
                setImageDrawable(icon)
            }
        }
    }

    fun setSpanTitle(spanTitle: SpannableStringBuilder) {
        this.title = spanTitle.toString()
        binding.baseInputViewTitle.setText(spanTitle)
    }

    fun setText(input: CharSequence?) {
        // currentText is set before the EditText changes, so text is up to date even when
        // textWatcher is not attached.
        currentText = input?.toString()
        inputView.run {
            setText(input)
            // The caret moves to the end of the new text.
            setSelection(text.length)
        }
    }

    fun setCounterMaxLength(maxLength: Int?) {
        this.counterMaxLength = maxLength ?: 0
    }

    fun getActionView(): ImageView {
        return binding.baseImageViewState
    }

    private val viewClick: View
        get() = binding.viewClick

    val bindingInputText: String
        get() = inputView.text.toString()

    val inputView: EditText
        get() = binding.baseInputViewInput

    private fun setInputBackground(res: Int) {
        inputView.setBackgroundResource(res)
    }

    /**
     * Only textWatcher is detached, so later edits stop updating currentText, the counter and the
     * error state.
     */
    fun resetState() {
        inputView.removeTextChangedListener(textWatcher)
    }

    fun setBackGroundInputView(res: Drawable?) {
        res?.let {
            inputView.background = it
        }
    }

    /**
     * Null keeps the current key listener; otherwise only the given characters are accepted.
     */
    fun setDigits(digits: String?) {
        digits?.let {
            inputView.keyListener =
                DigitsKeyListener.getInstance(it)
        }
    }

    fun setStringId(value: String?) {
    }

    fun setOnReachMaxCharCountingTextColor(colorResId: Int) {
        // Negative values are ignored; any other value is taken as a color resource id.
        if (colorResId < 0) {
            return
        }
        this.maxCharCountColor = colorResId
    }

    fun showTitle(showTitle: Boolean) {
        this.binding.baseInputViewTitle.isVisible = showTitle
    }
}
