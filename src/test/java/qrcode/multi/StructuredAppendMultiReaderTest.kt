package qrcode.multi

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StructuredAppendMultiReaderTest {

    /** Draws each text as a QR code, side by side on one white image. */
    private fun image(vararg texts: String, size: Int = 180, gap: Int = 40): BinaryBitmap {
        val width = texts.size * (size + gap) + gap
        val height = size + 2 * gap
        val pixels = IntArray(width * height) { 0xFFFFFFFF.toInt() }
        texts.forEachIndexed { n, text ->
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            for (y in 0 until size) for (x in 0 until size) {
                if (matrix.get(x, y)) pixels[(gap + y) * width + gap + n * (size + gap) + x] = 0xFF000000.toInt()
            }
        }
        return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
    }

    @Test
    fun twoQrCodesInOneImageAreBothRead() {
        val results = StructuredAppendMultiReader().decode(image("https://shop.test/a", "coupon 42"))
        assertEquals(listOf("coupon 42", "https://shop.test/a"), results.map { it.text }.sorted())
        results.forEach { assertEquals(BarcodeFormat.QR_CODE, it.barcodeFormat) }
    }

    private fun part(text: String, sequence: Int) =
        Result(text, text.toByteArray(), null, BarcodeFormat.QR_CODE).apply {
            putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, sequence)
            putMetadata(ResultMetadataType.BYTE_SEGMENTS, listOf(text.toByteArray()))
        }

    @Test
    fun structuredAppendPartsAreJoinedInSequenceOrderAfterThePartsThemselves() {
        val plain = Result("plain", byteArrayOf(1), null, BarcodeFormat.QR_CODE).apply {
            putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, "L") // as decode gives every result
        }
        val merged = StructuredAppendMultiReader.mergeStructuredAppend(
            listOf(part("world", 2), plain, part("hello ", 0), part("big ", 1)))

        assertEquals(listOf("world", "plain", "hello ", "big ", "hello big world"), merged.map { it.text })
        val joined = merged.last()
        assertEquals("hello big world", String(joined.rawBytes))
        @Suppress("UNCHECKED_CAST")
        val segments = joined.resultMetadata[ResultMetadataType.BYTE_SEGMENTS] as List<ByteArray>
        assertEquals("hello big world", String(segments.single()))

        // Without structured-append parts the list comes back as it is.
        val alone = listOf(plain)
        assertSame(alone, StructuredAppendMultiReader.mergeStructuredAppend(alone))
    }
}
