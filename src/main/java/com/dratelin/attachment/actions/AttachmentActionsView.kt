/*
 * A FrameLayout that shows like, rate, understand and download actions for one attachment, in a
 * horizontal or vertical layout chosen by XML attributes. The host must call
 * setAttachmentRepository, setStorage and setActivityContext before passing a non-null attachment
 * to setAttachment. setAttachment builds a new AttachmentActionsViewModel from those fields,
 * observes its LiveData with the hosting AppCompatActivity as owner, and wires the click handlers.
 * Taps on the progress button are routed back into the download row's handler. That handler checks
 * permission and free space, then starts, cancels or opens the download depending on the button's
 * current state.
 */
package com.dratelin.attachment.actions

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.dratelin.attachment.BR
import com.dratelin.attachment.R
import com.dratelin.attachment.databinding.ViewHorizontalAttachmentActionsBinding
import com.dratelin.attachment.databinding.ViewVerticalAttachmentActionsBinding
import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.storage.OfflineStorage
import com.dratelin.storage.Storage
import com.github.abdularis.buttonprogress.DownloadButtonProgress

import java.util.Locale

import javax.inject.Inject

class AttachmentActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DownloadButtonProgress.OnClickListener {

    companion object {
        /**
         * Matches the integer read from the orientation attribute; any other value inflates no
         * layout.
         */
        const val VERTICAL: Int = 1
        const val HORIZONTAL: Int = 2
        /**
         * Compared as a string against attachment.allowDownload.
         */
        const val ALLOW_DOWNLOAD = "1"
        /**
         * Progress value that marks a download as complete; the observer compares with exact float
         * equality, so only 100.0 counts.
         */
        const val DIVID_HUNDRED = 100F
        /**
         * Request code passed to every permission request made by this view.
         */
        private const val REQUEST_CODE_PERMISSION = 10
    }

    /**
     * Replaced by a new instance on each non-null setAttachment call, so it may still be
     * uninitialized before the first one.
     */
    @Inject
    lateinit var viewModel: AttachmentActionsViewModel
    /**
     * These four lateinit fields are read in setAttachment, so setting an attachment before its
     * setters have run throws UninitializedPropertyAccessException.
     */
    private lateinit var attachmentRepository: AttachmentRepository
    private lateinit var offlineVideosRepository: OfflineVideosRepository
    private lateinit var storage: Storage
    private lateinit var offlineStorage: OfflineStorage
    /**
     * Nullable because findViewById returns null when the current layout lacks the id; findViews
     * refreshes these after each inflation.
     */
    private var linearLayoutLike: LinearLayout? = null
    private var linearLayoutRate: LinearLayout? = null
    private var linearLayoutUnderstand: LinearLayout? = null
    private var linearLayoutDownload: LinearLayout? = null

    private var buttonDownload: DownloadButtonProgress? = null

    /**
     * Last attachment set, re-applied when the orientation changes.
     */
    private var attachment: Attachment? = null
    private var viewDataBinding: ViewDataBinding? = null
    /**
     * Used for permission requests, which need an Activity.
     */
    private lateinit var activityContext: Activity
    private var onLikeClickListener: (() -> Unit)? = null
    private var onUnderstandClickListener: (() -> Unit)? = null

    /**
     * Defaults kept when the XML attribute is absent.
     */
    private var orientation: Int = HORIZONTAL
    private var showLike: Boolean = true
    private var showRate: Boolean = true
    private var showUnderstand: Boolean = true
    private var showDownload: Boolean = true

    /**
     * The visibility flags must be read before setOrientation, because handleVisibilityAndGone
     * uses them while inflating.
     */
    init {
        val typedList = context.obtainStyledAttributes(attrs, R.styleable.AttachmentActionsView)
        orientation =
            typedList.getInt(R.styleable.AttachmentActionsView_orientation, this.orientation)
        showLike = typedList.getBoolean(R.styleable.AttachmentActionsView_showLike, showLike)
        showRate = typedList.getBoolean(R.styleable.AttachmentActionsView_showRate, showRate)
        showUnderstand =
            typedList.getBoolean(R.styleable.AttachmentActionsView_showUnderstand, showUnderstand)
        showDownload =
            typedList.getBoolean(R.styleable.AttachmentActionsView_showDownload, showDownload)
        setOrientation(orientation)
        typedList.recycle()
    }

    /**
     * In the layout editor, inflates the plain layout without data binding and stops early; at
     * runtime, inflates through the generated binding class.
     */
    fun setOrientation(orientation: Int) {
        removeAllViews()
        if (isInEditMode) {
            when (orientation) {
                HORIZONTAL ->
                    View.inflate(context, R.layout.view_horizontal_attachment_actions, this)
                VERTICAL ->
                    View.inflate(context, R.layout.view_vertical_attachment_actions, this)
            }
        }
        findViews()
        handleVisibilityAndGone()
        if (isInEditMode) {
            return
        }

        val inflater = LayoutInflater.from(context)
        when (orientation) {
            HORIZONTAL -> {
                viewDataBinding = ViewHorizontalAttachmentActionsBinding.inflate(inflater, this, true)
            }
            VERTICAL -> {
                viewDataBinding = ViewVerticalAttachmentActionsBinding.inflate(inflater, this, true)
            }
        }
        // Looks the rows up again, because removeAllViews discarded the previous ones.
        findViews()
        handleVisibilityAndGone()
        // Re-binds the stored attachment so a switched layout gets data and listeners; during init
        // it is still null, so this returns at once.
        setAttachment(attachment)
    }

