/*
 * Holds the navigation arguments for the send-money detail screen and rebuilds them from a Bundle.
 * fromBundle treats userInputModel as required and the other four keys as optional, then passes
 * all five values to the constructor. equals and hashCode both use all five values, so two
 * instances holding the same strings compare and hash as equal.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail

import android.os.Bundle
import androidx.navigation.NavArgs

class SendMoneyDetailFragmentArgs(
  val userInputModel: String,
  val orderId: String?,
  val favoriteId: String?,
  val amount: String?,
  val receiverType: String?,
) : NavArgs {
  override fun toString(): String = """P2PWalletSendMoneyDetailFragmentArgs(userInputModel=$userInputModel, orderId=$orderId, favoriteId=$favoriteId, amount=$amount, receiverType=$receiverType)"""

  /**
   * Compares the fields in declaration order and returns false at the first mismatch. A null
   * optional field equals only another null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendMoneyDetailFragmentArgs) return false
    var tmpUserInputModel : String?
    var tmpUserInputModel_other : String?
    tmpUserInputModel = this.userInputModel
    tmpUserInputModel_other = other.userInputModel
    if (tmpUserInputModel != tmpUserInputModel_other) return false
    var tmpOrderId : String?
    var tmpOrderId_other : String?
    tmpOrderId = this.orderId
    tmpOrderId_other = other.orderId
    if (tmpOrderId != tmpOrderId_other) return false
    var tmpFavoriteId : String?
    var tmpFavoriteId_other : String?
    tmpFavoriteId = this.favoriteId
    tmpFavoriteId_other = other.favoriteId
    if (tmpFavoriteId != tmpFavoriteId_other) return false
    var tmpAmount : String?
    var tmpAmount_other : String?
    tmpAmount = this.amount
    tmpAmount_other = other.amount
    if (tmpAmount != tmpAmount_other) return false
    var tmpReceiverType : String?
    var tmpReceiverType_other : String?
    tmpReceiverType = this.receiverType
    tmpReceiverType_other = other.receiverType
    if (tmpReceiverType != tmpReceiverType_other) return false
    return true
  }

  /**
   * Combines the fields with the 31-multiplier pattern, starting from userInputModel and adding 0
   * for each null optional field. With all four optional fields null, the result is
   * userInputModel.hashCode() times 31^4, which wraps on Int overflow.
   */
  override fun hashCode(): Int {
    var _result : Int = userInputModel.hashCode()
    _result = 31 * _result + (orderId?.hashCode() ?: 0)
    _result = 31 * _result + (favoriteId?.hashCode() ?: 0)
    _result = 31 * _result + (amount?.hashCode() ?: 0)
    _result = 31 * _result + (receiverType?.hashCode() ?: 0)
    return _result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SendMoneyDetailFragmentArgs {
      // The class loader is set before any read, so values that the bundle unparcels resolve
      // against this class's loader.
      bundle.setClassLoader(SendMoneyDetailFragmentArgs::class.java.classLoader)
      val _arg_userInputModel : String?
      if (bundle.containsKey("userInputModel")) {
        _arg_userInputModel = bundle.getString("userInputModel")
        if (_arg_userInputModel == null) {
          throw IllegalArgumentException("Argument \"userInputModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userInputModel\" is missing and does not have an android:defaultValue")
      }
      // Each optional key becomes null when it is absent. getString also returns null when the key
      // is present but holds a value that is not a String.
      val _arg_orderId : String?
      if (bundle.containsKey("orderId")) {
        _arg_orderId = bundle.getString("orderId")
      } else {
        _arg_orderId = null
      }
      val _arg_favoriteId : String?
      if (bundle.containsKey("favoriteId")) {
        _arg_favoriteId = bundle.getString("favoriteId")
      } else {
        _arg_favoriteId = null
      }
      val _arg_amount : String?
      if (bundle.containsKey("amount")) {
        _arg_amount = bundle.getString("amount")
      } else {
        _arg_amount = null
      }
      val _arg_receiverType : String?
      if (bundle.containsKey("receiverType")) {
        _arg_receiverType = bundle.getString("receiverType")
      } else {
        _arg_receiverType = null
      }
      return SendMoneyDetailFragmentArgs(_arg_userInputModel, _arg_orderId, _arg_favoriteId, _arg_amount, _arg_receiverType)
    }
  }
}
