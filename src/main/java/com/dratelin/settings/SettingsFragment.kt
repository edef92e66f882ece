/*
 * Shows a preference screen, loaded from an XML resource, for picking the app language and
 * toggling notifications; each action runs through the injected view model and is observed as a
 * Resource. On creation it requests the language list. Only when that request succeeds does it
 * find the language list preference, fill its entries and attach its listener. The notification
 * switch is found right away and set from a status request. Loading results show or hide one
 * shared progress dialog, and errors show a toast. A successful language change starts the splash
 * activity in a new task, clearing the current one.
 */
package com.dratelin.settings

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.intentTo
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

@Screen("Settings")
class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Shared by the language-change and notification-toggle flows: each shows it on a Loading
     * resource whose show flag is set and hides it otherwise.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Stays null until the language list loads, so the first initListeners call skips it and its
     * listener is attached by the later call from initListPreferenceAdapter.
     */
    private var listPreferenceLanguage: ListPreference? = null
    private var switchPreferenceNotifications: SwitchPreference? = null

    @Inject
    lateinit var viewModel: SettingsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run in onAttach, which comes before onCreatePreferences, because that method
        // already uses viewModel.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.fragment_settings, rootKey)
        initProgressDialog()
        // The language request starts before initListeners. Because the language preference is
        // still null at that point, its listener is wired later, from the success path.
        getLanguages()
        findPreferences()
        initListeners()
        // Runs after findPreferences so the switch is already set when a status result is
        // delivered.
        checkNotificationStatus()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(this@SettingsFragment.context?.getString(R.string.please_wait))
        }
    }

    /**
     * This method is to find the notifications preference in the fragment.
     */
    private fun findPreferences() {
        switchPreferenceNotifications =
            findPreference<SwitchPreference>("key_fragment_settings_notification")
    }

    private fun initListeners() {
        // Converts the selected entry value into a three-letter code, for example "fr" becomes
        // "fra" before it is sent.
        listPreferenceLanguage?.setOnPreferenceChangeListener { _, newValue ->
            val language = when (newValue) {
                "ar" -> "ara"
                "en" -> "eng"
                "fr" -> "fra"
                "ur" -> "urd"
                else -> ""
            }
            // Every change observes a new result with this fragment as the lifecycle owner, and
            // passes the raw newValue on so it can be stored after success.
            viewModel
                .changeUserLanguage(
                    language
                )
                .observe(
                    this,
                    Observer { resource -> handleResource(resource, newValue.toString()) }
                )
            // Returning false rejects the change, so the preference keeps its old value until
            // handleResource stores the new one on success.
            false
        }

        switchPreferenceNotifications?.setOnPreferenceChangeListener { _, _ ->
            viewModel
                .notificationToggles(context)
                .observe(
                    this,
                    Observer { resource -> handleNotificationResource(resource) }
                )
            // Returning true applies the toggle at once; if the request fails,
            // handleNotificationErrorResource flips it back.
            true
        }
    }

    /**
     * This method is responsible for handling the
     * result of changing user language.
     *
     * @param resource represents the network call result.
     *
     * @param selectedLanguage that has been changed.
     */
    private fun handleResource(resource: Resource, selectedLanguage: String) {
        if (resource is Resource.Loading) {
            handleLanguageLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            // Sets the value by hand because the listener rejected it. For example, picking "en"
            // leaves the old value shown until Success arrives.
            listPreferenceLanguage?.value = selectedLanguage
            handleLanguageSuccessResource()
        } else if (resource is Resource.Error<*>) {
            handleLanguageErrorResource(resource as Resource.Error<Any>)
        }
    }

    private fun handleLanguageLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    private fun handleLanguageSuccessResource() {
        val intent = intentTo(Activities.Splash)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun handleLanguageErrorResource(resource: Resource.Error<*>) {
        // A business error shows its own message; any other error shows its resourceMessage.
        if (resource.error is NetworkException.Business) {
            val error = resource.error as NetworkException.Business
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(requireContext(), resource.error.resourceMessage, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * This method is responsible for handling the result of notification toggle.
     *
     * @param resource represents the network call result.
     */
    private fun handleNotificationResource(resource: Resource) {
        // Success needs no handling here because the switch already shows the new state.
        if (resource is Resource.Loading) {
            handleNotificationLoadingResource(resource)
        } else if (resource is Resource.Error<*>) {
            handleNotificationErrorResource(resource as Resource.Error<Any>)
        }
    }

    private fun handleNotificationLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    private fun handleNotificationErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.resourceMessage, Toast.LENGTH_LONG).show()
        // Negating works only if the switch still holds the toggled value. For example, on, then
        // toggled to off, then a failure brings it back to on.
        switchPreferenceNotifications?.apply {
            isChecked = !isChecked
        }
    }

    /**
     * This method is responsible for checking notification status.
     */
    private fun checkNotificationStatus() {
        viewModel
            .checkNotificationStatus()
            .observe(
                this,
                Observer { resource -> handleNotificationStatusResource(resource) }
            )
    }

    /**
     * This method is responsible for handling the result of checking notification status.
     *
     * @param resource represents the network call result.
     */
    private fun handleNotificationStatusResource(
        resource: Resource
    ) {
        // Any result other than success leaves the switch in its current state.
        if (resource is Resource.Success<*>) {
            handleSuccessResource(resource as Resource.Success<BaseWrapper<NotificationStatus>>)
        }
    }

    private fun handleSuccessResource(
        resource: Resource.Success<BaseWrapper<NotificationStatus>>
    ) {
        // A null at any level (data, inner data or enabled) leaves the switch unchanged.
        resource.data?.data?.enabled?.let { isEnabled ->
            switchPreferenceNotifications?.apply {
                isChecked = isEnabled
            }
        }
    }

    /**
     * This method is responsible for getting the languages.
     */
    private fun getLanguages() {
        // Runs on every onCreatePreferences, so the list is emptied before the request is observed
        // again.
        viewModel.languages.clear()
        viewModel
            .getLanguages()
            .observe(
                this,
                Observer { resource -> handleGetLanguageResource(resource) }
            )
    }

    /**
     * This method is responsible for handling the result of
     * getting languages.
     *
     * @param resource represents the network call result.
     */
    private fun handleGetLanguageResource(
        resource: Resource
    ) {
        if (resource is Resource.Success<*>) {
            handleGetLanguageSuccessResource()
        } else if (resource is Resource.Error<*>) {
            handleGetLanguageErrorResource(resource as Resource.Error<Any>)
        }
    }

    private fun handleGetLanguageSuccessResource() {
        initListPreferenceAdapter()
    }

    private fun handleGetLanguageErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.resourceMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * This method is responsible for finding
     * the language preference by key and setting it up.
     */
    private fun initListPreferenceAdapter() {
        // Looked up only now, after the languages have loaded.
        listPreferenceLanguage =
            findPreference("key_fragment_settings_language")
        listPreferenceLanguage?.isVisible = !viewModel.isGlobalSchool
        // Calling this again attaches the language listener now that the preference exists. The
        // notification switch gets a fresh listener of the same kind.
        initListeners()

        // Reads indices 0 and 1, so languagesNames needs at least two items. If the first two
        // names are equal, the preference is hidden instead of filled.
        if (viewModel.languagesNames[0] != viewModel.languagesNames[1]) {
            listPreferenceLanguage?.apply(::setListPreferenceData)
        } else {
            listPreferenceLanguage?.isVisible = false
        }
    }

    /**
     * This method will set up the [ListPreference] data (displays,entries and values.)
     *
     * @param lp refers to [ListPreference] that we will set data to.
     */
    private fun setListPreferenceData(lp: ListPreference) {
        val languagesNames = viewModel.languagesNames
        val codesAndroid = viewModel.codesAndroid
        lp.apply {
            // Entries are the shown names, and entryValues become newValue in the listener. The
            // two lists must therefore match in order and length.
            entries = languagesNames.toTypedArray()
            setDefaultValue("1")
            entryValues = codesAndroid.toTypedArray()
            // Repeats the visibility rule from initListPreferenceAdapter, now checked against the
            // entries just set.
            isVisible = !viewModel.isGlobalSchool && entries[0] != entries[1]
        }
    }
}
