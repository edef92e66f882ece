/*
 * Lets the user write a new message, a reply or a draft, choose recipients and attachments, and
 * submit the result through ComposeViewModel. onCreate binds the views, reads the navigation
 * arguments and builds recipient chips. prepareMsg runs again on every resume, so the chips follow
 * whatever the view model's local store holds. A send click runs the validator, whose success
 * callback gathers attachment paths and MIME types and calls replyMessage or sendMessage; the
 * returned LiveData feeds handleResource, which toggles the send item while loading and closes the
 * screen on success. messageType, isSending and attachmentList are the state these steps share;
 * success, the delete choice and the home item clear the local recipient, group, school, role and
 * child stores.
 */
package com.dratelin.mailbox.compose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.navArgs

import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.core.custom.views.CustomChip
import com.dratelin.core.utils.android.FIlesUtil
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.StudentGroup
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.R
import com.dratelin.mailbox.attachmentdialog.MailBoxAttachmentBottomSheet
import com.dratelin.mailbox.recipients.RecipientsActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import javax.inject.Inject

/**
 * Compose screen built on BaseValidationActivity: the validator checks the annotated fields, and
 * onValidationSucceeded is the callback that actually submits.
 */
@Screen("Compose")
class ComposeActivity : BaseValidationActivity() {

    /**
     * Set from Loading resources and cleared on success; handleSendButton and handleDrfatButton do
     * nothing while it is true.
     */
    private var isSending = false
    /**
     * Nullable: only true selects the reply path, and null or false both act as a new message in
     * prepareMsg and initVisibility.
     */
    private var isReply: Boolean? = null
    /**
     * Empty when the argument is absent; sends and replies pass it on, but drafts always pass an
     * empty id instead.
     */
    private var msgId: String = ""
    private var msgTitle: String? = null
    private var recipientId: String? = null
    private var recipientName: String? = null
    private var recipientImgUrl: String? = null
    /**
     * Individual recipients loaded from the local store in prepareMsg; closing a chip removes its
     * entry, and navigateToRecipientsActivity hands the current contents to RecipientsActivity.
     */
    private var recipients: MutableList<RecipientByRole>? = null
    private var recipientsGroups: MutableList<StudentGroup>? = null
    private var sendButtonMenuItem: MenuItem? = null
    private var attachmentButtonMenuItem: MenuItem? = null
    /**
     * Set by the attachment sheet callback to GALLERY or DOCUMENTS and read only inside that same
     * callback.
     */
    private var whichOnYouNeedTo: String? = null
    /**
     * Null until the first picker result; each result is appended, so the list grows across picks
     * and is not cleared here.
     */
    private var attachmentList: ArrayList<MediaFile?>? = null

    @Inject
    lateinit var viewModel: ComposeViewModel

    @NotEmpty(message = "validation_activity_compose_subject")
    private var editTextSubject: EditText? = null
    @NotEmpty(message = "validation_activity_compose_body")
    private var editTextBody: EditText? = null
    @NotEmpty(message = "validation_activity_compose_recipient")
    private var editTextRecipients: EditText? = null

    private var chipGroup: ChipGroup? = null
    private var addRecipient: AppCompatImageView? = null
    private var textViewAttachmentName: TextView? = null
    private var textInputLayoutRecipients: TextInputLayout? = null

    private var toTextView: AppCompatTextView? = null
    private var prioritySwitch: SwitchMaterial? = null
    /**
     * Selects the submit path in onValidationSucceeded and the toast in handleSuccessResource: the
     * draft button or the back sheet's save choice sets "draft", and a non-reply send sets "sent".
     */
    private var messageType: String = ""

