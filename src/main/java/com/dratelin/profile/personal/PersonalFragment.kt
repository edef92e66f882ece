/*
 * Lets the signed-in user edit their personal profile and replace their profile picture. Once the
 * view exists, its widgets are looked up into nullable fields, and the view model's user data is
 * bound into the layout binding each time it changes. Submit validates only the phone and email
 * fields the user's role may edit, sends every field to updateProfile and observes the returned
 * Resource stream. The city bottom sheet reports back through countryCitySubmitted, which stores
 * the ids the next submit sends. A picked image is uploaded, then shown with Glide and announced
 * by a local broadcast carrying its path.
 */
package com.dratelin.profile.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.core.Activities
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.intentTo
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.profile.AddCountryCity
import com.dratelin.profile.R
import com.dratelin.profile.databinding.FragmentPersonalBinding
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import javax.inject.Inject

/**
 * A simple [BaseBindingFragment] subclass.
 */
@Suppress("LargeClass")
class PersonalFragment : BaseBindingFragment(), AddCountryCity {

    /**
     * onCreate registers this as a lifecycle observer, so it has to be injected before onCreate
     * runs.
     */
    @Inject
    lateinit var viewModel: PersonalViewModel

    /**
     * Supplies the role, language and permission flags, which are read afresh on every check.
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * The widget fields are filled by findViews and stay null until the view exists; every access
     * goes through ?., so a missing view is skipped rather than crashing.
     */
    private var editTextAddress: EditText? = null
    private var editTextPassword: EditText? = null
    private var editTextEmail: EditText? = null
    private var editTextBio: EditText? = null
    private var editTextPhone: EditText? = null
    private var editTextCity: EditText? = null
    private var submit: AppCompatButton? = null
    private var publicProfileButton: AppCompatButton? = null
    private var scoreTextView: AppCompatTextView? = null
    private var imageViewUserProfileImage: AppCompatImageView? = null
    /**
     * Holds the last picked image; its path is used for the upload, the Glide display and the
     * broadcast once the upload succeeds.
     */
    private var userProfileImagePick: MediaFile? = null
    private var progressBar: ProgressBar? = null
    private var textLayoutCity: TextInputLayout? = null
    override val layoutId: Int = R.layout.fragment_personal

    /**
     * These stay empty until the bottom sheet submits, and are sent as they are, so saving before
     * choosing a city sends empty ids.
     */
    private var countryId = ""
    private var cityId = ""
    private var cityName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the listeners are attached, because initListener and
        // initAllowedListener act on the fields it fills.
        findViews()
        initListener()
        initAllowedListener()
        // On each new user value, the binding receives both the password-edit flag and the user;
        // the binding receiver may be null, hence the ?.
        viewModel.getUser().observe(this) {
            bind<FragmentPersonalBinding> {
                this?.canEditPassword = viewModel.canEditPassword()
                this?.user = it
            }
        }

