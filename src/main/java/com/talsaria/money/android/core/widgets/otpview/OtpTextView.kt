/*
 * A six-box code input drawn over one hidden EditText child. Typed text goes into the child, and a
 * watcher copies character i into box i after every change. The child is filtered by
 * DigitsInputFilter and capped at six characters. A full code calls onOtpEntered, and an emptied
 * field calls onOtpCleared unless the empty text came from setOTP. The styling calls change only
 * the boxes, while requestFocusOTP focuses the child and asks for the soft keyboard.
 */
package com.talsaria.money.android.core.widgets.otpview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talsaria.money.android.core.R

class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: OtpInputCallback? = null
    /**
     * True only while setOTP writes text, so the watcher can tell a programmatic clear from a user
     * one.
     */
    private var settingOtp = false
    val otpListener: OtpInputCallback?
        get() = listener

    private val itemViews = ArrayList<TextView>()
    private val otpChildEditText = OtpChildEditText(context)

    init {
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        repeat(OTP_LENGTH) {
            val item = TextView(context).apply {
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.core_background_default_otp_pin)
            }
            itemViews.add(item)
            // Zero width with weight 1 splits the row evenly among the boxes.
            row.addView(item, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        otpChildEditText.filters = arrayOf(DigitsInputFilter(), InputFilter.LengthFilter(OTP_LENGTH))
        otpChildEditText.onFocusChangeListener = OtpFocusForwarder(this)
        otpChildEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val otp = s?.toString().orEmpty()
                setItems(otp)
                // Lengths 1 to 5 notify nobody. Editing a full code and completing it again calls
                // onOtpEntered again, and setOTP with six digits also calls it.
                when (otp.length) {
                    OTP_LENGTH -> listener?.onOtpEntered(otp)
                    0 -> if (!settingOtp) listener?.onOtpCleared()
                }
            }
        })
        // Added last at full size, so the child sits above the row and covers it.
        addView(otpChildEditText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOtpListener(otpListener: OtpInputCallback?) {
        listener = otpListener
    }

    /** Sets the code as if typed, except that the screen's own reset to "" is no clearing by the user (onOtpCleared). */
    fun setOTP(otp: String) {
        settingOtp = true
        otpChildEditText.setText(otp)
        // Reset only after setText returns, because the watcher runs synchronously inside that
        // call.
        settingOtp = false
    }

    fun getOTP(): String = otpChildEditText.text?.toString().orEmpty()

    fun setTextStyle(style: Int) {
        itemViews.forEach { it.setTypeface(it.typeface, style) }
    }

    fun showError() {
        itemViews.forEach { it.setTextColor(ContextCompat.getColor(context, R.color.core_color_error)) }
    }

    fun resetState() {
        itemViews.forEach { it.setTextColor(ContextCompat.getColor(context, R.color.core_color_edit_text)) }
    }

    fun requestFocusOTP() {
        otpChildEditText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(otpChildEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun setItems(otp: String) {
        // getOrNull blanks every box past the code's end, so for "12" boxes three to six are
        // emptied.
        itemViews.forEachIndexed { i, item -> item.text = otp.getOrNull(i)?.toString().orEmpty() }
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
