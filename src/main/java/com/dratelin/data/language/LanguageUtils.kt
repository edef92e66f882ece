package com.dratelin.data.language

import android.content.Context
import android.content.res.Configuration
import com.dratelin.data.prefs.Prefs
import java.util.Locale

/**
 * Applies the language saved in [Prefs] to a context.
 */
object LanguageUtils {

    /**
     * Returns a context whose configuration uses the saved language (and its layout direction);
     * with no saved language the context is returned as it is.
     */
    fun applyLocalizationContext(context: Context, prefs: Prefs): Context {
        val language = prefs.language
        // An empty value means no language was chosen, so the system language stays.
        if (language.isEmpty()) return context
        val locale = Locale(language)
        // This changes the process-wide default, so formatting everywhere follows it, not only
        // this context.
        Locale.setDefault(locale)
        // The configuration is copied so the original context's own configuration stays unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Right-to-left languages also switch the layout direction.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
