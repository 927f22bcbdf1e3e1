/*
 * Builds a Gson converter factory for Retrofit; @JvmStatic lets Java call it statically, and each
 * call creates a new factory.
 */
package app.converter

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitConverters {
    @JvmStatic
    fun converterFactory(): Converter.Factory = GsonConverterFactory.create()
}
