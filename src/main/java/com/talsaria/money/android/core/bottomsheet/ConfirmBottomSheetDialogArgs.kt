/*
 * Holds the navigation arguments for the confirmation sheet and rebuilds them from a Bundle.
 * fromBundle reads each key under the same name as its property and falls back to the constructor
 * default when the key is absent: null for the four texts, 0 for the icon and false for the three
 * flags. A text key that is present but holds null still yields null.
 */
package com.talsaria.money.android.core.bottomsheet

import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.navigation.NavArgs

/**
 * Every parameter has a default, so a caller can set only the fields it needs.
 */
data class ConfirmBottomSheetDialogArgs(
  val titleText: String? = null,
  val bodyText: String? = null,
  val positiveButtonText: String? = null,
  val negativeButtonText: String? = null,
  @DrawableRes
  val iconResId: Int = 0,
  val isIllustratorMode: Boolean = false,
  val isShowCloseButton: Boolean = false,
  val isHtmlBodyText: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmBottomSheetDialogArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ConfirmBottomSheetDialogArgs::class.java.classLoader
      val __titleText : String?
      if (bundle.containsKey("titleText")) {
        __titleText = bundle.getString("titleText")
      } else {
        __titleText = null
      }
      val __bodyText : String?
      if (bundle.containsKey("bodyText")) {
        __bodyText = bundle.getString("bodyText")
      } else {
        __bodyText = null
      }
      val __positiveButtonText : String?
      if (bundle.containsKey("positiveButtonText")) {
        __positiveButtonText = bundle.getString("positiveButtonText")
      } else {
        __positiveButtonText = null
      }
      val __negativeButtonText : String?
      if (bundle.containsKey("negativeButtonText")) {
        __negativeButtonText = bundle.getString("negativeButtonText")
      } else {
        __negativeButtonText = null
      }
      // A missing iconResId becomes 0, which the dialog treats as no icon.
      val __iconResId : Int
      if (bundle.containsKey("iconResId")) {
        __iconResId = bundle.getInt("iconResId")
      } else {
        __iconResId = 0
      }
      val __isIllustratorMode : Boolean
      if (bundle.containsKey("isIllustratorMode")) {
        __isIllustratorMode = bundle.getBoolean("isIllustratorMode")
      } else {
        __isIllustratorMode = false
      }
      val __isShowCloseButton : Boolean
      if (bundle.containsKey("isShowCloseButton")) {
        __isShowCloseButton = bundle.getBoolean("isShowCloseButton")
      } else {
        __isShowCloseButton = false
      }
      val __isHtmlBodyText : Boolean
      if (bundle.containsKey("isHtmlBodyText")) {
        __isHtmlBodyText = bundle.getBoolean("isHtmlBodyText")
      } else {
        __isHtmlBodyText = false
      }
      // Values are passed by position, so their order must match the constructor's parameter
      // order.
      return ConfirmBottomSheetDialogArgs(__titleText, __bodyText, __positiveButtonText,
          __negativeButtonText, __iconResId, __isIllustratorMode, __isShowCloseButton,
          __isHtmlBodyText)
    }
  }
}
