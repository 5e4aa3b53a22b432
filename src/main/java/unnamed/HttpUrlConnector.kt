/*
 * Opens HTTP connections for ExoPlayer DataSpecs. openConnection copies the spec's URL, headers,
 * byte range, gzip flag, method and body onto an HttpURLConnection wrapped by
 * FirebasePerfUrlConnection, then connects it and returns it. The three fields have to be set
 * first; requestProperties matters most, since it is dereferenced with !!. buildRangeRequestHeader
 * turns a position and length into the Range value. maybeTerminateInputStream is a separate static
 * helper that acts on an already opened connection's input stream.
 */
package unnamed

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class HttpUrlConnector {
    var requestProperties: HttpDataSource.RequestProperties? = null
    /**
     * In milliseconds; HttpURLConnection treats 0, the default here, as no limit.
     */
    var readTimeout = 0
    var connectTimeout = 0

    @Throws(IOException::class)
    fun openConnection(dataSpec: DataSpec): HttpURLConnection {
        val url = URL(dataSpec.uri.toString())
        val httpMethod = dataSpec.httpMethod
        val httpBody = dataSpec.httpBody
        val position = dataSpec.position
        val length = dataSpec.length
        val allowGzip = dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)
        val httpRequestHeaders = dataSpec.httpRequestHeaders

        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.connectTimeout = connectTimeout
        connection.readTimeout = readTimeout

        // Property headers go in first, so a DataSpec header with the same name replaces them.
        val requestHeaders = HashMap<String, String>()
        requestHeaders.putAll(requestProperties!!.snapshot)
        requestHeaders.putAll(httpRequestHeaders)

        for ((key, value) in requestHeaders) {
            connection.setRequestProperty(key, value)
        }

        // Example: position 100 and length 50 give bytes=100-149; position 0 with unset length
        // gives no Range header at all.
        val rangeRequest = buildRangeRequestHeader(position, length);

        if (rangeRequest != null) {
            connection.setRequestProperty("Range", rangeRequest)
        }
        // When gzip is not allowed, identity asks the server for an uncompressed body.
        connection.setRequestProperty("Accept-Encoding", if (allowGzip) "gzip" else "identity")
        connection.instanceFollowRedirects = true
        connection.doOutput = httpBody != null
        connection.requestMethod = DataSpec.getStringForHttpMethod(httpMethod)

        // Fixed-length streaming has to be set before connect, so the body size is declared up
        // front and the body is not buffered.
        if (httpBody != null) {
            connection.setFixedLengthStreamingMode(httpBody.size)
            connection.connect()
            val os = connection.outputStream
            os.write(httpBody)
            os.close()

        } else {
            connection.connect()
        }
        return connection

    }

    companion object{
        /** Converts data specification to a range request header value.  */
        private fun buildRangeRequestHeader(position: Long, length: Long): String? {
            // Position 0 with unknown length means the whole resource, so no Range header is
            // needed.
            if (position == 0L && length == C.LENGTH_UNSET.toLong()) {
                return null
            }

            val rangeRequest = StringBuilder()
            rangeRequest.append("bytes=").append(position).append("-")
            // The range end is inclusive, hence the -1; an unknown length leaves an open range
            // such as bytes=100-.
            if (length != C.LENGTH_UNSET.toLong()) {
                rangeRequest.append(position + length - 1)
            }

            return rangeRequest.toString()
        }

        /**
         * On API levels 19 and 20, makes okhttp's input stream hit an unexpected end of input
         * unless the stream is already exhausted or little data remains.
         *
         * @param connection The connection whose input stream is ended.
         * @param bytesRemaining The number of bytes left, or [C.LENGTH_UNSET] if unknown.
         */
        @JvmStatic
        fun maybeTerminateInputStream(connection: HttpURLConnection, bytesRemaining: Long) {
            if (Util.SDK_INT != 19 && Util.SDK_INT != 20) {
                return
            }

            try {
                val inputStream = connection.inputStream
                if (bytesRemaining == C.LENGTH_UNSET.toLong()) {
                    // Unknown length: stop if the stream is already at its end.
                    if (inputStream.read() == -1) {
                        return
                    }
                } else if (bytesRemaining <= 2048L) {
                    // Little data left; leave the stream as it is.
                    return
                }
                val className = inputStream.javaClass.name
                if ("com.android.okhttp.internal.http.HttpTransport\$ChunkedInputStream" == className || "com.android.okhttp.internal.http.HttpTransport\$FixedLengthInputStream" == className
                ) {
                    // unexpectedEndOfInput is looked up on the stream class's superclass and made
                    // accessible before it is invoked.
                    val superclass = Assertions.checkNotNull(inputStream.javaClass.superclass)
                    val unexpectedEndOfInput = superclass.getDeclaredMethod("unexpectedEndOfInput")
                    unexpectedEndOfInput.isAccessible = true
                    unexpectedEndOfInput.invoke(inputStream)
                }
            } catch (e: Exception) {
                // Any failure on this path, including the reflective call, is printed and
                // otherwise ignored.
                e.printStackTrace();
            }

        }
    }
}