        // Guardians and admins do not see the score view.
        handleParentCases()
        handleAdminCase()
    }

    // Disables the phone and email fields when editing is not allowed, otherwise shows the edit icon
    private fun initAllowedListener() {
        // For example, a student whose studentsChangePhoneNumber is "0" gets a disabled phone
        // field and no edit icon.
        if (changePhoneNumNotAllowed()) {
            editTextPhone?.isEnabled = false
        } else {
            // The edit icon goes in the right drawable slot when the language is "en", and in the
            // left slot for any other value.
            if (prefs.language == "en") {
                editTextPhone?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit),
                    null
                )
            } else {
                editTextPhone?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit),
                    null,
                    null,
                    null
                )
            }
        }
        if (isChangeEmailNotAllowed()) {
            editTextEmail?.isEnabled = false
        } else {
            // Here the icon goes on the right only when the language equals "eng", and on the left
            // otherwise.
            if (prefs.language == "eng") {
                editTextEmail?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit),
                    null
                )
            } else {
                editTextEmail?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * This is true only for students whose flag is "0"; every other role may always edit the
     * email.
     */
    private fun isChangeEmailNotAllowed() = prefs.studentsChangeEmail == NOT_ALLOWED &&
        prefs.userRole == UserRole.STUDENT

    private fun initListener() {
        // The field and its layout both open the same sheet, with this fragment as the
        // AddCountryCity callback.
        editTextCity?.setOnClickListener {
            val addCountryCityBottomSheet = AddCountryCityBottomSheet(this)
            addCountryCityBottomSheet.show(fragmentManager!!, "")
        }
        textLayoutCity?.setOnClickListener {
            val addCountryCityBottomSheet = AddCountryCityBottomSheet(this)
            addCountryCityBottomSheet.show(fragmentManager!!, "")
        }
        submit?.setOnClickListener {
            // A field the user may not edit skips validation. Because of short-circuiting, an
            // invalid phone stops the email check, so at most one error toast appears.
            if ((changePhoneNumNotAllowed() || validatePhone()) &&
                (isChangeEmailNotAllowed() || isValidEmail())
            ) {
                // Each tap creates and observes a new stream, so tapping again adds another
                // observer.
                viewModel.updateProfile(
                    countryId,
                    editTextAddress?.text.toString(),
                    cityId,
                    editTextBio?.text.toString(),
                    editTextEmail?.text.toString(),
                    editTextPhone?.text.toString(),
                    editTextPassword?.text.toString()
                ).observe(this, ::handleResource)
            }
        }
        publicProfileButton?.setOnClickListener {
            val intent = intentTo(Activities.PublicProfile)
            // The public profile screen gets the current user's id under the "userId" extra.
            intent.putExtra("userId", viewModel.getUserId())
            startActivity(intent)
        }
        imageViewUserProfileImage?.setOnClickListener {
            // The picker is set up for a single image with the camera allowed and zero-size files
            // skipped. Its result arrives in onActivityResult under request code 101.
            val intent = Intent(requireContext(), FilePickerActivity::class.java)
            intent.putExtra(
                FilePickerActivity.CONFIGS,
                Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(false)
                    .setShowImages(true)
                    .setShowAudios(false)
                    .setShowVideos(false)
                    .setIgnoreNoMedia(false)
                    .enableImageCapture(true)
                    .setSingleChoiceMode(true)
                    .setSkipZeroSizeFiles(true)
                    .build()
            )
            @Suppress("DEPRECATION")
            startActivityForResult(intent, ATTACH_USER_IMAGE_REQUEST_CODE)
        }
    }

    private fun changePhoneNumNotAllowed(): Boolean {
        // && binds tighter than ||, so this is true for a student with the phone flag "0" or a
        // guardian with the parents flag "0". A guardian whose flag is "1" keeps an editable
        // field.
        return prefs.studentsChangePhoneNumber == NOT_ALLOWED &&
                prefs.userRole == UserRole.STUDENT ||
            prefs.userRole == UserRole.GUARDIAN && prefs.allowParentsChangePhoneNumber == NOT_ALLOWED
    }

    private fun validateOthers(): Boolean {
        return !(
            editTextAddress?.text.toString().length == 0 ||
                editTextBio?.text.toString().length == 0
            )
    }

    private fun validatePhone(): Boolean {
        var validate = true
        // A blank field passes. Otherwise the untrimmed length must be at least 5: "1234" shows a
        // toast and fails, while "12345" passes.
        if (editTextPhone?.text.toString().trim().length != 0) {
            if (editTextPhone?.text.toString().length < MIN_PHONE_NUMBER_DIGITS) {
                Toast.makeText(context, getString(R.string.err_phone_number), Toast.LENGTH_SHORT).show()
                validate = false
            }
        }
        return validate
    }

    fun isValidEmail(): Boolean {
        var validate = true
        // A blank field passes; anything else must fully match Android's EMAIL_ADDRESS pattern, or
        // a toast is shown.
        if (editTextEmail?.text.toString().trim().length != 0) {
            if (!Patterns.EMAIL_ADDRESS.matcher(editTextEmail?.text.toString()).matches()) {
                Toast.makeText(context, getString(R.string.err_email), Toast.LENGTH_SHORT).show()
                validate = false
            }
        }
        return validate
    }

    private fun handleResource(resource: Resource) {
        // Any Resource subtype other than these three is ignored.
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleSuccessResource()
        } else if (resource is Resource.Error<*>) {
            handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(loading: Resource.Loading) {
        // Submit stays disabled while loading is shown, which blocks duplicate requests.
        submit?.isEnabled = !loading.show
    }

    private fun handleSuccessResource() {
        Toast.makeText(context, getString(R.string.personal_edited_successfully), Toast.LENGTH_SHORT).show()
        // After a successful save, the view model is asked to load the user from the remote source
        // again.
        viewModel.getRemoteUser()
    }

    private fun handleErrorResource(error: Resource.Error<*>) {
        Toast.makeText(context, error.error.message, Toast.LENGTH_SHORT).show()
    }

    private fun findViews() {
        editTextAddress = view?.findViewById(R.id.personal_fragment_edit_text_address)
        editTextPassword = view?.findViewById(R.id.personal_fragment_edit_text_password)
        editTextEmail = view?.findViewById(R.id.personal_fragment_edit_text_email)
        editTextBio = view?.findViewById(R.id.personal_fragment_edit_text_about_me)
        editTextPhone = view?.findViewById(R.id.personal_fragment_edit_text_phone)
        editTextCity = view?.findViewById(R.id.personal_fragment_edit_text_city)
        textLayoutCity = view?.findViewById(R.id.text_input_layout_bottom_sheet_city)
        submit = view?.findViewById(R.id.button_profile_submit)
        publicProfileButton = view?.findViewById(R.id.public_profile_button)
        scoreTextView = view?.findViewById(R.id.personal_fragment_score)
        imageViewUserProfileImage = view?.findViewById(R.id.personal_fragment_image)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_profile_user_image)
    }

    /**
     * The bottom sheet calls this with its selection; the ids wait for the next submit, and only
     * the name is shown.
     */
    override fun countryCitySubmitted(countryId: String, cityId: String, cityName: String) {
        this.countryId = countryId
        this.cityId = cityId
        this.cityName = cityName
        editTextCity?.setText(SpannableStringBuilder(cityName))
    }

    /**
     * Drops the stored widget references so they do not outlive the destroyed view.
     */
    override fun onDestroyView() {
        editTextAddress = null
        editTextPassword = null
        editTextEmail = null
        editTextBio = null
        editTextPhone = null
        editTextCity = null
        textLayoutCity = null
        submit = null
        super.onDestroyView()
    }

    private fun handleParentCases() {
        if (prefs.userRole == UserRole.GUARDIAN) {
            scoreTextView?.visibility = View.GONE
        }
    }

    private fun handleAdminCase() {
        if (prefs.userRole == UserRole.ADMIN) {
            scoreTextView?.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DeprecatedCallableAddReplaceWith")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 101 that carries data is handled; a cancelled pick
        // changes nothing.
        if (requestCode == ATTACH_USER_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val pick = data.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)
            // This is assigned before the emptiness check, so an empty list sets the pick to null
            // without starting an upload.
            userProfileImagePick = pick?.firstOrNull()
            if (pick != null && pick.isNotEmpty()) {
                requestChangeUserProfilePicture(userProfileImagePick)
            }
        }
    }

    private fun requestChangeUserProfilePicture(userProfileImage: MediaFile?) {
        // The upload reads the userProfileImagePick field and sends an empty path or mime type
        // when that field is null.
        viewModel.changeUserProfilePicture(
            userProfileImagePick?.path ?: "",
            userProfileImagePick?.mimeType ?: ""
        ).observe(this, ::handleChangeProfileImageResource)
    }

    private fun handleChangeProfileImageResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleChangeProfileImageLoadingResource(resource)
            is Resource.Success<*> -> handleChangeProfileImageSuccessResource()
            is Resource.Error<*> -> handleChangeProfileImageErrorResource(resource)
        }
    }

    private fun handleChangeProfileImageLoadingResource(loading: Resource.Loading) {
        // The progress bar follows the loading flag and is removed from layout when the flag is
        // false.
        if (loading.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleChangeProfileImageSuccessResource() {
        imageViewUserProfileImage?.let {
            // The picked local file is shown, cropped to a circle, without waiting for the server
            // copy.
            GlideApp
                .with(this)
                .load(userProfileImagePick?.path)
                .circleCrop()
                .into(it)
        }
        sendNewUserImageBrodCast()
    }

    private fun sendNewUserImageBrodCast() {
        // The broadcast is sent through LocalBroadcastManager, so only receivers in this app
        // registered for "USER_IMAGE_CHANGED" get the new path.
        val intent = Intent("USER_IMAGE_CHANGED")
        intent.putExtra("newUserProfileImage", userProfileImagePick?.path)
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    private fun handleChangeProfileImageErrorResource(error: Resource.Error<*>) {
        Toast.makeText(requireContext(), error.error.message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * NOT_ALLOWED is compared against the string permission flags in Prefs.
         */
        private const val MIN_PHONE_NUMBER_DIGITS = 5
        private const val NOT_ALLOWED = "0"
        private const val ATTACH_USER_IMAGE_REQUEST_CODE = 101
    }
}
