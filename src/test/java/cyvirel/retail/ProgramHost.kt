package cyvirel.retail

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import cyvirel.network.retrofit.gomec.NetworkBuilder
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The program's start as its host gives it: Robolectric has created App from the manifest (before the
 * test's @Before); this runs the manifest's content providers, which Android runs at process start but
 * Robolectric does not (Firebase's FirebaseInitProvider initialises the default FirebaseApp), and launches
 * the manifest's launcher activity (HomeActivity) with the launcher intent.
 */
object ProgramHost {

    /**
     * One stand-in per Robolectric sandbox: NetworkBuilder lives in the same class loader and keeps the
     * base_url it read first for the rest of the sandbox (the platform's "once per process").
     */
    val standIn: StandInServer by lazy { StandInServer.start(0) }

    fun prefs(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("CyviRel", Context.MODE_PRIVATE)

    /**
     * Saves base_url (and [saved]) in the app's prefs file CyviRel. Written after App.onCreate, yet in
     * time: NetworkBuilder.BASE_URL is read when NetworkBuilder is first used, which is when Koin first
     * builds an API client, and those clients are Koin singles built lazily on the first view model that
     * needs a repository (HomeActivity's first screen), not in App.onCreate. The check makes that first
     * read happen here, so a sandbox that had read another base_url fails loudly instead of calling it.
     */
    fun save(vararg saved: Pair<String, String>) {
        val editor = prefs().edit().putString("base_url", standIn.baseUrl())
        saved.forEach { (key, value) -> editor.putString(key, value) }
        editor.commit()
        check(NetworkBuilder.BASE_URL == standIn.baseUrl()) { "NetworkBuilder read base_url ${NetworkBuilder.BASE_URL} earlier" }
    }

    fun launch(): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activity, intent).setup()
    }

    /** Runs the main looper's clock on while OkHttp's threads answer, until [done] or [timeoutMs] of real time. */
    fun settle(timeoutMs: Long = 60_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** Settles as [settle] does, scrolling [list] on a row at a time (from the top again after its last) until [shown]. */
    fun scrollUntil(list: RecyclerView, timeoutMs: Long, shown: () -> Boolean): Boolean {
        var row = 0
        return settle(timeoutMs) { shown() || run { list.scrollToPosition(row++ % maxOf(1, list.adapter?.itemCount ?: 1)); false } }
    }

    fun topScreen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentLayout)

    /** Texts of the TextViews (and subclasses: buttons, edit texts) shown on screen, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Whether a user could see [view]: shown, of some size, and showing a word or a picture of its own (text, an
     * edit field's hint, an image, a check box's box, a switch's thumb) or of one of its shown children.
     */
    fun userCanSee(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0 && showsSomething(view)

    /** The view shows at the top of [screen]: less than its own height below the screen's top edge. */
    fun atTop(view: View, screen: View): Boolean {
        val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        return userCanSee(view) && y(view) - y(screen) < view.height
    }

    /** Whether [view]'s words read against its own filled background (contrast of at least 4.5 to 1). */
    fun reads(view: TextView) = ColorUtils.calculateContrast(view.currentTextColor, (view.background as GradientDrawable).color!!.defaultColor) >= 4.5

    private fun showsSomething(view: View): Boolean = when {
        !view.isShown || view.width == 0 || view.height == 0 -> false
        view is CompoundButton && view.buttonDrawable != null -> true
        view is androidx.appcompat.widget.SwitchCompat && view.thumbDrawable != null -> true
        view is EditText && (view.text.isNotBlank() || !view.hint.isNullOrBlank()) -> true
        view is TextView -> view.text.isNotBlank()
        view is ImageView -> view.drawable != null
        view is ViewGroup -> (0 until view.childCount).any { showsSomething(view.getChildAt(it)) }
        else -> false
    }

    /** Taps [view] as the user does: fails when the user could not see it (blank, hidden or of no size). */
    fun tap(view: View) {
        check(userCanSee(view)) { "${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("view")} (${view.javaClass.simpleName} ${view.width}x${view.height}) shows nothing a user could see or tap" }
        view.performClick()
    }

    /**
     * Taps the bottom bar's tab [id] (its menu id) as the user does, once the app has turned the tabs on: they stay
     * off until Home has applied its banners, and a tap on a tab that is off does nothing.
     */
    fun tapTab(activity: Activity, id: Int) {
        val tab = { activity.findViewById<View>(R.id.bottom_navigation_view)?.findViewById<View>(id) }
        check(settle { tab()?.isEnabled == true }) { "the bottom bar's tab $id stays off" }
        tap(tab()!!)
    }

    /** Ends the run as the process would end: the activity goes, and Koin with it (App starts it again). */
    fun finish(controller: ActivityController<out Activity>?) {
        try {
            controller?.pause()?.stop()?.destroy()
        } finally {
            stopKoin()
        }
    }
}
