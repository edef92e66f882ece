/*
 * Shows a download control for one attachment, starts, cancels or opens its file from the
 * control's state, and reflects a view model's progress, open-file and toast events on screen. The
 * host must call setStorage before setAttachment, because the view model is built from the
 * storage, and setActivityContext before the first tap, because the permission check uses it. Each
 * setAttachment binds the attachment, builds a fresh DownloadActionViewModel, observes its three
 * LiveData streams with the hosting AppCompatActivity as owner, and wires the click handling.
 * Button callbacks and row taps share one click handler, which branches on the button's current
 * state.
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
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.dratelin.attachment.BR
import com.dratelin.attachment.R
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.storage.OfflineStorage
import com.dratelin.storage.Storage
import com.github.abdularis.buttonprogress.DownloadButtonProgress

import javax.inject.Inject

/**
 * A custom view that downloads the attachment to local storage.
 *
 * @property context required for the view to access resources.
 * @property attrs optional attributes, null by default.
 * @property defStyleAttr optional attributes with default style, 0 by default.
 * @constructor Create the custom view with the given parameters.
 */
class DownloadActionViewStudentGuardian  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DownloadButtonProgress.OnClickListener {
    /**
     * The lateinit fields below throw UninitializedPropertyAccessException if read before their
     * setters run: activityContext in the permission check, storage when the view model is built,
     * offlineStorage in the free-space check.
     */
    private lateinit var activityContext: Activity
    private lateinit var storage: Storage
    private lateinit var offlineStorage: OfflineStorage

    private var textView: TextView? = null
    private var buttonDownload: DownloadButtonProgress? = null
    private var linearLayoutDownload: LinearLayout? = null

    private var viewDataBinding: ViewDataBinding? = null

    private var attachment: Attachment? = null

    /**
     * Whatever is injected here is replaced by a new view model on each setAttachment call.
     */
    @Inject
    lateinit var viewModel: DownloadActionViewModel

    init {
        View.inflate(context, R.layout.view_download_action_studnet_guardian, this)
        // Must run after the inflate above, since it looks up children of that layout.
        findViewById()

        buttonDownload?.addOnClickListener(this)

        setAttachment(attachment)
    }

    /**
     * Set the attachment
     *
     * @param attachment set the instance
     */
    fun setAttachment(attachment: Attachment?) {
        if (attachment == null) {
            return
        }
        viewDataBinding?.setVariable(BR.attachment, attachment)
        viewDataBinding?.executePendingBindings()

        val applicationContext = context.applicationContext.applicationContext as Application
        // A new view model replaces the injected one for each attachment, so listeners are
        // attached to this instance; the previous one's observers are removed first.
        if (this::viewModel.isInitialized) {
            viewModel.downloadProgressLiveData.removeObservers(context as AppCompatActivity)
            viewModel.openFileLiveData.removeObservers(context as AppCompatActivity)
            viewModel.toastLiveData.removeObservers(context as AppCompatActivity)
        }
        // Reads the lateinit storage, so setStorage has to have been called first.
        viewModel = DownloadActionViewModel(applicationContext, attachment, storage)
        initViewModelListeners()
        initViewListeners(attachment)
        reInitializeView()
    }

    /**
     * this method gets the activity as [Activity] to be used in the requesting permission from the user
     *
     * @param activityContext [Activity] this object used if the user clicked on download and had not
     * given the permission
     */

    fun setActivityContext(activityContext: Activity) {
        this.activityContext = activityContext
    }

    /**
     * Re-initialize view values depending on the file existence.
     */
    fun reInitializeView() {
        // Resets the button to idle before the view model checks the file path, so state left from
        // an earlier attachment is cleared.
        buttonDownload?.setIdle()
        viewModel.checkIfPathExistsForStudentGuardian()
    }

    /**
     * Sets the storages used for creating the view model and checking the available memory.
     *
     * @param storage the storage passed to the view model.
     * @param offlineStorage used to check whether there is enough memory for the download.
     */
    fun setStorage(storage: Storage, offlineStorage: OfflineStorage) {
        this.storage = storage
        this.offlineStorage = offlineStorage
    }

