/*
 * Decompresses a raw-deflate message in place: decompress appends the caller's bytes plus the four
 * bytes 00 00 FF FF (the tail MessageDeflater strips), then inflates back into that same buffer.
 * The inflater keeps its dictionary across calls unless noContextTakeover resets it.
 */
package app.net.compression

import java.io.Closeable
import java.util.zip.Inflater
import okio.Buffer
import okio.InflaterSource

internal class MessageInflater(
    private val noContextTakeover: Boolean
) : Closeable {
    private val inflatedBytes = Buffer()
    private val inflater = Inflater(true)
    private val inflaterSource = InflaterSource(inflatedBytes, inflater)

    fun decompress(data: Buffer) {
        require(inflatedBytes.size == 0L)
        if (noContextTakeover) {
            inflater.reset()
        }
        inflatedBytes.writeAll(data)
        inflatedBytes.writeInt(UShort.MAX_VALUE.toInt())

        // bytesRead is cumulative, so the target adds the earlier total; for example, 100 bytes
        // already read and 14 queued means looping until 114.
        val totalBytesToRead = inflater.bytesRead + inflatedBytes.size
        do {
            inflaterSource.readOrInflate(data, Long.MAX_VALUE)
        } while (inflater.bytesRead < totalBytesToRead)
    }

    override fun close() {
        inflaterSource.close()
    }
}
