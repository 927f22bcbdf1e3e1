/*
 * Hides the soft keyboard when the home view is touched, using the view that currently has focus
 * in the fragment's activity.
 */
package com.talsaria.money.customer.home.presentation.home

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardTouchListener(private val fragment: HomeFragment) : View.OnTouchListener
    {
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    // With no activity or no focused view, there is nothing to hide and the touch passes through.
    val inputView = fragment.activity?.currentFocus
    if (inputView != null) {
        val inputMethodManager = inputView.getContext().getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0)
    }
    // False leaves the touch unconsumed, so the view still handles it as usual.
    return false
  }
  
}
