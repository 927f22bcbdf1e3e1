/*
 * Helpers for visibility, input state, inflation, image loading and styled clickable text. The
 * link builders join their parts with spaces into one message. They then place bold, color and
 * debounced click spans over each link's first occurrence, found with indexOf. Finally they
 * install LinkMovementMethod so the spans receive taps. Click handlers are wrapped in
 * SafeClickListener or SafeClickableSpan for a one-second debounce.
 */
package com.talsaria.money.customer.utility.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.talsaria.money.customer.base.widget.CurrencyEditText
import com.talsaria.money.customer.utility.R
import com.bumptech.glide.Glide

fun CurrencyEditText.addInputFilter(regex: Regex) {
  // The regex filter is placed ahead of the existing filters, which are all kept, so it sees the
  // input first.
  filters = arrayOf<InputFilter>(RegexInputFilter(regex = regex)) + filters
}

fun EditText.setEditTextEnabled(isEnabled: Boolean) {
  isFocusable = isEnabled
  this.isEnabled = isEnabled
  isCursorVisible = isEnabled
  isFocusableInTouchMode = isEnabled
  isClickable = isEnabled
  // Only the disabling path touches keyListener, text color and background; the enabled path
  // leaves them as they are.
  if (!isEnabled) {
    keyListener = null
    setTextColor(Color.GRAY)
    setBackgroundColor(Color.TRANSPARENT)
  }
}

fun View.getHeightInDp(): Int {
  val scale = resources.displayMetrics.density
  // Converts pixels to dp, rounding to the nearest whole number: a height of 301 px at density 2.0
  // gives 150.5 + 0.5, which truncates to 151. Before layout, the height is 0.
  return (height / scale + 0.5f).toInt()
}

fun Activity.getContentView(): View {
  return findViewById(android.R.id.content)
}

fun View.hide() {
  visibility = View.GONE
}

/**
 * Extension method to inflate a layout
 * Usage:
 * viewGroup.inflateLayout(R.layout.your_ddynamic_layout)
 */
fun ViewGroup.inflateLayout(@LayoutRes layoutResId: Int): View {
  // Because attachToRoot is false, the view gets layout params from the parent but is not added to
  // it; the caller must add it.
  return LayoutInflater.from(context).inflate(layoutResId, this, false)
}

fun View.makeInvisible() {
  visibility = View.INVISIBLE
}

fun ImageView.loadBitmap(bitmap: Bitmap) {
  // dontAnimate skips Glide's transition, so the bitmap appears at once.
  Glide.with(context).load(bitmap).dontAnimate().into(this)
}

fun SpannableStringBuilder.setClickableSpan(
  textParent: String,
  textStyle: String,
  click: () -> Unit,
) {
  val clickableSpan =
    SafeClickableSpan { click() }
  // textStyle must occur in textParent, and textParent must match the builder's text; otherwise
  // indexOf gives -1 or offsets that don't line up.
  setSpan(
    clickableSpan,
    textParent.indexOf(textStyle),
    textParent.indexOf(textStyle) + textStyle.length,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
}

fun TextView.setTextSizeRes(dimenRes: Int) {
  // getDimension returns pixels, so the size is set in px to avoid a second scaling.
  setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
  val safeClickListener = SafeClickListener {
    onSafeClick(it)
  }
  setOnClickListener(safeClickListener)
}

fun TextView.setClickableLinks(
  underline: String,
  linkOne: String,
  middleText: String,
  linkTwo: String,
  clickOne: () -> Unit,
  clickTwo: () -> Unit,
) {
  // For example, "Read", "Terms", "and", "Privacy" gives "Read Terms and Privacy", with Terms at
  // 5..10. A link text that also appears earlier in the message gets its spans there.
  val message = "$underline $linkOne $middleText $linkTwo"
  val messageString = SpannableStringBuilder(message)
  messageString.setBoldSpan(
    textParent = message,
    textStyle = linkOne
  )
  messageString.setColorSpan(
    context = context,
    textParent = message,
    textStyle = linkOne,
    colorRes = R.color.utility_color_blue_2
  )
  messageString.setClickableSpan(
    textParent = message,
    textStyle = linkOne
  ) { clickOne() }
  messageString.setBoldSpan(
    textParent = message,
    textStyle = linkTwo
  )
  messageString.setColorSpan(
    context = context,
    colorRes = R.color.utility_color_blue_2,
    textParent = message,
    textStyle = linkTwo
  )
  messageString.setClickableSpan(
    textParent = message,
    textStyle = linkTwo
  ) { clickTwo() }
  movementMethod = LinkMovementMethod.getInstance()
  text = messageString
}

fun TextView.setClickableLink(
  underline: String,
  linkOne: String,
  clickOne: () -> Unit,
) {
  val message = "$underline $linkOne"
  val messageString = SpannableStringBuilder(message)
  messageString.setBoldSpan(
    textParent = message,
    textStyle = linkOne
  )
  messageString.setClickableSpan(
    textParent = message,
    textStyle = linkOne
  ) { clickOne() }
  messageString.setColorSpan(
    context = context,
    textParent = message,
    textStyle = linkOne,
    colorRes = R.color.utility_color_blue_2
  )

  movementMethod = LinkMovementMethod.getInstance()
  text = messageString
}

fun TextView.setTruncatedText(length: Int, text: String) {
  val truncation = "..."
  // Truncates only when length is between 1 and text.length - 1. For example, length 5 turns
  // "Hello world" into "Hello...", while 0, negative or too-large values keep the whole text.
  this.text = if (length in 1..<text.length) {
    text.substring(0, length).trim().plus(truncation)
  } else text
}

fun SpannableStringBuilder.setBoldSpan(
  textParent: String,
  textStyle: String,
) {
  // Bold covers only the first match of textStyle in textParent.
  setSpan(
    StyleSpan(Typeface.BOLD),
    textParent.indexOf(textStyle),
    textParent.indexOf(textStyle) + textStyle.length,
    0
  )
}

fun SpannableStringBuilder.setColorSpan(
  context: Context,
  @ColorRes colorRes: Int,
  textParent: String,
  textStyle: String,
) {
  val foregroundColorSpan =
    ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
  setSpan(
    foregroundColorSpan,
    textParent.indexOf(textStyle),
    textParent.indexOf(textStyle) + textStyle.length,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
}

fun TextView.setTextOrHide(value: String?) {
  text = value
  // This tests the text the view now holds. A non-empty value never calls show, so an already
  // hidden view stays hidden.
  if (text.isNullOrEmpty()) {
    hide()
  }
}

fun View.show() {
  visibility = View.VISIBLE
}