    private fun initViewListeners(attachment: Attachment) {
        // The download flag is compared as the string "1": a value such as "0", or a website-type
        // attachment, leaves the row disabled and gone with no click listener set.
        if (attachment.allowDownload != ALLOW_DOWNLOAD || attachment.contentType == AttachmentTypes.WEBSITE) {
            linearLayoutDownload?.isEnabled = false
            buttonDownload?.isEnabled = false
            linearLayoutDownload?.visibility = View.GONE
        }else {
            linearLayoutDownload?.setOnClickListener {
                if (checkExternalStoragePermission()) {
                    // Every action needs the permission check to pass first; a denied check only
                    // requests permissions, so the user must tap again after granting.
                    when (buttonDownload?.currState) {
                        DownloadButtonProgress.STATE_IDLE -> {
                            // The attachment's size is checked against free memory before
                            // starting; if there is too little space, a dialog is shown and
                            // nothing starts.
                            if (offlineStorage.isMemorySizeAvailableAndroid(attachment.fileSize.toLong(), true)) {
                                // The button switches to indeterminate only when this call returns
                                // true.
                                if (viewModel.chickIfDownloadAndStartForStudentOrGuardian()) {
                                    buttonDownload?.setIndeterminate()
                                }
                            } else {
                                showNotEnoughSpaceDialog()
                            }
                        }
                        // Tapping during a download returns the button to idle and cancels the
                        // download.
                        DownloadButtonProgress.STATE_INDETERMINATE, DownloadButtonProgress.STATE_DETERMINATE -> {
                            buttonDownload?.setIdle()
                            viewModel.cancelDownload()
                        }
                        DownloadButtonProgress.STATE_FINISHED -> {
                            viewModel.openFile()
                        }
                    }
                }
            }

            buttonDownload?.addOnClickListener(this)
        }
    }

    private fun initViewModelListeners() {
        // Every observer casts context to AppCompatActivity, so the view must be hosted in one or
        // this throws ClassCastException. A value of 100 marks the button finished; any other,
        // such as 42, makes it determinate and shows 42.
        viewModel.downloadProgressLiveData.observe(context as AppCompatActivity, {
            val progress = it.toFloat()
            if (progress == 100f) {
                buttonDownload?.setFinish()
            } else {
                buttonDownload?.setDeterminate()
                buttonDownload?.setCurrentProgress(progress.toInt())
            }
        })

        viewModel.openFileLiveData.observe(context as AppCompatActivity, {
            if (it != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(it, getMimeType(it))
                // Assigning flags replaces any existing flags, so it has to come before the
                // addFlags calls, which OR their flags in.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    // Shown when no installed app can handle the file's URI and type.
                    Toast.makeText(context, context.getString(R.string.there_is_no_application), Toast.LENGTH_LONG).show()
                }
            }
        })

        viewModel.toastLiveData.observe(context as AppCompatActivity, {
            // An Int is read as a string resource id; any other value is cast to String, and a
            // value of another type would throw ClassCastException.
            val message: String = if (it is Int) {
                context.getString(it)
            } else {
                it as String
            }

            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * Caches the three child views found in the inflated layout.
     */
    private fun findViewById() {
        textView = findViewById(R.id.text_attchment_download_studnet_guardian)
        buttonDownload =
            findViewById(R.id.button_attachment_details_download_video_for_student_guardian)
        linearLayoutDownload =
            findViewById(R.id.liner_layout_attchment_download_student_guardian)
    }

    private fun getMimeType(uri: Uri): String? {
        // Content URIs get their type from the ContentResolver; other URIs use the URL's
        // extension, lowercased, so a name ending in ".PDF" is looked up as "pdf". With no
        // extension, the lookup returns null and the intent carries no type.
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr: ContentResolver = context.contentResolver
            cr.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        }
    }


    /**
     * All three button callbacks forward to the row's click handler, so tapping the button or the
     * row takes the same state-driven path.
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
     * The method checks if the user has given the permission or not, if not the method will ask
     * for permission
     *
     * @return Boolean, True if the user has given the permission or False if not
     */
    private fun checkExternalStoragePermission(): Boolean {
        // On API 33 and later, the three media read permissions are checked one by one; the first
        // missing one triggers a request for all three and returns false. Earlier versions check
        // only WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions: Array<String> = arrayOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        activityContext,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activityContext, permissions, REQUEST_CODE_PERMISSION)
                    return false
                }
            }
        }else{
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
                return false
            }
        }
        return true
    }

    /**
     * Builds a dialog from a custom layout; both its OK button and its close image just dismiss
     * it.
     */
    private fun showNotEnoughSpaceDialog () {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_check_storage, null)
        builder.setView(view)
        val alertDialog = builder.create()
        val buttonOK = view.findViewById<View>(R.id.button_dialog_ok)
        buttonOK.setOnClickListener { alertDialog.dismiss() }
        val imageClose = view.findViewById<View>(R.id.image_view_dialog_close)
        imageClose.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    companion object {
        /**
         * Request code passed with both permission requests.
         */
        private const val REQUEST_CODE_PERMISSION: Int = 10
        const val ALLOW_DOWNLOAD = "1"
    }
}
