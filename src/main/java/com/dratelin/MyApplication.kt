/*
 * Acts as the process-wide Application: it sets up injection, data binding and native loading at
 * startup, then reacts to local broadcasts and connectivity changes by refreshing tokens,
 * restarting at the splash screen, uploading stored class activities or showing the app-rating
 * dialog. The most recently resumed AppCompatActivity is kept in currentActivity and hosts every
 * dialog and LiveData observer here, so those paths need an activity to have resumed first. Each
 * network call runs in a coroutine and is wrapped in a Resource, with some failure messages
 * counted as success. Rating choices flow from the dialog callbacks through rateApp's LiveData,
 * and a successful rating reloads the rating settings into prefs through getRatingFunctions.
 */
package com.dratelin

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.liveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dratelin.authentication.login.LoginActivity
import com.dratelin.core.Activities
import com.dratelin.core.intentTo
import com.dratelin.core.network.ConnectivityReceiver
import com.dratelin.core.utils.android.prefs
import com.dratelin.data.binding.BindingAdapters
import com.dratelin.data.extensions.showCenterToastyError
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.RefreshTokenResponse
import com.dratelin.data.models.rating.RateAppResult
import com.dratelin.data.models.rating.SettingFunction
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.classactivities.ClassActivityRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.di.DaggerAppComponent
import com.dratelin.splash.SplashActivity
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.AppRatingDialog
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.listener.RatingDialogListener
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.facebook.soloader.SoLoader
import com.google.gson.Gson

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.xms.g.utils.GlobalEnvSetting

/**
 * Implements RatingDialogListener so the rating dialog's three buttons arrive in the
 * on*ButtonClicked methods, and NetworkChangeListener so the ConnectivityReceiver built in
 * onCreate reports connect and disconnect events back to this instance.
 */
class MyApplication : DaggerApplication(), RatingDialogListener, ConnectivityReceiver.NetworkChangeListener {

    /**
     * Filled by the injection set up in applicationInjector, which DaggerApplication runs during
     * super.onCreate, so it is ready when data binding asks the default component for adapters.
     */
    @Inject
    lateinit var bindingAdapters: BindingAdapters
    @Inject
    lateinit var classActivityRepository: ClassActivityRepository

    /**
     * Mirrors prefs.isOfflineMode; both are written together by the connectivity callbacks.
     */
    private var isOfflineMode = false
    /**
     * Becomes true on the first connect callback and is not set back to false anywhere in this
     * class.
     */
    private var isConnected = false

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Created and registered in onCreate with this instance as its listener.
     */
    private lateinit var networkReceiver: ConnectivityReceiver

    /**
     * Reading this before any AppCompatActivity has resumed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentActivity: AppCompatActivity

    @Inject
    lateinit var switchSchoolsRepository: SwitchSchoolsRepository

    // app rating implementation
    @Inject lateinit var settingsRepository: SettingsRepository
    private var isShowRateCongratulation = false
    /**
     * Starts as "0" from DEFAULT_RATING and is replaced with the server's points by
     * getRatingFunctions, which also copies it into prefs.ratingPoints.
     */
    var points = DEFAULT_RATING.toString()
    /**
     * Set from the rating response in onPositiveButtonClicked; a missing message becomes the text
     * "null" through toString.
     */
    var successRatingMessage: String ?= null

    override fun onCreate() {
        // Must run first, because DaggerApplication injects the @Inject fields inside
        // super.onCreate.
        super.onCreate()
        GlobalEnvSetting.init(this, null);
        SoLoader.init(this, false);
        DataBindingUtil.setDefaultComponent(object : DataBindingComponent {
            override fun getBindingAdapters(): BindingAdapters {
                return this@MyApplication.bindingAdapters
            }
        })
        // Saved filter choices are dropped on every process start.
        resetPrefsFilters()
        registerActivityLifecycleCallbacks()
        // LocalBroadcastManager only delivers broadcasts sent inside this process, and each action
        // string must match the sender's exactly.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadCastRefreshSchoolTokenReceiver,
            IntentFilter("refresh_school_token")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadCastShowDialogReceiver,
            IntentFilter("show_rating_dialog_broadcast")
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            tokenRefreshReceiver, IntentFilter(
                ACTION_NEEDS_TOKEN_REFRESH
            )
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            restrictedUser, IntentFilter(
                "ACTION_RESTRICTED_LOGIN"
            )
        )