    /**
     * findViews must run first because the listeners and argument handling write into those views,
     * and extractArgs must come before prepareMsg, which reads isReply and the recipient fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compose)
        findViews()
        initListener()
        extractArgs()
        // onResume calls prepareMsg again right after this, so on first start the chips are built
        // twice; removeAllViews at its start keeps them from doubling.
        prepareMsg()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the chips each time the screen comes back, for example after RecipientsActivity
        // closes, from whatever the local store now holds.
        prepareMsg()
    }

    private fun extractArgs() {
        // navArgs reads ComposeActivityArgs from this activity's intent extras.
        val args by navArgs<ComposeActivityArgs>()
        isReply = args.isReply
        msgId = args.messageId ?: ""
        msgTitle = args.messageTitle
        recipientId = args.recipientId
        recipientName = args.recipientName
        recipientImgUrl = args.recipientImgUrl
        // Prefills the body and subject from the arguments; in reply mode prepareMsg later
        // overwrites the subject with the "RE: " form.
        editTextBody?.setText(args.messageBody ?: "")
        editTextSubject?.setText(args.messageTitle ?: "")
        // The title is the message title when one was passed, otherwise the generic compose title.
        title = if (args.messageTitle == null) getString(R.string.title_menu_compose) else msgTitle
    }

    private fun findViews() {
        editTextSubject = findViewById(R.id.compose_subject_edit_text)
        editTextBody = findViewById(R.id.compose_message_edit_text)
        chipGroup = findViewById(R.id.compose_chip_group)
        toTextView = findViewById(R.id.compose_to)
        prioritySwitch = findViewById(R.id.compose_priority_switch)
        addRecipient = findViewById(R.id.compose_add_recipient)
        textViewAttachmentName = findViewById(R.id.text_view_fragment_compose_message_file_name)
        textInputLayoutRecipients = findViewById(R.id.text_input_layout_activity_compose_recipients)
        editTextRecipients = findViewById(R.id.edit_text_activity_compose_recipients)
    }

    private fun initListener() {
        toTextView?.setOnClickListener { navigateToRecipientsActivity() }
        addRecipient?.setOnClickListener { navigateToRecipientsActivity() }
    }

    /**
     * putParcelableArrayListExtra needs an ArrayList, so each list is copied into one, and a null
     * recipients field is sent as an empty list. No result is read back here; prepareMsg in
     * onResume reloads the local store instead.
     */
    private fun navigateToRecipientsActivity() {
        val intent = Intent(this, RecipientsActivity::class.java)
        intent.putParcelableArrayListExtra("schools", ArrayList(viewModel.getLocalSchools()))
        intent.putParcelableArrayListExtra("roles", ArrayList(viewModel.getLocalRoles()))
        intent.putParcelableArrayListExtra(
            "recipients",
            ArrayList(this.recipients ?: ArrayList())
        )
        intent.putParcelableArrayListExtra("childs", ArrayList(viewModel.getLocalChilds()))
        intent.putParcelableArrayListExtra(
            "student_groups",
            ArrayList(viewModel.getLocalGroups())
        )

        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_fragment_compose_reply, menu)

