package com.zendelia.funlife

import android.content.ComponentName
import android.content.Intent
import com.zendelia.funlife.ui.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the app under Robolectric as Android starts it (its Application,
 * then its launcher activity), with the server stand-in running. Prints the screen, writes
 * target/screen.png, then takes lines from standard input: tap <id or text>, type <id> <text>,
 * hold <id or text>, scroll <id or text> [until <id or text>], back, wait <ms>, relaunch; a toast shown since the last screen is one more line, toast: <text>.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName(app, WelcomeActivity::class.java))
        // a phone's calendar, where the spike reminder goes
        CalendarStandIn.install()
        val phone = Phone().withSystemAppsOnly().launch(launcher)
        val png = File("target/screen.png")
        fun show() {
            print(phone.screen())
            phone.newToasts().forEach { println("toast: $it") }
            phone.picture(png)
            println("(picture: ${png.path})")
        }
        show()
        java.io.FileInputStream(java.io.FileDescriptor.`in`).bufferedReader().forEachLine { line ->
            val words = line.trim().split(" ", limit = 3)
            runCatching {
                when (words[0]) {
                    "tap" -> phone.tap(line.trim().removePrefix("tap").trim())
                    "type" -> phone.type(words[1], words.getOrElse(2) { "" })
                    "hold" -> phone.hold(line.trim().removePrefix("hold").trim())
                    "scroll" -> line.trim().removePrefix("scroll").trim().split(" until ").let { phone.scroll(it[0].trim(), it.getOrNull(1)?.trim()) }
                    "back" -> phone.back()
                    "wait" -> phone.settle(words.getOrElse(1) { "0" }.toLong())
                    "relaunch" -> phone.relaunch(launcher)
                    "" -> return@forEachLine
                    else -> println("? tap <id or text> | type <id> <text> | hold <id or text> | scroll <id or text> [until <id or text>] | back | wait <ms> | relaunch")
                }
            }.onFailure { println("! ${it.message}") }
            show()
        }
    }
}
