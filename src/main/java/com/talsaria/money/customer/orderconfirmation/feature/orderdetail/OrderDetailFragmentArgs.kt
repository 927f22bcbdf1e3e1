/*
 * Holds the eight navigation arguments of the order detail screen and rebuilds them from a Bundle.
 * fromBundle reads each key only when it is present, so a missing key gets the constructor's
 * default: null for strings and false for booleans.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * These defaults match the fallbacks in fromBundle, so building the args directly or from an empty
 * bundle gives the same values.
 */
data class OrderDetailFragmentArgs(
  val orderResponse: String? = null,
  val orderId: String? = null,
  val from: String? = null,
  val doSharing: Boolean = false,
  val solvilixPaymentType: String? = null,
  val bankLinkedStatus: Boolean = false,
  val firstTimeLinked: Boolean = false,
  val bankCode: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    @SuppressWarnings("deprecation")
    fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
      // Sets the bundle's class loader to this class's own before any value is read.
      bundle.classLoader = 
          OrderDetailFragmentArgs::class.java.classLoader
      // A key that is present but holds null also gives null, because getString returns the stored
      // value.
      val __orderResponse : String?
      if (bundle.containsKey("orderResponse")) {
        __orderResponse = bundle.getString("orderResponse")
      } else {
        __orderResponse = null
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      val __from : String?
      if (bundle.containsKey("from")) {
        __from = bundle.getString("from")
      } else {
        __from = null
      }
      // getBoolean alone would also return false for a missing key, but the explicit branch keeps
      // each default visible and matches the string cases.
      val __doSharing : Boolean
      if (bundle.containsKey("doSharing")) {
        __doSharing = bundle.getBoolean("doSharing")
      } else {
        __doSharing = false
      }
      val __solvilixPaymentType : String?
      if (bundle.containsKey("solvilixPaymentType")) {
        __solvilixPaymentType = bundle.getString("solvilixPaymentType")
      } else {
        __solvilixPaymentType = null
      }
      val __bankLinkedStatus : Boolean
      if (bundle.containsKey("bankLinkedStatus")) {
        __bankLinkedStatus = bundle.getBoolean("bankLinkedStatus")
      } else {
        __bankLinkedStatus = false
      }
      val __firstTimeLinked : Boolean
      if (bundle.containsKey("firstTimeLinked")) {
        __firstTimeLinked = bundle.getBoolean("firstTimeLinked")
      } else {
        __firstTimeLinked = false
      }
      val __bankCode : String?
      if (bundle.containsKey("bankCode")) {
        __bankCode = bundle.getString("bankCode")
      } else {
        __bankCode = null
      }
      // The argument order must match the constructor's parameter order. For example, an empty
      // bundle gives five nulls and three false flags.
      return OrderDetailFragmentArgs(__orderResponse, __orderId, __from, __doSharing, __solvilixPaymentType,
          __bankLinkedStatus, __firstTimeLinked, __bankCode)
    }
  }
}
