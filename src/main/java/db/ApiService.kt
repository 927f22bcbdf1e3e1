/*
 * Retrofit GET to any full URL supplied per call through @Url, returning the raw JSON object.
 */
package db

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {

    @GET
    suspend fun getJson(@Url url: String): Response<JsonObject>
}
