/*
 * Holds one row of an order or transaction receipt detail, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. Its state is the
 * constructor fields, the inherited enLabel and localLabel, and the currency and copy flags
 * declared in the body. writeToParcel and the Parcel constructor must visit these in the same
 * order, because a Parcel is read back by position, not by key. getViewType reports the row kind
 * as an int taken from viewType.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcel
import android.os.Parcelable
import app.shared.model.ReceiptItemType
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Unless given, a row is a TYPE_DETAIL row with isMarginBottom true, and discountCode and key
 * start as empty strings rather than null.
 */
data class OrderDetailExtraField(

    @SerializedName("id") var id: Int? = null,
    @SerializedName("actor") var actor: Actor? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("equation") var equation: String? = null,
    @SerializedName("priority") var priority: Int? = null,
    @SerializedName("config_type") var configType: ConfigType? = null,
    @SerializedName("dedicatedCurrency") var dedicatedCurrency: String? = null,
    @SerializedName("amount") var amount: BigDecimal? = null,
    @SerializedName("pre_balance_wallet") var preBalanceWallet: BigDecimal? = null,
    @SerializedName("post_balance_wallet") var postBalanceWallet: BigDecimal? = null,
    @SerializedName("applied_to") var appliedTo: String? = null,
    @SerializedName("discount_amount") var discountAmount: Double? = null,
    var imageUrlProvider: String? = null,
    var productService: ProductService? = null,
    var discountCode: String = "",
    @SerializedName("key") var key: String? = "",
    @SerializedName("other_ref_key") var otherRefKey: String? = null,
    var avatarUrl: String? = null,
    var defaultAvatarId: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("uri") var uri: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("help_image_url") var helpImageUrl: String? = null,
    @SerializedName("is_encrypted") val isEncrypted: Boolean? = null,
    @SerializedName("is_display") val isDisplay: Boolean? = null,
    var isMarginBottom: Boolean? = true,
    var viewType: ReceiptItemType = ReceiptItemType.TYPE_DETAIL,
) : LocalizableLabelModel(), Parcelable, TransactionDetailViewType {
    // Gives the int value of viewType; getReceiptItemType below returns the enum itself.
    override fun getViewType(): Int = viewType.value

    fun getReceiptItemType(): ReceiptItemType = viewType

    // Declared in the body, so currency and copy are left out of the data class's equals,
    // hashCode, toString and copy(). Gson sets the backing field by reflection, and the getter
    // turns a missing or null value into false, so callers never see null.
    @SerializedName("is_currency")
    var currency: Boolean? = null
        get() = field ?: false

    // Uses the same null-to-false rule as currency.
    @SerializedName("can_copy")
    var copy: Boolean? = null
        get() = field ?: false

    // Rebuilds every constructor field, then the labels, currency and copy. readValue casts
    // with as?, so a stored null gives null instead of throwing.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(Actor::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(ConfigType::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readParcelable(ProductService::class.java.classLoader),
        "${parcel.readString()}",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        ReceiptItemType.valueOf(parcel.readString()!!)
    ) {
        // The labels, currency and copy are not constructor fields; they are written last, so
        // they are read back last.
        enLabel = parcel.readString()
        localLabel = parcel.readString()
        // The getter folded null into false before writing, so this normally restores false, not
        // null.
        currency = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        copy = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    // Must match the Parcel constructor field for field. Adding a field to one side only shifts
    // every later read. Nullable Int, Double, Boolean and BigDecimal values go through writeValue,
    // which writes a type tag so that null survives the round trip; BigDecimal is stored as
    // Serializable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeParcelable(actor, flags)
        parcel.writeString(value)
        parcel.writeString(equation)
        parcel.writeValue(priority)
        parcel.writeParcelable(configType, flags)
        parcel.writeString(dedicatedCurrency)
        parcel.writeValue(amount)
        parcel.writeValue(preBalanceWallet)
        parcel.writeValue(postBalanceWallet)
        parcel.writeString(appliedTo)
        parcel.writeValue(discountAmount)
        parcel.writeString(imageUrlProvider)
        parcel.writeParcelable(productService, flags)
        parcel.writeString(discountCode)
        parcel.writeString(key)
        parcel.writeString(otherRefKey)
        parcel.writeString(avatarUrl)
        parcel.writeValue(defaultAvatarId)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(uri)
        parcel.writeString(date)
        parcel.writeString(helpImageUrl)
        parcel.writeValue(isEncrypted)
        parcel.writeValue(isDisplay)
        parcel.writeValue(isMarginBottom)
        // Stored as the enum name. The reader calls valueOf with !!, which relies on this string
        // being present, and name is never null.
        parcel.writeString(viewType.name)
        parcel.writeString(enLabel)
        parcel.writeString(localLabel)
        // Reading currency goes through its getter, so an unset flag is written as false.
        parcel.writeValue(currency)
        parcel.writeValue(copy)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
    // rebuild this class from a Parcel.
    companion object CREATOR : Parcelable.Creator<OrderDetailExtraField> {
        override fun createFromParcel(parcel: Parcel): OrderDetailExtraField {
            return OrderDetailExtraField(parcel)
        }

        /**
         * The array is filled with nulls and has the requested size.
         */
        override fun newArray(size: Int): Array<OrderDetailExtraField?> {
            return arrayOfNulls(size)
        }
    }
}