    /**
     * Download is offered when allowDownload is "1" and the type is not WEBSITE, or when
     * canSaveOffline is true. For example, allowDownload "0" with canSaveOffline true still
     * enables the row.
     */
    private fun initViewListeners(attachment: Attachment) {
        if ((attachment.allowDownload == ALLOW_DOWNLOAD
                    && attachment.contentType != AttachmentTypes.WEBSITE)
            || attachment.canSaveOffline()
        ) {
            linearLayoutDownload?.setOnClickListener {
                // When permission is missing, a request is launched and this tap is dropped; the
                // user must tap again after granting.
                if (checkExternalStoragePermission()) {
                    // Button states: 1 idle, 2 indeterminate, 3 determinate, 4 finished
                    when (buttonDownload?.currState) {
                        DownloadButtonProgress.STATE_IDLE -> {
                            if (offlineStorage.isMemorySizeAvailableAndroid(
                                    attachment.fileSize.toLong(),
                                    true
                                )
                            ) {
                                // The button enters the indeterminate state only if the view model
                                // reports that the download started.
                                if (viewModel.checkIfCanDownloadAndStart()) {
                                    buttonDownload?.setIndeterminate()
                                }
                            } else {
                                showNotEnoughSpaceDialog()
                            }
                        }
                        // A tap while downloading resets the button first, then cancels.
                        DownloadButtonProgress.STATE_INDETERMINATE, DownloadButtonProgress.STATE_DETERMINATE -> {
                            buttonDownload?.setIdle()
                            viewModel.cancelDownload()
                        }
                        DownloadButtonProgress.STATE_FINISHED -> {
                            // Offline-saveable attachments do nothing on a tap once finished.
                            if (!attachment.canSaveOffline())
                                viewModel.openFile()
                        }
                        // Reached when the layout has no download button.
                        null -> {
                        }
                    }
                }
            }
            // Makes taps on the progress button itself go through the same row handler, via the
            // three callbacks below.
            buttonDownload?.addOnClickListener(this)
        } else {
            // The row is hidden and disabled whatever showDownload says.
            linearLayoutDownload?.isEnabled = false
            buttonDownload?.isEnabled = false
            linearLayoutDownload?.visibility = View.GONE
        }

        // The view model is updated before the host callback runs.
        linearLayoutLike?.setOnClickListener {
            viewModel.onLikeClicked()
            onLikeClickListener?.invoke()
        }

        linearLayoutUnderstand?.setOnClickListener {
            viewModel.onUnderstandClicked()
            onUnderstandClickListener?.invoke()
        }
        // The rate action is attached only when isRated returns exactly 0.0.
        if (viewModel.isRated() == 0.0) {
            linearLayoutRate?.setOnClickListener {
                // Needs the view's context to be an AppCompatActivity; a wrapped context fails
                // this cast.
                val fragmentManager = (context as AppCompatActivity).supportFragmentManager
                RatingBottomSheet.show(fragmentManager) { rate ->
                    viewModel.onSubmitRatingClicked(rate)
                }
            }
        }
    }

    /**
     * All three button callbacks delegate to the row click, so the state handling stays in one
     * place.
     */
    override fun onFinishButtonClick(view: View) {
        linearLayoutDownload?.callOnClick()
    }

    override fun onCancelButtonClick(view: View) {
        linearLayoutDownload?.callOnClick()
    }

    override fun onIdleButtonClick(view: View) {
        linearLayoutDownload?.callOnClick()
    }

    /**
     * Both layouts must use these ids; a missing id leaves the field null and the safe calls skip
     * it.
     */
    private fun findViews() {
        linearLayoutLike = findViewById(R.id.linear_layout_row_digital_library_like)
        linearLayoutRate = findViewById(R.id.linear_layout_row_digital_library_rate)
        linearLayoutUnderstand =
            findViewById(R.id.linear_layout_row_digital_library_understand)
        linearLayoutDownload =
            findViewById(R.id.linear_layout_row_digital_library_download)
        buttonDownload = findViewById(R.id.button_activity_attachment_details_download)
    }

    private fun handleVisibilityAndGone() {
        linearLayoutLike?.visibility = if (showLike) View.VISIBLE else View.GONE
        linearLayoutRate?.visibility = if (showRate) View.VISIBLE else View.GONE
        linearLayoutUnderstand?.visibility = if (showUnderstand) View.VISIBLE else View.GONE
        linearLayoutDownload?.visibility = if (showDownload) View.VISIBLE else View.GONE
    }