        // The system CONNECTIVITY_ACTION receiver is registered on the application itself, so it
        // stays active for the whole life of the process.
        networkReceiver = ConnectivityReceiver(this)
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

    }

    /**
     * Setting both values to null removes any filter state left from an earlier run.
     */
    private fun resetPrefsFilters() {
        prefs.filters = null
        prefs.selectedFilters = null
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder()
            .application(this)
            .build().also { it.inject(this) }
    }

    /**
     * Reacts to the "refresh_school_token" action and ignores any intent extras.
     */
    private val broadCastRefreshSchoolTokenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            refreshSchoolToken()

        }
    }
    /**
     * Shows the dialog only when an intent is present; the dialog uses currentActivity as its
     * host.
     */
    private val broadCastShowDialogReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                showRatingDialog()
            }

        }
    }

    /**
     * Handles ACTION_NEEDS_TOKEN_REFRESH; refreshTokenForUser does nothing when no token is
     * stored.
     */
    private val tokenRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshTokenForUser()

        }

    }

    /**
     * Shows a dialog with the RESTRICTED_MESSAGE extra that can only be closed by OK, which logs
     * the user out, wipes prefs and restarts at the splash screen.
     */
    private val restrictedUser = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var errorMessage=intent?.getStringExtra("RESTRICTED_MESSAGE")
            AlertDialog.Builder(currentActivity)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.ok) { _, _ ->
                    prefs.isLoggedIn = false
                    prefs.deletePrefsData()
                    // Uses the splash class name as the intent action, limited to this app with
                    // setPackage.
                    val intent = Intent(SplashActivity::class.java.name)
                        .setPackage(applicationContext.packageName)
                    // NEW_TASK is needed because the start comes from the application context, and
                    // CLEAR_TASK removes the existing back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    applicationContext.startActivity(intent)
                }
                .create().apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }.show()
        }

    }

    /**
     * Runs on GlobalScope, so it outlives any screen. A response counts as success when success is
     * true or the message is one of the three listed texts; for example success false with message
     * "Not found" still gives Success and restarts the app.
     */
    fun refreshSchoolToken() {
        GlobalScope.launch {
            val result = try {
                val response = switchSchoolsRepository.refreshSchoolToken()
                if (response.success != true && response.message != "No Results" &&
                    response.message != "Not found" && response.message != "غير موجود"
                ) {
                    Resource.Error(
                        error = NetworkException.Business(response.message, response.code),
                        data = response
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                // Any thrown exception becomes an Error through getRequestException, and the
                // failure is not shown to the user.
                Resource.Error(getRequestException(exception))
            }

            // Only a success restarts at the splash screen; an error ends the coroutine with no
            // other effect.
            if (result.isSuccess()) {
                val intent = Intent(SplashActivity::class.java.name)
                    .setPackage(applicationContext.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                applicationContext.startActivity(intent)
            }
        }
    }



    private fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            // Only resumed AppCompatActivity instances are kept, so dialogs and observers that
            // use currentActivity as a FragmentActivity or LifecycleOwner get a usable host.
            override fun onActivityResumed(activity: Activity) {
                if (activity is AppCompatActivity) {
                    currentActivity = activity
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }
        })
    }

    override fun onNetworkConnected() {
        // Connectivity callbacks can arrive before any AppCompatActivity has resumed; the prompt
        // below checks this first, since reading currentActivity would throw while uninitialized.
        isConnected = true
        if (this::currentActivity.isInitialized &&
            currentActivity !is SplashActivity && currentActivity !is LoginActivity) {
            // The restart prompt appears only when the previous disconnect had marked offline
            // mode, and it must be checked before the flag is cleared below.
            if (prefs.isOfflineMode) {
                MessageBottomSheetFragment.show(
                    currentActivity,
                    image = R.drawable.ic_info,
                    message = getString(R.string.offline_mode_restart_app_msg),
                    buttonLeftText = getString(R.string.restart)
                ) {
                    restartApp()
                }
            }
        }
        // Clearing the flag after the prompt check means a later reconnect will not prompt again
        // until a disconnect sets it.
        isOfflineMode = false
        prefs.isOfflineMode = isOfflineMode
        // Only a build whose FLAVOR_CLIENT equals FLAVOR_CLIENT_ETALEEM_PAKISTAN uploads stored
        // class activities on reconnect.
        when(FLAVOR_CLIENT){
            FLAVOR_CLIENT_ETALEEM_PAKISTAN->{
                getAllClassActivities()
            }
        }

    }

    /**
     * Reads locally stored submissions, uploads them all at once, and deletes the local copies
     * only after the upload succeeds, so failed uploads stay stored for the next reconnect.
     */
    private fun getAllClassActivities() = GlobalScope.launch(Dispatchers.IO) {


            // A read failure is logged and ends the coroutine without trying the upload.
            val records = try {
                classActivityRepository.getAllSubmissionsClassActivities()
            } catch (exception: Exception) {
                exception.message?.let {
                    Log.i("getAllClassActivities",it)
                }
                return@launch
            }
            // An empty list means nothing is waiting, so no request is sent.
            if (records.isEmpty())
                return@launch

            val result = try {
                // Unlike the other calls, only a "No Results" message is accepted when success is
                // not true.
                classActivityRepository.submitClassActivities(false, records).let { response ->
                    if (response.success != true && response.message != "No Results") {
                        Resource.Error(NetworkException.Business(response.message, response.code))
                    } else {
                        Resource.Success(response)
                    }
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
            if (result.isSuccess()) {
                try {
                    // A failed delete is only logged, which leaves the records in place to be sent
                    // again on the next reconnect.
                    classActivityRepository.deleteAllClassActivities()
                } catch (exception: Exception) {
                    exception.message?.let {
                        Log.i("getAllClassActivities",it)
                    }
                }
            }

    }

    /**
     * Starts the Activities.Splash intent as a fresh task that clears the old back stack.
     */
    private fun restartApp() {
        intentTo(Activities.Splash).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.also { startActivity(it) }
    }

    override fun onNetworkDisconnected() {
        isOfflineMode = isConnected.not()
        // Saved to prefs so that onNetworkConnected can decide whether to offer a restart.
        prefs.isOfflineMode = isOfflineMode
    }


    fun refreshTokenForUser() {
        // Returns at once when no authentication token is stored, so no coroutine is started.
        var token = prefs.authenticationToken ?: return
        GlobalScope.launch {
            val result = try {
                val response = userRepository.refreshToken(token)
                // Uses the same success rule as refreshSchoolToken: success true, or one of the
                // three listed messages.
                if (response.success != true && response.message != "No Results" &&
                    response.message != "Not found" && response.message != "غير موجود"
                ) {
                    Resource.Error(
                        error = NetworkException.Business(response.message, response.code),
                        data = response
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            if (result.isSuccess()) {
                // The new token is read from the response's data; a null data or field stores null
                // as the authentication token.
                val newToken =  (result.element() as BaseWrapper<RefreshTokenResponse>?)?.data?.refreshToken
                Log.d("newtokentest","the newtoken is received")
                prefs.authenticationToken = newToken

                // After the token is saved, the app restarts at the splash screen in a new task.
                val intent = Intent(SplashActivity::class.java.name)
                    .setPackage(applicationContext.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                applicationContext.startActivity(intent)
            }
        }


    }




    // app rating full implementation

    fun showRatingDialog() {
        // Needs currentActivity for every string and as the dialog host. Every "$" in the title is
        // replaced with prefs.ratingPoints, so a points value of "50" shows 50 there;
        // feedbackOptions and ratingPoints are both asserted with !! and must be stored in prefs
        // before this runs.
        AppRatingDialog.Builder()
            .setPositiveButtonText(currentActivity.getString(R.string.submit))
            .setNegativeButtonText(currentActivity.getString(R.string.close))
            .setNeutralButtonText(currentActivity.getString(R.string.remind_me_later))
            .setDescription(currentActivity.getString(R.string.because_we_value_your))
            .setTitleDescriptions(
                listOf(
                    currentActivity.getString(R.string.oh_no),
                    currentActivity.getString(R.string.oh_no),
                    currentActivity.getString(R.string.oh_no),
                    currentActivity.getString(R.string.we_like_you_too),
                    currentActivity.getString(R.string.we_like_you_too)
                )
            )
            .setFeedbackOptions(
                prefs.feedbackOptions!!.filterNotNull()
                    .map { it.title })
            .setDefaultRating(
                DEFAULT_RATING
            ).setThreshold(
                THRESHOLD
            )
            .setTitle(currentActivity.getString(R.string.rate_the_application_and_get)
                .replace("$",prefs.ratingPoints!!))
            .setTitleTextColor(R.color.colorPrimary)
            .setCommentTextColor(R.color.commentTextColor2)
            .setCommentBackgroundColor(R.color.commentBackgroundColor2)
            .setDialogBackgroundColor(R.color.shurajcodx_white)
            .setWindowAnimation(R.style.MyDialogSlideVerticalAnimation)
            .setHint(currentActivity.getString(R.string.hint_discussion_add_comment))
            .setHintTextColor(R.color.hintTextColor2)
            .create(currentActivity)
            .show()
    }
    /**
     * Loads the rating settings on IO and stores them in prefs for the next time the dialog is
     * shown; errors are dropped.
     */
    private fun getRatingFunctions() {

        GlobalScope.launch(Dispatchers.IO) {

                val result = try {
                    val response = settingsRepository.getRatingFunctions()
                    if (response.success != true && response.message != "No Results" &&
                        response.message != "Not found" && response.message != "غير موجود"
                    ) {
                        Resource.Error(
                            error = NetworkException.Business(response.message, response.code),
                            data = response
                        )
                    } else {
                        Resource.Success(response)
                    }
                } catch (exception: Exception) {
                    Resource.Error(getRequestException(exception))
                }

                if (result.isSuccess()) {
                    val model = (result.element() as BaseWrapper<SettingFunction>?)?.data

                    // Only an exact true showRatingBox enables the dialog; a null model gives
                    // false.
                    prefs.showRatingDialog = model?.showRatingBox == true
                    // A null model or null points field makes this the text "null".
                    points = "${model?.points}"

                    prefs.ratingPoints = points

                    // Stores the function names as a JSON array, for example ["a","b"]; a null
                    // list is stored as the JSON text null.
                    prefs.functionNamesList =
                        Gson().toJson(
                        model?.functionNameList?.map {
                            it?.name
                        }
                    )
                }
            }


    }

    /**
     * Returns LiveData that sends the request on IO once it is observed and emits exactly one
     * Resource. Defaults send rating "0" and feedback option "0" with no comment, which the
     * negative and neutral buttons rely on.
     */
    fun rateApp(
        rateStatus: String,
        rateValue: String? = DEFAULT_RATING.toString(),
        feedbackOptions: String? = "0",
        feedback: String? = null
    ) = liveData(Dispatchers.IO) {
            val rateResource = try {
                val response = settingsRepository.rateApp(
                    rateStatus = rateStatus,
                    rateValue = rateValue,
                    feedbackOptions = feedbackOptions,
                    feedback = feedback
                )
                if (response.success != true && response.message != "No Results" &&
                    response.message != "Not found" && response.message != "غير موجود"
                ) {
                    Resource.Error(
                        error = NetworkException.Business(response.message, response.code),
                        data = response
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
            // A successful rating reloads the rating settings before the result is emitted.
            if (rateResource.isSuccess()) {
                getRatingFunctions()
            }
            emit(rateResource)
        }
    /**
     * Waits CONGRATULATION_DELAY, one second, then broadcasts "show_congratulation" with the
     * message, which needs a receiver for that action elsewhere in the process.
     */
    suspend fun showRateCongratulation(value: String?) {
        delay(CONGRATULATION_DELAY)
        val intent = Intent().apply {
            action = "show_congratulation"
            putExtra("message", value)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

   /**
    * optionNumber indexes prefs.feedbackOptions: null sends "0", and 2 sends the id of the third
    * stored option.
    */
   override fun onPositiveButtonClicked(rate: Int, optionNumber: Int?, comment: String) {
        val rateApp = rateApp(
            rateStatus = POSITIVE_BUTTON,
            rateValue = rate.toString(),
            feedbackOptions = if (optionNumber == null) "0" else prefs.feedbackOptions?.get(
                optionNumber
            )?.id,
            feedback = comment
        )

        // Each click creates and observes a new LiveData tied to the current activity's lifecycle.
        rateApp.observe(currentActivity) { status ->
            if (status !is Resource.Success<*>) {

                if (status is Resource.Error<*>) {
                    showCenterToastyError(
                        this,
                        getString(R.string.error_upload_failed),
                        Toast.LENGTH_LONG
                    )
                }
            } else {
                val response = (status.element() as BaseWrapper<RateAppResult?>?)?.data
                successRatingMessage=response?.message.toString()
                // Ratings above THRESHOLD open the app's store page; with THRESHOLD 3 a rating of
                // 4 or 5 opens it, while 3 or less does not.
                if (rate > THRESHOLD) {
                    currentActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                        )
                    )
                }

                // A new detached scope runs the delayed broadcast so the observer callback is not
                // blocked.
                CoroutineScope(Dispatchers.IO).launch {
                    showRateCongratulation(successRatingMessage)
                }
            }
        }
    }

   /**
    * Sends the "0" status; only an error is reported, and a success shows nothing.
    */
   override fun onNegativeButtonClicked() {
        val rateApp = rateApp(
            rateStatus = NEGATIVE_BUTTON
        )

        rateApp.observe(currentActivity) { status ->
            if (status is Resource.Error<*>) {
                showCenterToastyError(
                    this,
                    getString(R.string.error_upload_failed),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    /**
     * Sends the "2" status, with the same error-only feedback as the negative button.
     */
    override fun onNeutralButtonClicked() {
        val rateApp = rateApp(
            rateStatus = NEUTRAL_BUTTON
        )

        rateApp.observe(currentActivity) { status ->
            if (status is Resource.Error<*>) {
                showCenterToastyError(
                    this,
                    getString(R.string.error_upload_failed),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    companion object {
        /**
         * Must match the action used by whoever broadcasts the token-refresh request.
         */
        private const val ACTION_NEEDS_TOKEN_REFRESH = "ACTION_NEEDS_TOKEN_REFRESH"
        private const val DEFAULT_RATING = 0
        private const val FLURRY_KEY = "YOUR_FLURRY_KEY"
        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"
        // client flavor of this build
        private const val FLAVOR_CLIENT = BuildConfig.FLAVOR_CLIENT
        /**
         * Upper bound of the low ratings: ratings at or below it skip the store page.
         */
        private const val THRESHOLD = 3
        /**
         * Sent as rateStatus so the server can tell which dialog button was pressed.
         */
        private const val POSITIVE_BUTTON = "1"
        private const val NEGATIVE_BUTTON = "0"
        private const val NEUTRAL_BUTTON = "2"
        /**
         * Delay in milliseconds before the congratulation broadcast.
         */
        private const val CONGRATULATION_DELAY = 1000L

    }

}
