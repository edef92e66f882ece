/*
 * Shows the login form and sends its username and password, or a token from one of three social
 * sign-ins, through LoginViewModel. Every attempt's LiveData goes to handleLoginResource, which
 * drives the progress bar and calls onLoggedIn on success. onLoggedIn reads the stored settings to
 * choose the next screen: the two-factor screen when the session is not yet logged in, the child
 * check for a guardian, and Main otherwise. The visibility of the social buttons follows server
 * settings, loaded in order: the general ones first, then the app's own. The view model is built
 * lazily from the injected factory, so the factory must be set before the view model is first
 * read.
 */
package com.dratelin.authentication.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.dratelin.authentication.AuthenticationViewModelFactory
import com.dratelin.authentication.R
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet
import com.dratelin.core.Activities
import com.dratelin.core.AddressableActivity
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.standin.signin.SignInStandIn
import com.dratelin.twofactorauthentication.TwoFactorAuthenticationActivity
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Username/password login. A finished login opens Main (or the child list for a guardian with
 * children); a login waiting for its second factor opens the two-factor screen, which then opens
 * Main.
 */
@Screen("Login")
class LoginActivity : BaseValidationActivity() {

    @Inject
    lateinit var factory: AuthenticationViewModelFactory

    /**
     * Built on first read, which happens in onCreate after super.onCreate. Reading it before
     * factory is injected would throw, because factory is lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory)[LoginViewModel::class.java] }

    /**
     * Both annotated fields must be non-empty for validator.validate() to reach
     * onValidationSucceeded.
     */
    @NotEmpty(message = "validation_activity_login_username")
    private var editTextUsername: EditText? = null

    @NotEmpty(message = "validation_activity_login_password")
    private var editTextPassword: EditText? = null
    private var buttonLogin: Button? = null
    private var progressBar: ProgressBar? = null
    private var textViewLanguage: TextView? = null

    override fun isBindingEnabled() = false

