package com.talsaria.money.customer.home.presentation.home

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talsaria.money.customer.home.databinding.HomeFragmentHomeBinding

class HideKeyboardTouchListener(private val fragment: HomeFragment) : View.OnTouchListener
    {
  // Hides the soft keyboard on any touch. Returning false leaves the event unconsumed, so normal
  // touch handling still runs.
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    // Throws if the binding is null, so this must only fire while the view exists.
    val binding = fragment.binding!!
    val inputView = (binding as HomeFragmentHomeBinding).inputView
    if (inputView != null) {
        val inputMethodManager = inputView.getContext().getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0)
    }
    return false
  }
  
}
