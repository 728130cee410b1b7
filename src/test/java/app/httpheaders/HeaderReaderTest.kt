package app.httpheaders

import java.io.EOFException
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class HeaderReaderTest {

    @Test
    fun readsTheHeaderBlockUpToTheBlankLine() {
        val source = Buffer().writeUtf8("Content-Type: text/plain\r\nX-Count:3\r\n\r\nbody")
        val headers = HeaderReader(source).readHeaders()
        assertEquals("text/plain", headers["Content-Type"])
        assertEquals("3", headers["X-Count"])
        assertEquals("body", source.readUtf8())
    }

    @Test
    fun headerLinesTogetherLongerThanTheLimitAreRefused() {
        val half = "X-Long: " + "a".repeat(HeaderReader.HEADER_LIMIT / 2) + "\r\n"
        val reader = HeaderReader(Buffer().writeUtf8(half + half + "\r\n"))
        reader.readLine() // the first half fits
        assertEquals(EOFException::class.java, runCatching { reader.readLine() }.exceptionOrNull()?.javaClass)
    }
}
