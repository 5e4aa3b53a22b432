package unnamed

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens an HttpURLConnection for a media3 DataSpec, wrapped with Firebase Performance
 * instrumentation.
 */
class HttpConnectionOpener {

    @JvmField
    var readTimeoutMillis = 0

    @JvmField
    var connectTimeoutMillis = 0

    @JvmField
    var requestProperties: HttpDataSource.RequestProperties? = null

    @Throws(
        IOException::class
    )
    fun open(dataSpec: DataSpec): HttpURLConnection {
        val url = URL(dataSpec.uri.toString())
        val httpMethod = dataSpec.httpMethod
        val postBody = dataSpec.httpBody
        val position = dataSpec.position
        val length = dataSpec.length
        val allowGzip = dataSpec.isFlagSet(1)
        val dataSpecRequestProperties = dataSpec.httpRequestHeaders
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.connectTimeout = connectTimeoutMillis
        connection.readTimeout = readTimeoutMillis
        val requestProperties = HashMap<String, String>()
        // requestProperties must be set before open(), or this throws. The DataSpec headers are
        // added second, so they override defaults that share a key.
        requestProperties.putAll(this.requestProperties!!.getSnapshot())
        requestProperties.putAll(dataSpecRequestProperties)
        for ((key, value) in requestProperties)
            connection.setRequestProperty(key, value)

        // For position 100 and length 50 this gives "bytes=100-149". With length -1 it gives
        // "bytes=100-". No Range header is sent at position 0 with unknown length.
        val rangeRequest: String? =
            if (position == 0L && length == -1L) null else "bytes=$position-${if (length != -1L) position + length - 1 else ""}"

        if (rangeRequest != null)
            connection.setRequestProperty("Range", rangeRequest)
        // "identity" asks the server not to compress the response.
        connection.setRequestProperty(
            "Accept-Encoding",
            if (allowGzip) "gzip" else "identity"
        )
        connection.setInstanceFollowRedirects(true)
        connection.setDoOutput(postBody != null)
        connection.setRequestMethod(DataSpec.getStringForHttpMethod(httpMethod))
        if (postBody != null) {
            // The fixed length must be set before connect(). It sends the body's size as
            // Content-Length instead of buffering the body.
            connection.setFixedLengthStreamingMode(postBody.size)
            connection.connect()

            val os = connection.outputStream
            os.write(postBody)
            // Closing the stream finishes sending the body.
            os.close()
        } else
            connection.connect()
        return connection
    }

    companion object {
        @JvmStatic
        fun drainConnectionInput(connection: HttpURLConnection?, contentLength: Long) {
            // Does nothing outside API 19–20. Any exception is printed and swallowed, so draining
            // never fails the caller.
            if (connection != null && Util.SDK_INT in 19..20) try {
                val `in` = connection.inputStream
                if (contentLength == (-1).toLong()) {
                    // Unknown length: nothing to do once the stream has already ended.
                    if (`in`.read() == -1) {
                        return
                    }
                } else if (contentLength <= (2048).toLong()) {
                    // Small remainders are left alone.
                    return
                }
                val className = `in`.javaClass.name
                // Only these two platform OkHttp stream classes are handled. The private method is
                // looked up on their superclass.
                if ("com.android.okhttp.internal.http.HttpTransport\$ChunkedInputStream" == className || "com.android.okhttp.internal.http.HttpTransport\$FixedLengthInputStream" == className) {
                    val superclass = Assertions.checkNotNull(`in`.javaClass.superclass)
                    val unexpectedEndOfInput: Method =
                        superclass.getDeclaredMethod("unexpectedEndOfInput")
                    unexpectedEndOfInput.isAccessible = true
                    unexpectedEndOfInput.invoke(`in`)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