        // Cached so that onOptionsItemSelected and handleLoadingResource can match and toggle the
        // send item.
        sendButtonMenuItem = menu?.findItem(R.id.item_menu_compose)
        attachmentButtonMenuItem = menu?.findItem(R.id.item_menu_attachment)
        // Hides the attachment item for replies, since the reply call carries no attachments.
        initVisibility()
        return true
    }

    /**
     * The home item clears every local store before going back, so the stores are already empty
     * even if the unsaved-text sheet then keeps the screen open. The send branch can match only
     * once the menu exists, because a null id never equals item.itemId. Every item returns true,
     * unmatched ones included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (hasBackButton()) {
                    with(viewModel) {
                        deleteAllLocalRecipients()
                        deleteAllLocalStudentsGroups()
                        deleteAllLocalSchools()
                        deleteAllLocalRoles()
                        deleteAllLocalChilds()
                    }
                    onBackPressed()
                }
            }
            sendButtonMenuItem?.itemId -> {
                handleSendButton()
            }
            R.id.item_menu_attachment -> {
                handleAttachmentButton(this)
            }
            R.id.item_menu_draft -> {
                handleDrfatButton()
            }
        }
        return true
    }

    /**
     * Blocks repeat sends only while a Loading resource has set isSending; the flag goes back to
     * false, and the send item is enabled again, when the request ends, on success or on error.
     */
    private fun handleSendButton() {
        // this condition to avoid multiple clicking on send button
        if (!isSending) {
            // With no chips, the recipients input is shown so its empty-field error can be seen;
            // with chips it is hidden. validate() then either reports errors or calls
            // onValidationSucceeded.
            if ((chipGroup?.childCount ?: 0) == 0) {
                textInputLayoutRecipients?.visibility = View.VISIBLE
            } else {
                textInputLayoutRecipients?.visibility = View.GONE
            }
            validator.validate()
        }
    }

    /**
     * A draft needs a subject and a body but no recipients. The checks amount to "text is empty",
     * so a subject of three spaces has length 3, passes and is saved. When either field is empty,
     * the validator runs only to show the field errors, and the recipients error is then removed.
     */
    private fun handleDrfatButton() {
        if ((editTextSubject?.text.toString().count() <= 0 &&
                editTextSubject?.text.toString().isBlank()) ||
            (editTextBody?.text.toString().count() <= 0 && editTextBody?.text.toString().isBlank())
        ) {
            validator.validate()

            // TextInputLayout wraps its EditText in an inner frame, so parent.parent reaches the
            // layout that holds the error.
            removeError(editTextRecipients?.parent?.parent as TextInputLayout)
            return
        }

        // Calls the success callback directly, which skips the validator and with it the
        // recipients rule.
        if (!isSending) {
            messageType = MESSAGE_TYPE_DRAFT
            onValidationSucceeded()
        }
    }

    /**
     * The sheet callback receives the user's choice, and anything other than GALLERY is treated as
     * DOCUMENTS. The gallery picker lists images, audio and video; the documents picker lists
     * files only. Both allow up to five items per pick, skip zero-size files and return to
     * onActivityResult under ATTACH_ATTACHMENT_REQUEST_CODE. Because results are appended, two
     * picks of five give ten attachments.
     */
    private fun handleAttachmentButton(activity: ComposeActivity) {
        MailBoxAttachmentBottomSheet.show(activity.supportFragmentManager) {
            whichOnYouNeedTo = if (it == GALLERY) GALLERY else DOCUMENTS
            if (whichOnYouNeedTo == GALLERY) {
                val intent = Intent(activity, FilePickerActivity::class.java)
                intent.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowFiles(false)
                        .setShowImages(true)
                        .setShowAudios(true)
                        .setIgnoreNoMedia(false)
                        .setShowVideos(true)
                        .setSingleChoiceMode(false)
                        .setMaxSelection(NUMBER_FIVE)
                        .enableImageCapture(false)
                        .setSkipZeroSizeFiles(true)
                        .build()
                )
                activity.startActivityForResult(
                    intent,
                    ATTACH_ATTACHMENT_REQUEST_CODE
                )
            } else {
                val intent = Intent(activity, FilePickerActivity::class.java)
                intent.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowFiles(true)
                        .setShowImages(false)
                        .setShowAudios(false)
                        .setShowVideos(false)
                        .setIgnoreNoMedia(false)
                        .setSingleChoiceMode(false)
                        .setMaxSelection(NUMBER_FIVE)
                        .enableImageCapture(false)
                        .setSkipZeroSizeFiles(true)
                        .build()
                )
                activity.startActivityForResult(
                    intent,
                    ATTACH_ATTACHMENT_REQUEST_CODE
                )
            }
        }
    }

    private fun initVisibility() {
        // Replies go through replyMessage, which takes no attachment lists, so the attachment item
        // is hidden for them.
        if (isReply == true) {
            attachmentButtonMenuItem?.isVisible = false
        }
    }

    /**
     * Both lists are built from attachmentList in the same order, so index i of each refers to the
     * same file; both stay empty when nothing was picked.
     */
    override fun onValidationSucceeded() {
        textInputLayoutRecipients?.visibility = View.GONE
        hideKeyboard()
        val msgTitle = editTextSubject?.text.toString()
        val msgBody = editTextBody?.text.toString()
        val attachmentPathList: ArrayList<String> = arrayListOf()
        // A file without a direct path is resolved from its uri through FIlesUtil; if that also
        // gives null, the entry becomes an empty string so the indexes stay aligned.
        attachmentList?.forEachIndexed { index, mediaFile ->
            var path = mediaFile?.path
            if (mediaFile == null || path == null) {
                path = FIlesUtil.getFilePath(this, mediaFile?.uri)
                if (path == null) {
                    path = ""
                }
            }
            attachmentPathList.add(index, path)
        }
        val attachmentMimeTypeList: ArrayList<String> = arrayListOf()
        attachmentList?.forEachIndexed { index, mediaFile ->
            var mimeType = mediaFile?.mimeType
            // A missing MIME type is sent as an empty string for the same reason.
            if (mimeType == null) {
                mimeType = ""
            }
            attachmentMimeTypeList.add(index, mimeType)
        }

        // Drafts go through sendMessage with an empty message id and show no "sending" toast.
        // Replies call replyMessage with only the id, subject, body and recipientId, which must be
        // non-null here; priority and attachments are not sent.
        if (messageType == MESSAGE_TYPE_DRAFT) {
            sendMsg("", msgTitle, msgBody, attachmentPathList, attachmentMimeTypeList)
        } else {
            Toast.makeText(
                this,
                getString(R.string.title_message_sending),
                Toast.LENGTH_SHORT
            )
                .show()
            if (isReply == true) {
                viewModel.replyMessage(msgId, msgTitle, msgBody, recipientId!!).observe(this,
                    Observer {
                        handleResource(it)
                    }
                )
            } else {
                // Marks a plain send so the server call and the success toast both see "sent".
                messageType = MESSAGE_TYPE_SENT
                sendMsg(msgId, msgTitle, msgBody, attachmentPathList, attachmentMimeTypeList)
            }
        }
    }

    /**
     * Priority is "1" when the switch is on and "0" otherwise. The LiveData is observed with this
     * activity as its lifecycle owner, so the observer is removed when the activity is destroyed.
     */
    private fun sendMsg(
        msgId: String,
        msgTitle: String,
        msgBody: String,
        attachmentPathList: ArrayList<String>,
        attachmentMimeTypeList: ArrayList<String>
    ) {
        viewModel.sendMessage(
            msgId,
            msgTitle,
            msgBody,
            if (prioritySwitch?.isChecked!!) "1" else "0",
            attachmentPathList,
            attachmentMimeTypeList,
            messageType
        )
            .observe(this, Observer { handleResource(it) })
    }

    /**
     * Reply mode shows one image chip and sets the subject to "RE: " plus the title on every call,
     * including each resume. A new message shows individual recipients when there are any and
     * falls back to group chips only when there are none; with two recipients and one group
     * stored, two chips appear.
     */
    private fun prepareMsg() {
        chipGroup?.removeAllViews()
        if (isReply == true) {
            val chip = CustomChip.createImageChip(
                this,
                recipientName ?: "Unknown",
                recipientImgUrl ?: ""
            )
            chipGroup?.addView(chip)
            editTextSubject?.setText("RE: $msgTitle")
            editTextBody?.requestFocus()
            addRecipient?.visibility = View.GONE
        } else {
            recipients = viewModel.getLocalRecipientUsers().toMutableList()
            recipientsGroups = viewModel.getLocalGroups().toMutableList()
            if (recipients.isNullOrEmpty()) {
                recipientsGroups?.forEach { addChipGroup(it) }
            } else {
                recipients?.forEach { addChip(it) }
            }
        }
    }

    /**
     * lateinit lets the close listener refer to the chip it is attached to. Closing the chip
     * unchecks the recipient, asks the view model to delete it, and removes it from recipients and
     * from the group.
     */
    private fun addChip(recipient: RecipientByRole) {
        lateinit var chip: Chip
        chip = CustomChip.createCancellableChip(this, recipient.title ?: "Unknown", recipient.id)
        chip.setOnCloseIconClickListener {
            recipient.checked = false
            viewModel.deleteRecipient(recipient)
            recipients?.remove(recipient)
            chipGroup?.removeView(chip)
        }
        chipGroup?.addView(chip)
        // Adding any chip hides the recipients input and its error.
        textInputLayoutRecipients?.visibility = View.GONE
    }

    /**
     * Works like addChip for a student group, but there is no checked flag to reset.
     */
    private fun addChipGroup(studentGroup: StudentGroup) {
        lateinit var chip: Chip
        chip = CustomChip.createCancellableChip(this, studentGroup.title ?: "Unknown", studentGroup.id)
        chip.setOnCloseIconClickListener {
            viewModel.deleteRecipientGroup(studentGroup)
            recipientsGroups?.remove(studentGroup)
            chipGroup?.removeView(chip)
        }
        chipGroup?.addView(chip)
        textInputLayoutRecipients?.visibility = View.GONE
    }

    /**
     * Dispatches the values emitted by the LiveData from sendMessage and replyMessage.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    /**
     * Success always ends the screen. It resets isSending, clears the local stores and calls
     * super.onBackPressed, which skips this class's unsaved-text sheet; that sheet would otherwise
     * appear because the fields still hold text.
     */
    private fun handleSuccessResource() {
        if (messageType == MESSAGE_TYPE_DRAFT) {
            Toast.makeText(
                this,
                this.resources.getString(R.string.validation_activity_compose_draft_msg),
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            Toast.makeText(
                this,
                this.resources.getString(R.string.validation_activity_compose_sent_msg),
                Toast.LENGTH_LONG
            )
                .show()
        }
        isSending = false
        if (isReply == false) {
            with(viewModel) {
                deleteAllLocalRecipients()
                deleteAllLocalStudentsGroups()
                deleteAllLocalSchools()
                deleteAllLocalRoles()
                deleteAllLocalChilds()
            }
        }
        // This cleanup runs for replies too, whatever value isReply holds.
        with(viewModel) {
            deleteAllLocalRecipients()
            deleteAllLocalStudentsGroups()
            deleteAllLocalSchools()
            deleteAllLocalRoles()
            deleteAllLocalChilds()
        }
        super.onBackPressed()
    }

    /**
     * When the body or subject holds non-blank text, a sheet offers save or delete. Save stores a
     * draft through onValidationSucceeded without running the validator, and the screen closes
     * only once that request succeeds; delete clears the local stores and closes. Any other result
     * leaves the screen open. Replies always reach the sheet, because prepareMsg sets a non-blank
     * "RE: " subject. With both fields blank, the screen closes without clearing the stores.
     */
    override fun onBackPressed() {
        if (!editTextBody?.text.isNullOrBlank() || !editTextSubject?.text.isNullOrBlank()) {
            BackComposeBottomSheet.show(supportFragmentManager) {
                when {
                    it == BackComposeBottomSheet.SAVE -> {
                        messageType = MESSAGE_TYPE_DRAFT
                        onValidationSucceeded()
                    }
                    it == BackComposeBottomSheet.DELETE -> {
                        with(viewModel) {
                            deleteAllLocalRecipients()
                            deleteAllLocalStudentsGroups()
                            deleteAllLocalSchools()
                            deleteAllLocalRoles()
                            deleteAllLocalChilds()
                        }

                        super.onBackPressed()
                    }
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // isSending follows the loading flag from the resource. The send item is disabled and
        // dimmed while loading, and enabled again when loading ends.
        isSending = resource.show
        sendButtonMenuItem?.isEnabled = !resource.show
        val icon = sendButtonMenuItem?.icon
        // Icon alpha runs from 0 to 255; 130 dims the icon to about half while loading, and 255
        // restores it.
        icon?.alpha = if (resource.show) SEND_BUTTON_ICON_ALPHA_BACKGROUND else 255
    }

    /**
     * Only shows the error message; isSending and the send item change only through Loading or
     * Success resources. Any exception thrown while showing the toast is ignored.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        try {
            Toast.makeText(
                this,
                resource.error.message,
                Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
        }
    }

    /**
     * Only accepted picker results that carry data are used. New files are appended to
     * attachmentList, and the label lists every name gathered so far, one per line. Picking a.jpg
     * and then b.pdf shows "a.jpg,\nb.pdf" inside the title_attachment_name text, and an unnamed
     * file adds an empty entry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ATTACH_ATTACHMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val files: ArrayList<MediaFile?>? =
                data.getParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES)
            if (attachmentList == null) {
                attachmentList = arrayListOf()
            }
            files?.let { attachmentList?.addAll(it) }
            textViewAttachmentName?.text = getString(
                R.string.title_attachment_name,
                attachmentList?.joinToString(",\n") { it?.name ?: "" }
            )
        }
    }

    /**
     * Drops these three view references before the base class finishes destruction.
     */
    override fun onDestroy() {
        editTextSubject = null
        editTextBody = null
        chipGroup = null
        super.onDestroy()
    }

    private companion object {
        /**
         * Alpha, out of 255, for the send icon while a request is loading.
         */
        private const val SEND_BUTTON_ICON_ALPHA_BACKGROUND = 130
        private const val MESSAGE_TYPE_DRAFT = "draft"
        private const val MESSAGE_TYPE_SENT = "sent"
        /**
         * Maximum number of files per picker launch.
         */
        const val NUMBER_FIVE = 5
        /**
         * Matches picker results in onActivityResult to the launch in handleAttachmentButton.
         */
        private const val ATTACH_ATTACHMENT_REQUEST_CODE = 104
        /**
         * Values compared against the choice returned by MailBoxAttachmentBottomSheet.
         */
        const val DOCUMENTS = "documents"
        const val GALLERY = "gallery"
    }
}
