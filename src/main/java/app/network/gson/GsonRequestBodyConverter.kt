/*
 * Writes a request value as UTF-8 JSON through a Gson TypeAdapter into an in-memory Okio buffer,
 * then returns those bytes, possibly changed according to the encrypt flag, as a JSON request
 * body.
 */
package app.network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okio.Buffer
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import kotlin.reflect.o0OoOo0_2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val encrypt: Boolean,
) : Converter<T, RequestBody> {

    companion object {
        /**
         * The declared charset matches the UTF-8 writer used in convert.
         */
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the OutputStreamWriter's buffered characters into the buffer, so the
        // buffer must not be read before this.
        jsonWriter.close()

        val data = buffer.readByteArray()
        val content = if (!encrypt) o0OoOo0_2.OooOo00(data) else data
        return content.toRequestBody(MEDIA_TYPE)
    }

}
