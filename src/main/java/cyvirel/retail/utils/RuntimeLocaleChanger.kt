/*
 * Applies the stored language and country as the app's locale, either by rewriting the resources
 * of an existing context or by returning a new context built for that locale.
 */
package cyvirel.retail.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Reads the locale from the "CyviRel" preferences and defaults to en-IN when a key is absent.
 */
object RuntimeLocaleChanger {
    /**
     * Changes the resources of the given context in place, and those of the application context
     * too when they differ, so both resolve strings in the new locale.
     */
    fun overrideLocale(context: Context) {
        val languageCode = context.getSharedPreferences("CyviRel", Context.MODE_PRIVATE).getString("language_code", "en") ?: "en"
        val countryCode = context.getSharedPreferences("CyviRel", Context.MODE_PRIVATE).getString("language_country_code", "IN") ?: "IN"

        val locale = Locale(languageCode, countryCode)
        // Locale.setDefault changes the default for the whole process, not just this context.
        Locale.setDefault(locale)

        val config = Configuration()
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        if (context != context.applicationContext) {
            val appContext = context.applicationContext
            appContext.resources.updateConfiguration(config, appContext.resources.displayMetrics)
        }
    }



    /**
     * Leaves the given context untouched and returns a new one whose resources use the stored
     * locale; for example, language_code "hi" with no country key gives hi-IN.
     */
    fun wrapContext(context: Context): Context {
        val languageCode = context.getSharedPreferences("CyviRel", Context.MODE_PRIVATE).getString("language_code", "en") ?: "en"
        val countryCode = context.getSharedPreferences("CyviRel", Context.MODE_PRIVATE).getString("language_country_code", "IN") ?: "IN"

        val locale = Locale(languageCode, countryCode)
        Locale.setDefault(locale)

        val config = Configuration()
        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }

}
