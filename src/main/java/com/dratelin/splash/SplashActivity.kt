/*
 * Runs the app's start-up check by asking the view model for the app version with the package name
 * and version name, and lets the result decide whether the user is forced to update or sent on. A
 * success without a forced update, or an error on the two MOE flavors, attaches an observer to the
 * view model's intent action, which picks the next activity. Notification extras read in onCreate
 * are kept in fields and passed on when that activity is Main. Every navigation clears the task,
 * and back presses are ignored.
 */
package com.dratelin.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.dratelin.core.Activities
import com.dratelin.core.AddressableActivity
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseActivity
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.isConnected
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.network.errorhandling.Resource
import com.google.gson.Gson
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

/**
 * A splash screen activity that checks the application version with the server
 * before navigating the user further.
 */
@Screen("Splash Screen")
class SplashActivity : BaseActivity() {

    /**
     * The view model that will be used in this class.
     */
    @Inject
    lateinit var viewModel: SplashViewModel

    /**
     * Copied from the launching intent by handelNotificationIntent; they stay null when it has no
     * event extra.
     */
    private var notificationUUID: String? = null
    private var notificationEvent: String? = null
    private var notificationBody: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Navigation listeners are attached only from the result handlers, so nothing moves on
        // until this version check reports back.
        viewModel.getAppVersion(
            packageName,
            BuildConfig.VERSION_NAME
        ).observe(this, Observer { resource -> handleResource(resource) })

