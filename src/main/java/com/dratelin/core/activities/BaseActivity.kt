package com.dratelin.core.activities

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View

import androidx.annotation.CallSuper
import androidx.appcompat.widget.ContentFrameLayout
import androidx.preference.PreferenceManager

import com.dratelin.data.R
import com.dratelin.data.language.LanguageUtils
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl

import dagger.android.support.DaggerAppCompatActivity

import java.util.Locale

import javax.inject.Inject

/**
 * An extension for [DaggerAppCompatActivity] which adds functions and method
 * useful for [BaseActivity] instances implementations.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {
    val prefs: Prefs by lazy {
        PrefsImpl(PreferenceManager.getDefaultSharedPreferences(this))
    }

    /**
     * Parent view of the activity.
     */
    var parentView: View? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape and phones to portrait, chosen from a resource qualifier
        // rather than runtime screen measurements.
        if (resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Find the [parentView] and it would be found by checking
     * for the first child of [android.R.id.content] if it's
     * [ContentFrameLayout] or it would be [android.R.id.content]
     * if the previous step was failed or no child found.
     */
    @CallSuper
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        findParentView()
    }

    /**
     * Below O the application context is wrapped as well, so strings loaded through it use the
     * saved language too.
     */
    override fun getApplicationContext(): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.getApplicationContext()
        } else {
            LanguageUtils.applyLocalizationContext(super.getApplicationContext(), prefs)
        }
    }

    override fun getResources(): Resources {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and above the shared configuration is changed in place and the same Resources
            // object is returned, so every call re-applies the saved language.
            val selectedLocale = Locale(prefs.language)
            val configuration = super.getResources().configuration
            configuration.setLocale(selectedLocale)

            val localeList = LocaleList(selectedLocale)
            // This also changes the process-wide default locale list, not just this activity's.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            // Layout direction follows the locale, so right-to-left languages flip the layout.
            configuration.setLayoutDirection(selectedLocale)

            super.getResources()
        } else {
            // Below O a fresh Resources is built on each call from the updated configuration.
            val configuration = super.getResources().configuration
            @Suppress("DEPRECATION")
            configuration.locale = Locale(prefs.language)
            configuration.setLayoutDirection(Locale(prefs.language))

            val displayMetrics = super.getResources().displayMetrics
            Resources(assets, displayMetrics, configuration)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The class-level prefs cannot be used yet because the base context is not attached, so
        // preferences are read from newBase instead.
        val prefs by lazy {
            PrefsImpl(PreferenceManager.getDefaultSharedPreferences(newBase))
        }
        super.attachBaseContext(LanguageUtils.applyLocalizationContext(newBase, prefs))
    }

    /**
     * Find the parent view of the activity, the layout doesn't require to included
     * [androidx.appcompat.widget.ContentFrameLayout] with `android:id=content` and the method
     * would find the right view. Currently the parent view is the content layout of the activity.
     *
     * @see findViewById
     */
    private fun findParentView() {
        val contentView = findViewById<View>(android.R.id.content)
        if (contentView is ContentFrameLayout) {
            // An empty content frame leaves parentView null, so the fallback below uses the frame
            // itself.
            if (contentView.childCount > 0) {
                this.parentView = contentView.getChildAt(0)
            }
        }
        if (parentView == null) {
            this.parentView = contentView
        }
    }

    /**
     * Injects a dummy string.
     */
    @Inject
    @Suppress("UNUSED_PARAMETER")
    fun setDummy(dummy: String) = Unit
}
