package com.zendelia.funlife

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The host's part of a phone: starts the activities the app asks for, finishes the ones it closes,
 * and lets a user (or a test) read the screen and tap, type and go back.
 */
class Phone {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<out Activity>>()

    init {
        phones.add(this)
    }

    val top: Activity? get() = stack.lastOrNull()?.get()

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun launch(intent: Intent): Phone {
        start(intent)
        settle()
        return this
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.takeIf { it !in stopped }?.let { it.pause().stop(); stopped.add(it) }
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs what is due, starting and finishing activities as Android would, until all is quiet. */
    fun settle(millis: Long = 0) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric hands started intents back newest first; Android starts them in order.
            val started = generateSequence { app.nextStartedActivity }.toList().asReversed()
            started.filter { it.component != null }.forEach { start(it) }
            val finished = stack.filter { it.get().isFinishing }
            finished.forEach {
                stack.remove(it)
                end(it)
            }
            stack.lastOrNull()?.takeIf { stopped.remove(it) }?.restart()?.resume()
            if (started.isEmpty() && finished.isEmpty() && System.currentTimeMillis() >= deadline) break
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        } while (true)
    }

    /** Takes an activity through the rest of its life to destroyed. */
    private fun end(activity: ActivityController<out Activity>) {
        if (stopped.remove(activity)) activity.destroy() else activity.pause().stop().destroy()
    }

    private fun root(): View? = dialog?.window?.decorView ?: top?.window?.decorView

    /** Every shown view with an id or a text, one per line: "id: text". */
    fun screen(): String {
        val out = StringBuilder()
        out.append("== ").append(top?.javaClass?.simpleName ?: "(no activity)")
        dialog?.let { out.append(" + dialog") }
        out.append('\n')
        root()?.let { walk(it, out) }
        return out.toString()
    }

    private fun walk(view: View, out: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (text != null || (id != null && view !is ViewGroup)) out.append("  ").append(id ?: "-").append(": ").append(text ?: "").append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
    }

    fun find(key: String): View? = root()?.let { find(it, key) }

    private fun find(view: View, key: String): View? {
        if (!view.isShown) return null
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (id == key || (view as? TextView)?.text?.toString() == key) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), key)?.let { return it }
        return null
    }

    fun tap(key: String) {
        val view = find(key) ?: error("nothing shown as $key")
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        settle()
    }

    fun type(key: String, text: String) {
        (find(key) as? EditText ?: error("no field $key")).setText(text)
        settle()
    }

    fun back() {
        dialog?.onBackPressed() ?: top?.onBackPressed()
        settle()
    }

    /** Draws what is shown (the dialog over its activity) into a PNG. */
    fun picture(file: File) {
        val decor = top?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
            d.draw(canvas)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A pull-up at the end of the list in this refresh layout: what the layout then calls, its load-more listener. */
    fun pullUp(layout: SmartRefreshLayout) {
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        settle()
    }

    companion object {
        private val phones = ArrayList<Phone>()

        /** Leaves the app as a user does at the end of a test: each open activity is destroyed (web pages stop their location client). */
        fun closeAll() {
            phones.forEach { phone ->
                phone.stack.asReversed().forEach { runCatching { phone.end(it) } }
                phone.stack.clear()
            }
            phones.clear()
        }
    }
}