        // LiveData delivers only once the activity is started, so these extras are read before any
        // result can navigate away.
        handelNotificationIntent()
        checkUrduLanguageIsDefault()
    }

    private fun checkUrduLanguageIsDefault() {
        // Applies only to the FLAVOR_CLIENT_ETALEEM_PAKISTAN flavor and only when no language is
        // saved, so a stored choice is never overwritten.
        if (BuildConfig.CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN) {
            if (prefs.language.isNullOrEmpty()) {
                prefs.language = "ur"
            }
        }
    }

    /**
     * Creates the UUID once; later launches keep the stored value.
     */
    private fun saveNotificationUUID() {
        if (prefs.uuid.isNullOrEmpty() || prefs.uuid.isNullOrBlank()) {
            prefs.uuid = UUID.randomUUID().toString()
        }
    }

    private fun handelNotificationIntent() {
        // The event extra gates all three reads; body and UUID may still be null when it is
        // present.
        if (intent.hasExtra("notificationDataEventExtra")){
            notificationEvent = intent.getStringExtra("notificationDataEventExtra")
            notificationBody = intent.getStringExtra("notificationDataBodyExtra")
            notificationUUID = intent.getStringExtra("notificationDataUUIDExtra")
        }

    }

    /**
     * A Resource that is neither Success nor Error is ignored, leaving the splash shown.
     */
    private fun handleResource(resource: Resource) {
        if (resource is Resource.Success<*>) {
            handleSuccessResource(resource)
        } else if (resource is Resource.Error<*>) {
            handleErrorResource(resource)
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<*>) {
        // A missing body or data still attaches the listener, so start-up goes on instead of
        // stalling.
        val appVersion = resource.element<BaseWrapper<AppVersion>>()?.data
        if (appVersion == null) {
            initListeners()
            return
        }

        // force must be exactly true; null or false falls through to normal start-up.
        if (appVersion.force == true) {
            forceUpdateApp(appVersion.store, appVersion.isForceLogout)
        } else {
            // Both branches attach the navigation listener; only the connected one also stores the
            // UUID and shows an error passed in the intent.
            if (isConnected()) {
                initListeners()
                saveNotificationUUID()

                // The error extra is JSON parsed into a BaseWrapper, and its message field is the
                // text shown in the toast.
                val error = intent.getStringExtra(ERROR_INTENT_EXTRA_NAME)
                if (!error.isNullOrEmpty()) {
                    val msg = Gson().fromJson(error, BaseWrapper::class.java)
                    Toast.makeText(this, msg.message, Toast.LENGTH_SHORT).show()
                }

                intent.getStringExtra("error_refresh_school_token")
            } else {
                initListeners()
            }
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        when {
            // For the two MOE flavors a failed check does not block start-up; the flavor name is
            // matched ignoring case.
            BuildConfig.CLIENT.equals(FLAVOR_CLIENT_MOE_IRAQ, true) -> {
                initListeners()
            }
            BuildConfig.CLIENT.equals(FLAVOR_CLIENT_MOE_LEBNAN, true) -> {
                initListeners()
            }
            else -> {
                // Other flavors only show the error text as a toast.
                Toast.makeText(this, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The dialog cannot be cancelled and its only button opens the store URL, so start-up never
     * continues past a forced update.
     */
    private fun forceUpdateApp(storeUrl: String?, isForceLogout: Boolean?) {
        // The saved login flag is cleared before the dialog shows, so it stays cleared even if the
        // user never updates.
        if (isForceLogout == true) {
            prefs.isLoggedIn = false
        }
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.title_update_application_dialog))
            .setMessage(getString(R.string.message_update_application_dialog))
            .setPositiveButton(
                R.string.button_positive_update_application_dialog
            ) { dialog, _ ->
                dialog.dismiss()
                val uri = Uri.parse(storeUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            .setCancelable(false)
            .show()
    }

    private fun updateApp(storeUrl: String?) {
        AlertDialog.Builder(this)
            .setTitle(R.string.title_update_application_dialog)
            .setMessage(getString(R.string.message_update_application_dialog))
            .setPositiveButton(R.string.button_positive_update_application_dialog) { dialog, _ ->
                dialog.dismiss()
                val uri = Uri.parse(storeUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            .setNegativeButton(R.string.button_negative_update_application_dialog) { dialog, _ ->
                dialog.dismiss()
                initListeners()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The view model's intent action picks the next activity; navigation starts only once this
     * observer is attached.
     */
    private fun initListeners() {
        viewModel.getIntentAction().observe(
            this,
            Observer { intentActivity -> handelSplashNavigation(intentActivity) }
        )
    }

    private fun handelSplashNavigation(activity: AddressableActivity) {
        goToActivity(activity)
    }

    private fun checkChildList(activity: AddressableActivity) {
        if (this.intent.hasExtra("notificationDataEventExtra")){
            goToActivity(activity)
        } else {
            viewModel.parentChildList.observe(this, Observer { resource ->
                if (resource is Resource.Success<*>) {
                    val children = resource.element<BaseWrapper<List<Any>>>()?.data ?: ArrayList()
                    if (children.isNotEmpty()) {
                        goToParentChildActivity()
                    } else {
                        viewModel.deleteChildIdAndImage()
                        goToActivity(activity)
                    }
                }
            })
        }
    }

    private fun goToParentChildActivity() {
        val intent = intentTo(
            Activities.ParentChildActivity
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Notification extras are added only for Main and only when an event was received; other
     * targets get a plain intent.
     */
    private fun goToActivity(activity: AddressableActivity) {
        val intent = intentTo(activity)
        if (activity is Activities.Main) {
            if (notificationEvent != null) {
                intent.putExtra("notificationDataEventExtra", notificationEvent)
                intent.putExtra("notificationDataBodyExtra", notificationBody)
                intent.putExtra("notificationDataUUIDExtra", notificationUUID)
            }
        }
        // CLEAR_TASK with NEW_TASK empties the task first, so back from the next screen cannot
        // return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // Back press is disabled on the splash screen.
    }

    /**
     * These names are compared with BuildConfig.CLIENT, case-insensitively for the MOE pair and
     * exactly for the Pakistan one.
     */
    private companion object {
        const val ERROR_INTENT_EXTRA_NAME = "error"

        const val FLAVOR_CLIENT_MOE_LEBNAN = "moelebnan"
        const val FLAVOR_CLIENT_MOE_IRAQ = "moeiraq"
        const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"
    }
}
