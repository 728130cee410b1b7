package app.net.compression

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageCompressionTest {

    private val text = "{\"event\":\"goods_click\",\"goods\":[1,2,3,4,5,6,7,8,9]} ".repeat(20)

    @Test
    fun aDeflatedMessageInflatesBackToItself() {
        val message = Buffer().writeUtf8(text)
        MessageDeflater(false).compress(message)
        assertTrue(message.size < text.length)

        MessageInflater(false).decompress(message)
        assertEquals(text, message.readUtf8())
    }

    @Test
    fun withContextTakeoverALaterMessageLeansOnTheEarlierOne() {
        val deflater = MessageDeflater(false)
        val inflater = MessageInflater(false)
        val first = Buffer().writeUtf8(text).also { deflater.compress(it) }
        val second = Buffer().writeUtf8(text).also { deflater.compress(it) }
        // The second message refers back to the first one's window, so it is shorter...
        assertTrue("${second.size} < ${first.size}", second.size < first.size)
        inflater.decompress(first)
        assertEquals(text, first.readUtf8())
        inflater.decompress(second)
        assertEquals(text, second.readUtf8())

        // ...while without context takeover every message stands alone: a fresh inflater reads it.
        val standalone = MessageDeflater(true)
        Buffer().writeUtf8(text).also { standalone.compress(it) }
        val again = Buffer().writeUtf8(text).also { standalone.compress(it) }
        MessageInflater(true).decompress(again)
        assertEquals(text, again.readUtf8())
    }
}
