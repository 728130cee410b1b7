/*
 * Reads HTTP header lines from a source into OkHttp Headers until the first empty line, charging
 * every line's length against one budget shared by all lines of the reader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.httpheaders

import okhttp3.Headers
import okio.BufferedSource

class HeaderReader(val source: BufferedSource) {

    // Remaining number of bytes allowed for all header lines together
    private var headerLimit = HEADER_LIMIT.toLong()

    fun readHeaders(): Headers {
        return with(Headers.Builder()) {
            while (true) {
                val line = readLine()
                if (line.isEmpty()) {
                    break
                }
                addLenient(line)
            }
            build()
        }
    }

    fun readLine(): String {
        // Fails with an EOFException when no newline appears within the remaining budget.
        return source.readUtf8LineStrict(headerLimit).also {
            headerLimit -= it.length.toLong()
        }
    }

    companion object {
        const val HEADER_LIMIT = 262144
    }

}
