/*
 * Application class that sets up the app at process start. attachBaseContext applies the saved
 * locale first. onCreate then starts Koin dependency injection, analytics, MoEngage, Branch and
 * Razorpay preloading, and on API 28+ gives each non-main process its own WebView data directory.
 * The class also acts as Coil's ImageLoaderFactory. restartKoin later swaps the Koin module set
 * when the saved country code changes.
 */
package cyvirel.retail

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.razorpay.Checkout
import cyvirel.retail.di.module.Modules
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.RuntimeLocaleChanger
import cyvirel.retail.utils.printStartupTime
import io.branch.referral.Branch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

class App : MultiDexApplication(), ImageLoaderFactory {

    /**
     * Set when the object is constructed, before attachBaseContext and onCreate, so both
     * printStartupTime calls measure from process-level construction.
     */
    private val startTime = System.currentTimeMillis()

    companion object {
        // Set in init, so applicationContext() returns null only if no App has been constructed
        // yet.
        private var instance: App? = null
        fun applicationContext(): Context? {
            return instance?.applicationContext
        }
        // Held only in memory in the companion, so these values are shared process-wide and are
        // lost when the process dies.
        var orderId: String = ""
        var milesThankYouPopupShown: String = ""
    }

    init {
        instance = this
    }

    /**
     * Returns the name of the running process whose pid matches this one. Returns null for a null
     * context, a null process list or no match.
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.runningAppProcesses?.mapNotNull {
            if (it.pid == Process.myPid()) it.processName else null
        }?.forEach { return it }
        return null
    }

    /**
     * The Koin startKoin throws if a Koin app is already running, so this must only be reached
     * once or after stopKoin.
     */
    private fun startKoin() {
        startKoin {
            androidContext(this@App)
            modules(Modules.getAll())
        }
    }

    /**
     * Same as startKoin except that it loads Modules.getAllMLY() instead of Modules.getAll().
     */
    private fun startKoinMLY() {
        startKoin {
            androidContext(this@App)
            modules(Modules.getAllMLY())
        }
    }

    /**
     * Wrapping the base context here means resources resolve with the overridden locale from the
     * very first lookup.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(RuntimeLocaleChanger.wrapContext(base))
    }

    /**
     * Coil calls this lazily for the singleton loader. SVG is always supported; animated images
     * use ImageDecoder on API 28+ and fall back to GifDecoder below that.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .crossfade(true)
            .components {
                add(SvgDecoder.Factory())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }

    /**
     * A configuration change can reset the resources locale, so the saved override is applied
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        RuntimeLocaleChanger.overrideLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        printStartupTime(startTime)
        // Koin starts before the other SDKs so that any injected dependencies exist by the time
        // later code runs.
        startKoin()
        FirebaseAnalyticsLog.init(this)
        //Initialize Timber
        Timber.plant(Timber.DebugTree())

        val mainCfg = MoEngage.Builder(
            this,
            "MOENGAGE_APP_ID",
            DataCenter.DATA_CENTER_1
        )

        val fcmCfg = FcmConfig(false)
        val rchCfg = NotificationConfig(
            R.mipmap.cpd_logo,
            R.drawable.ic_notification,
            R.color.blue_2,
            false
        )
        // 5 is the verbose log level
        val logCfg = LogConfig(5, true)
        // The FCM, notification and log settings are chained onto the builder, then built and
        // passed to initialiseDefaultInstance.
        mainCfg.configureFcm(fcmCfg)
            .configureNotificationMetaData(rchCfg)
            .configureLogs(logCfg)
        MoEngage.initialiseDefaultInstance(mainCfg.build())
        Branch.getAutoInstance(this)

        // A preload failure is only logged, so checkout problems do not stop app startup.
        try {
            Checkout.preload(applicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // On API 28+ WebView refuses to share one data directory across processes. Each secondary
        // process therefore gets a suffix equal to its own name. The call throws if WebView was
        // already used in the process, so it is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            if (processName != null && packageName != processName) {
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // This second call runs after all SDK setup, so it reports the total time onCreate took.
        printStartupTime(startTime)
    }

    /**
     * Restarts Koin with the module set matching the saved language country code.
     */
    fun restartKoin() {
        val sp = applicationContext()?.getSharedPreferences(
            getString(R.string.app_name),
            MODE_PRIVATE
        )
        // If the prefs or the key are missing, the value falls back to "IN", which selects the
        // default modules. Any other stored value loads the MLY module set.
        val currentLang = sp?.getString("language_country_code", "IN") ?: "IN"
        if (currentLang == "IN") {
            // Koin must be stopped first, because startKoin fails while a Koin app is already
            // running.
            stopKoin()
            startKoin()
        } else {
            stopKoin()
            startKoinMLY()
        }
    }

}
