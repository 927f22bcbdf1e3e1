/*
 * Retrofit request converter that writes a value through a Gson TypeAdapter into an in-memory okio
 * Buffer as UTF-8 JSON. It then wraps the bytes in a RequestBody typed as JSON.
 */
package app.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

/** Converter which uses GSON to serialize instances of class T to UTF-8 bytes. */
class GsonRequestBodyConverter<T>(private val gson: Gson?, private val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        // gson must be non-null here; otherwise convert throws NullPointerException.
        val jsonWriter = gson!!.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the JsonWriter and its OutputStreamWriter into the buffer, so the read
        // below sees every written character.
        jsonWriter.close()
        // Takes all bytes out of the buffer at once, leaving the buffer empty.
        val content = buffer.readByteString()
        return content.toRequestBody(MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }
}
