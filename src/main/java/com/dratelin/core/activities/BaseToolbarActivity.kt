package com.dratelin.core.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.dratelin.core.R

import javax.inject.Inject

/**
 * An implementation of [BaseActivity] abstract class letting anyone who override this class
 * to use its own toolbar or enabled/disabled toolbar.
 */
abstract class BaseToolbarActivity : BaseActivity() {

    var toolbar: Toolbar? = null

    /**
     * If activity needs a toolbar back button and call [onBackPressed], then it should be
     * overridden and return true;
     */
    open fun hasBackButton() = hasToolbar()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The base onPostCreate runs first so that parentView is already found before the toolbar
        // is set up.
        super.onPostCreate(savedInstanceState)
        initAndSetToolbar()
        // This must run after the toolbar is set, because supportActionBar is null until then.
        handleBackButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item triggers a back press only when a back button is wanted, and the event
        // still goes on to the superclass.
        if (item.itemId == android.R.id.home && hasBackButton()) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Init the toolbar and set it as activity's [ActionBar] with the title defined
     * by the [android.content.pm.ActivityInfo.labelRes].
     */
    private fun initAndSetToolbar() {
        if (hasToolbar()) {
            @IdRes
            val toolbarId: Int = R.id.toolbar
            // The toolbar is only adopted when the layout contains R.id.toolbar; otherwise no
            // support action bar is set.
            if (findViewById<Toolbar>(toolbarId)?.also { toolbar = it } != null) {
                @SuppressLint("InlinedApi")
                val labelRes = packageManager.getActivityInfo(componentName, 0).labelRes
                // A labelRes of zero means the activity declares no label, so the toolbar keeps
                // its existing title.
                if (labelRes > 0) {
                    toolbar?.setTitle(labelRes)
                }
                setSupportActionBar(toolbar)
            }
        }
    }

    /**
     * Display the back button in the top of the screen if needed.
     */
    private fun handleBackButton() {
        if (hasBackButton()) {
            val supportActionBar: ActionBar? = supportActionBar
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * If activity wants to override the default toolbar
     * with it's custom implementation, then it should be
     * overridden and set to be false;
     */
    open fun hasToolbar() = true

    /**
     * Injects a dummy string.
     */
    @Inject
    @Suppress("UNUSED_PARAMETER")
    fun setDummy1(dummy: String) = Unit
}
