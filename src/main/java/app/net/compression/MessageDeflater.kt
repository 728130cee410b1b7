package app.net.compression

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.DeflaterSink

internal class MessageDeflater(
    private val noContextTakeover: Boolean
) : Closeable {
    private val deflatedBytes = Buffer()
    /**
     * nowrap true: raw deflate, no zlib header or checksum.
     */
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    private val deflaterSink = DeflaterSink(deflatedBytes, deflater)

    fun compress(data: Buffer) {
        // The previous call must have drained deflatedBytes; the compressed output replaces the
        // input in data.
        require(deflatedBytes.size == 0L)
        if (noContextTakeover) {
            // Dropping the history makes each message decodable on its own.
            deflater.reset()
        }
        deflaterSink.write(data, data.size)
        deflaterSink.flush()

        if (deflatedBytes.endsWith(TRAILER)) {
            // drop the 4-byte trailer
            val newSize = deflatedBytes.size - 4
            deflatedBytes.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(newSize)
            }
        } else {
            deflatedBytes.writeByte(0)
        }
        data.write(deflatedBytes, deflatedBytes.size)
    }

    fun Buffer.endsWith(suffix: ByteString) = rangeEquals(size - suffix.size, suffix)

    override fun close() {
        deflaterSink.close()
    }

    private companion object {
        /**
         * A sync flush ends with an empty stored block: header byte 00, then LEN 00 00 and NLEN
         * FF FF. compress keeps the 00 header byte and drops the last 4 bytes.
         */
        val TRAILER = "000000ffff".decodeHex()
    }
}
