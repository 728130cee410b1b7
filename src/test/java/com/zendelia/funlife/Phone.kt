package com.zendelia.funlife

import android.app.Activity
import android.app.ActivityThread
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The host's part of a phone: starts the activities the app asks for, finishes the ones it closes,
 * and lets a user (or a test) read the screen and tap, type and go back.
 */
class Phone {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<out Activity>>()
    /** Each activity started for a result: who started it and the intent it asked with. */
    private val starters = HashMap<ActivityController<out Activity>, Pair<ActivityController<out Activity>, Intent>>()
    /** Results waiting for their starter to come back (Android hands them over after onStart, before onResume). */
    private val results = HashMap<ActivityController<out Activity>, MutableList<Triple<Intent, Int, Intent?>>>()

    init {
        phones.add(this)
        RuntimeEnvironment.getApplication().let { shadowOf(it.packageManager).addActivityIfNotPresent(ComponentName(it, PermissionRequest::class.java)) }
    }

    /**
     * The system's own apps that the app's jobs ask for (the package installer, the settings pages, the
     * permission request, the document and contact pickers) and no other app: an intent that only another app takes (WeChat,
     * Alipay, a mall's app) fails as on a phone without it.
     */
    fun withSystemAppsOnly(): Phone {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val apps = shadowOf(app.packageManager)
        fun system(name: String, filter: IntentFilter) {
            val component = ComponentName.unflattenFromString(name)!!
            apps.addActivityIfNotPresent(component)
            apps.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        system("com.android.packageinstaller/.InstallStart", IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("content"); addDataScheme("file"); addDataType("application/vnd.android.package-archive")
        })
        system("com.android.settings/.applications.InstalledAppDetails", IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { addDataScheme("package") })
        system("com.android.settings/.Settings\$LocationSettingsActivity", IntentFilter(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        // the permission request goes to the system permission controller, which Robolectric names so
        system("org.robolectric.permissioncontroller/com.android.permissioncontroller.permission.ui.GrantPermissionsActivity", IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS))
        system("com.android.documentsui/.picker.PickActivity", IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*") })
        system("com.android.contacts/.activities.ContactSelectionActivity", IntentFilter(Intent.ACTION_PICK).apply {
            addDataScheme("content"); addDataAuthority(ContactsContract.AUTHORITY, null)
        })
        return this
    }

    val top: Activity? get() = stack.lastOrNull()?.get()

    /** The topmost dialog: the last shown that is still showing, over the top activity (or with no activity of its own). */
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.owner().let { o -> o == null || o == top } }

    private fun Dialog.owner(): Activity? {
        var c: Context = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return c as? Activity
    }

    fun launch(intent: Intent): Phone {
        start(intent)
        settle()
        return this
    }

    /**
     * Starts an activity as Android does for the manifest's launch mode and the intent's flags: a running
     * one that is single-top on top, single-task, cleared to or reordered to the front gets the intent
     * through onNewIntent instead of a second instance.
     */
    private fun start(intent: Intent, asked: Intent = intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val mode = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode
        val flags = intent.flags
        val singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val singleTask = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
        val clearTop = singleTask || flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        val running = stack.lastOrNull { it.get().javaClass == type && !it.get().isFinishing }
        when {
            running == null -> {}
            running === stack.last() && (singleTop || singleTask) -> return renew(running, intent)
            clearTop -> {
                stack.subList(stack.indexOf(running) + 1, stack.size).asReversed().toList().forEach { stack.remove(it); it.get().finish(); end(it) }
                if (singleTop || singleTask) return renew(running, intent)
                stack.remove(running)
                running.get().finish()
                end(running)
            }
            flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0 -> {
                pauseTop()
                stack.remove(running)
                stack.add(running)
                return renew(running, intent)
            }
        }
        val starter = stack.lastOrNull()
        pauseTop()
        val started = Robolectric.buildActivity(type, intent)
        if (starter != null && requestCode(asked) >= 0) starters[started] = starter to asked
        stack.add(started.setup())
    }

    /** The request code the app started this intent with (-1: no result asked). */
    private fun requestCode(asked: Intent): Int {
        val instrumentation = Shadow.extract<ShadowInstrumentation>((RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation)
        val target = runCatching {
            ShadowInstrumentation::class.java.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java).apply { isAccessible = true }.invoke(instrumentation, asked)
        }.getOrNull() ?: return -1
        return target.javaClass.getDeclaredField("requestCode").apply { isAccessible = true }.getInt(target)
    }

    private fun pauseTop() {
        stack.lastOrNull()?.takeIf { it !in stopped }?.let { it.pause().stop(); stopped.add(it) }
    }

    /** Hands a running activity its new intent, then brings it back to the front. */
    private fun renew(activity: ActivityController<out Activity>, intent: Intent) {
        if (activity in stopped) {
            stopped.remove(activity)
            activity.newIntent(intent).restart().resume()
        } else activity.pause().newIntent(intent).resume()
    }

    /** Runs what is due, starting and finishing activities as Android would, until all is quiet. */
    fun settle(millis: Long = 0) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric hands started intents back newest first; Android starts them in order.
            val started = generateSequence { app.nextStartedActivity }.toList().asReversed()
            started.forEach {
                // the system's permission request, shown by the phone itself
                if (it.action == PackageManager.ACTION_REQUEST_PERMISSIONS) start(Intent(RuntimeEnvironment.getApplication(), PermissionRequest::class.java).putExtras(it), it)
                else if (it.component != null) start(it)
            }
            val finished = stack.filter { it.get().isFinishing }
            finished.forEach {
                stack.remove(it)
                starters.remove(it)?.let { (starter, asked) ->
                    results.getOrPut(starter) { ArrayList() }.add(Triple(asked, shadowOf(it.get()).resultCode, shadowOf(it.get()).resultIntent))
                }
                end(it)
            }
            stack.lastOrNull()?.takeIf { stopped.remove(it) }?.let { back ->
                back.restart()
                results.remove(back)?.forEach { (asked, code, data) -> shadowOf(back.get()).receiveResult(asked, code, data) }
                back.resume()
            }
            if (started.isEmpty() && finished.isEmpty() && System.currentTimeMillis() >= deadline) break
            // the app's clock runs no faster than the wall clock, as on a phone (else a wait of
            // seconds ran its timers and animations for days)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        } while (true)
        // the frames drawn until the pagers and lists set moving are at rest: a pager moves to the
        // page a tab chose as it is drawn
        for (frame in 1..100) {
            val over = dialog?.window?.decorView
            listOfNotNull(top?.window?.decorView, over).forEach { decor ->
                Picture().run { decor.draw(beginRecording(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1))); endRecording() }
            }
            if ((over ?: top?.window?.decorView)?.let(::moving) != true) break
            Thread.sleep(16)
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
        }
    }

    /** A pager or list on screen still moving (a page sliding in, a list flung). */
    private fun moving(view: View): Boolean = view.isShown && when (view) {
        is RecyclerView -> view.scrollState != RecyclerView.SCROLL_STATE_IDLE
        is ViewPager -> pagerState.getInt(view) != ViewPager.SCROLL_STATE_IDLE
        else -> false
    } || view is ViewGroup && (0 until view.childCount).any { moving(view.getChildAt(it)) }

    /** Takes an activity through the rest of its life to destroyed. */
    private fun end(activity: ActivityController<out Activity>) {
        results.remove(activity)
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

    /** Shown and inside its window and its parents' visible area (not a pager's page beside the shown one, nor a row scrolled out of its list). */
    private fun onScreen(view: View): Boolean = view.isShown && visible(view).let { !it.isEmpty }

    /** The part of the view inside each of its parents (after their scrolling), in its window's coordinates. */
    private fun visible(view: View): Rect {
        val rect = Rect(0, 0, view.width, view.height)
        var child = view
        while (true) {
            val parent = child.parent as? ViewGroup ?: return rect
            rect.offset(child.x.toInt() - parent.scrollX, child.y.toInt() - parent.scrollY)
            if (!rect.intersect(0, 0, parent.width, parent.height)) return Rect()
            child = parent
        }
    }

    private fun walk(view: View, out: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (onScreen(view) && (text != null || (id != null && view !is ViewGroup))) out.append("  ").append(id ?: "-").append(": ").append(text ?: "").append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
    }

    /** What is on screen as this id or text. */
    fun find(key: String): View? = root()?.let { find(it, key, true) }

    /** A shown view with this id or text, on screen or not (a list's rows scrolled away): for a test to read, not to tap. */
    fun shown(key: String): View? = root()?.let { find(it, key, false) }

    private fun find(view: View, key: String, onScreenOnly: Boolean): View? {
        if (!view.isShown) return null
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if ((id == key || (view as? TextView)?.text?.toString() == key) && (!onScreenOnly || onScreen(view))) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), key, onScreenOnly)?.let { return it }
        return null
    }

    fun tap(key: String) {
        root()?.let { link(it, key) }?.let { (text, span) -> return tapLink(text, span) }
        val view = find(key) ?: error("nothing shown as $key")
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        settle()
    }

    /** A text on screen holding a link (a clickable span) whose words are these. */
    private fun link(view: View, key: String): Pair<TextView, IntRange>? {
        if (!view.isShown) return null
        if (view is TextView && onScreen(view)) (view.text as? Spanned)?.let { text ->
            text.getSpans(0, text.length, ClickableSpan::class.java).firstOrNull { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString().trim() == key }
                ?.let { return view to text.getSpanStart(it)..text.getSpanEnd(it) }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) link(view.getChildAt(i), key)?.let { return it }
        return null
    }

    /** A finger's tap in the middle of these words of the text (on their first line): the text's movement method clicks the link there. */
    private fun tapLink(text: TextView, words: IntRange) {
        val layout = text.layout
        val line = layout.getLineForOffset(words.first)
        val end = if (layout.getLineForOffset(words.last) == line) layout.getPrimaryHorizontal(words.last) else layout.getLineRight(line)
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val x = at[0] + text.totalPaddingLeft - text.scrollX + (layout.getPrimaryHorizontal(words.first) + end) / 2
        val y = at[1] + text.totalPaddingTop - text.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 100 else 0, action, x, y, 0).let { text.rootView.dispatchTouchEvent(it); it.recycle() }
        }
        settle()
    }

    /** A long press on what is shown as this id or text. */
    fun hold(key: String) {
        val view = find(key) ?: error("nothing shown as $key")
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isLongClickable } ?: view).performLongClick()
        settle()
    }

    /**
     * A finger's swipes over the list or scroll view shown as this id or text (or the one that holds that
     * view), up (or, for a list that scrolls sideways, to the left) until it is at its end, then one more,
     * the pull at its end that a list's load-more answers; or, for a test, shorter swipes until what is
     * shown as `until` is on screen.
     */
    fun scroll(key: String, until: String? = null) {
        val view = find(key) ?: error("nothing shown as $key")
        val list = generateSequence(view) { it.parent as? View }.firstOrNull { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
            ?: generateSequence(view) { it.parent as? View }.firstOrNull { it is ScrollView || it is NestedScrollView || it is AbsListView || (it as? RecyclerView)?.layoutManager?.canScrollVertically() == true }
            ?: error("$key is in no list")
        val across = !list.canScrollVertically(1) && !list.canScrollVertically(-1) && (list.canScrollHorizontally(1) || list.canScrollHorizontally(-1))
        val more = { if (across) list.canScrollHorizontally(1) else list.canScrollVertically(1) }
        // bounded only against a list that never ends
        for (swipe in 1..200) {
            if (until != null && find(until) != null) return
            if (!more()) break
            swipe(list, across, 0.3f)
        }
        if (until == null) swipe(list, across)
        settle()
    }

    private fun swipe(list: View, across: Boolean, length: Float = 0.6f) {
        val shown = visible(list)
        val size = if (across) shown.width() else shown.height()
        val from = (if (across) shown.left else shown.top) + size * 0.8f
        val to = from - size * length
        val down = SystemClock.uptimeMillis()
        var time = down
        fun touch(action: Int, at: Float) = MotionEvent.obtain(down, time, action, if (across) at else shown.exactCenterX(), if (across) shown.exactCenterY() else at, 0)
            .let { list.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, from)
        for (step in 1..10) {
            time += 16
            touch(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the finger rests before it lifts, so the list stops where it was moved to
        time += 300
        touch(MotionEvent.ACTION_MOVE, to)
        touch(MotionEvent.ACTION_UP, to)
        settle(300)
    }

    /** Leaves the app, each open activity ending, and starts it again with this intent (from the launcher). */
    fun relaunch(intent: Intent) {
        // the windows of ended activities go with them
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        stack.asReversed().forEach { it.get().finish(); end(it) }
        stack.clear()
        launch(intent)
    }

    /** Turns the phone: the top activity is recreated from its saved state, as Android does after a rotation. */
    fun recreate() {
        stack[stack.lastIndex] = stack.last().recreate()
        settle()
    }

    /** Types into the field with this id, or into the field that the view with this id holds (a code box). */
    fun type(key: String, text: String) {
        val view = find(key)
        (view as? EditText ?: (view as? ViewGroup)?.let { field(it) } ?: error("no field $key")).setText(text)
        settle()
    }

    private fun field(group: ViewGroup): EditText? = (0 until group.childCount).map { group.getChildAt(it) }
        .firstNotNullOfOrNull { it as? EditText ?: (it as? ViewGroup)?.let(::field) }

    private var toastsSeen = 0

    /** The texts of the toasts shown since the last call. */
    fun newToasts(): List<String> {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        return shown.drop(toastsSeen).also { toastsSeen = shown.size }.map { toast ->
            toast.view?.let { texts(it) } ?: ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(Shadow.extract(toast)) as String? ?: ""
        }
    }

    private fun texts(view: View): String = (view as? TextView)?.text?.toString()
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).map { texts(g.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ") } ?: ""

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

    /** The system's permission request, over the app that asks: the permissions asked, Allow or Don't allow. */
    class PermissionRequest : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
            fun answer(granted: Boolean) {
                shadowOf(application).run { if (granted) grantPermissions(*names) else denyPermissions(*names) }
                val answers = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
                setResult(RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers))
                finish()
            }
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = "Allow ${applicationInfo.loadLabel(packageManager)} to: ${names.joinToString()}?" })
                addView(Button(context).apply { text = "Allow"; setOnClickListener { answer(true) } })
                addView(Button(context).apply { text = "Don't allow"; setOnClickListener { answer(false) } })
            })
        }
    }

    companion object {
        private val phones = ArrayList<Phone>()
        private val pagerState = ViewPager::class.java.getDeclaredField("mScrollState").apply { isAccessible = true }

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