    fun setAttachmentRepository(
        attachmentRepository: AttachmentRepository,
        offlineVideosRepository: OfflineVideosRepository
    ) {
        this.attachmentRepository = attachmentRepository
        this.offlineVideosRepository = offlineVideosRepository
    }

    fun setStorage(storage: Storage, offlineStorage: OfflineStorage) {
        this.storage = storage
        this.offlineStorage = offlineStorage
    }

    fun setActivityContext(activityContext: Activity) {
        this.activityContext = activityContext
    }

    /**
     * A null argument is ignored and the current state kept. Observers of the old view model are
     * removed before it is replaced, so its LiveData stops updating this view. Then the new view
     * model is created, and observers and click listeners are attached to it.
     */
    fun setAttachment(attachment: Attachment?) {
        if (attachment == null) {
            return
        }
        this.attachment = attachment
        viewDataBinding?.setVariable(BR.attachment, attachment)
        viewDataBinding?.executePendingBindings()

        removeViewModelObservers()
        // Gets the Application from the context so the view model does not hold the Activity.
        viewModel = AttachmentActionsViewModel(
            context.applicationContext.applicationContext as Application,
            attachment,
            attachmentRepository,
            storage,
            offlineVideosRepository,
            offlineStorage
        )
        initViewModelListeners(attachment)
        initViewListeners(attachment)
    }

    /**
     * Returns if no view model exists yet. Otherwise it removes every observer that the hosting
     * activity registered on these four LiveData.
     */
    private fun removeViewModelObservers() {
        if (!this::viewModel.isInitialized) return
        val owner = context as AppCompatActivity
        viewModel.downloadProgressLiveData?.removeObservers(owner)
        viewModel.openFileLiveData.removeObservers(owner)
        viewModel.toastLiveData.removeObservers(owner)
        viewModel.notifyLiveData.removeObservers(owner)
    }

    fun setOnLikeClickListener(onLikeClickListener: () -> Unit) {
        this.onLikeClickListener = onLikeClickListener
    }

    fun setOnUnderstandClickListener(onUnderstandClickListener: () -> Unit) {
        this.onUnderstandClickListener = onUnderstandClickListener
    }

    /**
     * Resets the button to idle, then asks the view model to check the file path again; needs
     * setAttachment to have run first.
     */
    fun reInitializeView() {
        buttonDownload?.setIdle()
        viewModel.checkIfPathExists()
    }

    private fun initViewModelListeners(attachment: Attachment) {
        // Progress 42.7 gives a determinate button showing 42, since toInt truncates; 100.0 marks
        // it finished.
        viewModel.downloadProgressLiveData?.observe(context as AppCompatActivity, {
            val progress = it as Float
            if (progress == DIVID_HUNDRED) {
                buttonDownload?.setFinish()
            } else {
                buttonDownload?.setDeterminate()
                buttonDownload?.setCurrentProgress(progress.toInt())
            }
        })
        // Opens a non-null URI with ACTION_VIEW. The read grant lets the receiving app read
        // content URIs. When no app can handle the type, a toast is shown instead.
        viewModel.openFileLiveData.observe(context as AppCompatActivity, {
            if (it != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(it, getMimeType(it))
                // Assignment replaces any earlier flags; the two addFlags calls below add to it.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.there_is_no_application),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
        // Accepts a string resource id or a String; any other type fails the cast.
        viewModel.toastLiveData.observe(context as AppCompatActivity, Observer {
            val message = if (it is Int) {
                context.getString(it)
            } else {
                it as String
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })

        // Re-binds the layout to the updated attachment from the view model; the stored attachment
        // field stays unchanged.
        viewModel.notifyLiveData.observe(context as AppCompatActivity, {
            viewDataBinding?.setVariable(BR.attachment, it)
            viewDataBinding?.executePendingBindings()
        })
    }

    private fun getMimeType(uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cr = context.contentResolver
            cr.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
        }
    }

    private fun checkExternalStoragePermission(): Boolean {
        // On API 33 and above all three media permissions are needed; the first missing one
        // triggers a request for all three. Older versions need only WRITE_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            for (perm in permissions) {
                if (ContextCompat.checkSelfPermission(
                        activityContext,
                        perm
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activityContext,
                        permissions,
                        REQUEST_CODE_PERMISSION
                    )
                    return false
                }
            }
            true
        } else {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activityContext,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE_PERMISSION
                )
                false
            } else {
                true
            }
        }
    }

    /**
     * Shows a custom-layout dialog in which both the OK and close views dismiss it.
     */
    private fun showNotEnoughSpaceDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // Inflated with a null parent because the dialog supplies the container.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_check_storage, null)
        builder.setView(view)
        val dialog = builder.create()
        val okButton: View = view.findViewById(R.id.button_dialog_ok)
        okButton.setOnClickListener {
            dialog.dismiss()
        }

        val closeButton: View = view.findViewById(R.id.image_view_dialog_close)
        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
