/*
 * Maps each gift-config response to a CreateGiftConfig response as it passes downstream, rewriting
 * the expiration date to the last second of its local day and copying the other fields unchanged.
 */
package com.talsaria.money.customer.renvatra.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.config.ConfigPreferences
import app.gift.CreateGiftConfig
import giftconfig.GiftConfigResponse
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class DateParsingCollector(
    private val downstream: FlowCollector<BaseResponseModel<CreateGiftConfig>>,
): FlowCollector<BaseResponseModel<GiftConfigResponse>> {
    override suspend fun emit(value: BaseResponseModel<GiftConfigResponse>) {
        // Status is passed through as is; null data stays null.
        downstream.emit(value = BaseResponseModel(value.status, data = value.data?.run {
            var formattedDate: String? = null
            var patternFormattedDate: String? = null

            // With no expiration date, the result's expiration date stays null.
            expirationDate?.let {date ->
                try {
                    val langCode = ConfigPreferences.currentLanguageCode
                    // Input is read as a UTC instant; the Z in the pattern is literal text, not a
                    // zone.
                    val formater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(langCode)).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    // The instant is moved into the device zone and set to 23:59:59 there; in
                    // UTC-5, an input of 02:00Z falls on the previous local day at 21:00, becomes
                    // 23:59:59 of that day, and is written back as 04:59:59Z.
                    val calendar = GregorianCalendar(TimeZone.getDefault()).apply {
                        timeInMillis = formater.parse(date).time
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                    }.time
                    calendar?.let {
                        // Output uses Locale.US and UTC, independent of the language code used for
                        // parsing.
                        formattedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(it)
                    }

                    // If parsing throws, the catch below keeps the raw input string instead.
                    patternFormattedDate = formattedDate
                } catch (e: Exception) {
                    // Keep the original value when it cannot be parsed.
                    patternFormattedDate = date
                }
            }
            
            CreateGiftConfig(
                expirationDate = patternFormattedDate, 
                expirationDuration = expirationDuration, 
                expirationUnit = expirationUnit, 
                fromCountReceiver = fromCountReceiver, 
                maxTotalPrizeAmount = maxTotalPrizeAmount, 
                minParcelAmount = minParcelAmount, 
                minTotalPrizeAmount = minTotalPrizeAmount, 
                toCountReceiver = toCountReceiver)
        }))
    }
}