    override fun hasToolbar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        editTextUsername = findViewById(R.id.edit_text_activity_login_username)
        editTextPassword = findViewById(R.id.edit_text_activity_login_password)
        buttonLogin = findViewById(R.id.button_activity_login_login)
        progressBar = findViewById(R.id.progress_bar_activity_login)
        textViewLanguage = findViewById(R.id.text_view_activity_login_language)
        // The Login button does not call the view model directly. Validation runs first, and only
        // a passing form reaches onValidationSucceeded.
        buttonLogin?.setOnClickListener { validator.validate() }
        findViewById<View>(R.id.text_view_activity_login_forgot_password).setOnClickListener {
            ForgotPasswordBottomSheet().show(supportFragmentManager, "")
        }
        findViewById<View>(R.id.text_view_activity_login_forgot_username).setOnClickListener {
            ForgotUsernameBottomSheet().show(supportFragmentManager, "")
        }
        textViewLanguage?.setOnClickListener { showLanguages() }
        findViewById<View>(R.id.button_activity_login_google).setOnClickListener {
            // With no token the click does nothing. Each click with a token starts its own request
            // and adds its own observer.
            SignInStandIn.googleToken()?.let { token ->
                viewModel.googleLogin(this, token).observe(this) { handleLoginResource(it) }
            }
        }
        findViewById<View>(R.id.button_activity_login_microsoft).setOnClickListener {
            SignInStandIn.microsoftToken()?.let { token ->
                viewModel.microsoftLogin(this, token).observe(this) { handleLoginResource(it) }
            }
        }
        findViewById<View>(R.id.button_activity_login_mawhiba).setOnClickListener {
            SignInStandIn.mawhibaId()?.let { id ->
                viewModel.mawhibaLogin(this, id).observe(this) { handleLoginResource(it) }
            }
        }
        // The observer ignores the values, so nothing on this screen reacts to this load.
        viewModel.getLanguages().observe(this) { }
        // The app's own settings (by bundle id) are applied after the general social settings.
        viewModel.socialMediaVisibilitySettings().observe(this) { social ->
            handleSocialSettings(social)
            // The app settings are requested only once the general settings give a non-Loading
            // value (success or error). This way the app's own settings are applied last and
            // override the general ones.
            if (social !is Resource.Loading) {
                viewModel.getAppSettings().observe(this) { handleSocialSettings(it) }
            }
        }
    }

    /**
     * Each social button shows unless the server hides it; they stay hidden when the settings
     * cannot be loaded.
     */
    private fun handleSocialSettings(resource: Resource) {
        // A Success whose data is null shows all three buttons, because null == true is false.
        if (resource !is Resource.Success<*>) return
        val settings = resource.element<BaseWrapper<SocialLoginRestrictionSettings>>()?.data
        findViewById<View>(R.id.button_activity_login_google).visibility =
            if (settings?.hideGoogleLogin == true) View.GONE else View.VISIBLE
        findViewById<View>(R.id.button_activity_login_microsoft).visibility =
            if (settings?.hideMicrosoftLogin == true) View.GONE else View.VISIBLE
        findViewById<View>(R.id.button_activity_login_mawhiba).visibility =
            if (settings?.hideMawhibaLogin == true) View.GONE else View.VISIBLE
    }

    override fun onValidationSucceeded() {
        hideKeyboard()
        // The username is trimmed but the password is sent as typed, so leading or trailing spaces
        // in a password count.
        viewModel.startLogin(
            this,
            editTextUsername?.text.toString().trim(),
            editTextPassword?.text.toString()
        ).observe(this) { handleLoginResource(it) }
    }

    private fun handleLoginResource(resource: Resource) {
        // Loading carries its own show flag, so a Loading(false) after the result hides the bar
        // again.
        when (resource) {
            is Resource.Loading -> showLoading(resource.show)
            is Resource.Success<*> -> {
                showLoading(false)
                onLoggedIn()
            }
            is Resource.Error<*> -> {
                showLoading(false)
                // A server message is shown when there is one; otherwise the error's string
                // resource is used.
                Toast.makeText(this, resource.error.message ?: getString(resource.error.resourceMessage), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showLoading(show: Boolean) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
        // Disabling Login while loading keeps a second tap from starting another username/password
        // request.
        buttonLogin?.isEnabled = !show
    }

    private fun onLoggedIn() {
        // The two-factor check comes first, so a guardian who still needs a second factor goes to
        // that screen, not to the child list.
        when {
            // The school asks for a second factor: the session is stored but not logged in yet.
            !viewModel.getSettings().isLoggedIn -> {
                val intent = intentTo(Activities.TwoFactorAuthenticationActivity)
                // Main's action is passed as the screen to open once the second factor is done.
                // The intent has no clearing flags, so the login screen stays beneath it.
                intent.putExtra(TwoFactorAuthenticationActivity.NEXT_INTENT, Activities.Main.action)
                startActivity(intent)
            }
            viewModel.getCurrentRole() == UserRole.GUARDIAN -> checkChildList()
            else -> goTo(Activities.Main)
        }
    }

    private fun checkChildList() {
        // Loading values are ignored. Both an Error and an empty list fall back to Main.
        viewModel.getParentChildList().observe(this) { resource ->
            if (resource is Resource.Success<*>) {
                val children = resource.element<BaseWrapper<List<Any>>>()?.data.orEmpty()
                if (children.isNotEmpty()) {
                    goTo(Activities.ParentChildActivity)
                } else {
                    // With no children, the stored child id and image are cleared before Main
                    // opens.
                    viewModel.deleteChildIdAndImage()
                    goTo(Activities.Main)
                }
            } else if (resource is Resource.Error<*>) {
                goTo(Activities.Main)
            }
        }
    }

    private fun goTo(activity: AddressableActivity) {
        val intent = intentTo(activity)
        // CLEAR_TASK together with NEW_TASK drops the login screen from the task, so Back from the
        // next screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Only the languages with an Android locale can be picked; the choice is stored and the
     * screen is recreated in it.
     */
    private fun showLanguages() {
        // Names are cut to the number of distinct codes so that each dialog index has a code at
        // codes[which]. For example, 3 codes and 5 names show only the first 3 names.
        val codes = viewModel.codesAndroid.distinct()
        val names = viewModel.getLanguagesNames().distinct().take(codes.size)
        // With no names there is nothing to pick, so no dialog opens.
        if (names.isEmpty()) return
        AlertDialog.Builder(this)
            .setTitle(R.string.title_activity_login_language)
            .setItems(names.toTypedArray()) { _, which ->
                viewModel.getSettings().language = codes[which]
                recreate()
            }
            .show()
    }
}
