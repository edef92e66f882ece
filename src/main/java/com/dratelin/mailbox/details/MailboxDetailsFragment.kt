/*
 * Shows one mailbox message, either received or sent. It reads the message id and type from
 * navigation arguments, asks the injected view model for the details, and renders them through
 * data binding, with the body shown in a WebView. `onViewCreated` sets things up in order:
 * arguments, then views, then listeners, then the request. `handleResource` sends each Loading,
 * Success or Error state to its handler. The success handlers store the response in fields that
 * the reply, attachment and student buttons read later, so those buttons do nothing useful until a
 * response has arrived.
 */
package com.dratelin.mailbox.details

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.InboxDetailsResponse
import com.dratelin.data.models.mailbox.MailAttachments
import com.dratelin.data.models.mailbox.OutboxDetailsResponse
import com.dratelin.data.models.mailbox.OutboxMessageDetails
import com.dratelin.data.models.mailbox.Student
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.R
import com.dratelin.mailbox.attachmentdialog.CustomAlertDialog
import com.dratelin.mailbox.databinding.FragmentMailboxDetailsBinding
import com.dratelin.mailbox.details.studentsbottomsheet.StudentsBottomSheetFragment
import javax.inject.Inject

@Screen("MailboxDetails")
class MailboxDetailsFragment : BaseBindingFragment() {

    /**
     *  view model for api and observing data from response.
     */
    @Inject
    lateinit var viewModel: MailboxDetailsViewModel

    // MsgId received from mailbox.
    private var msgId: String? = null

    // type received from mailbox.
    private var type: String? = null

    private var progressBar: ProgressBar? = null

    private var relativeLayout: RelativeLayout? = null

    private var errorView: ErrorView? = null

    private var replyImageIcon: AppCompatImageView? = null

    private var downloadAttachmentButton: Button? = null

    private var webViewMessageDetails: WebView? = null

    /**
     * Set only by the inbox success handler; the reply navigation reads it, and the attachment
     * lookups read it while the type is INBOX.
     */
    private var inboxDetailsResponse: InboxDetailsResponse? = null
    /**
     * Set only by the outbox success handler; the attachment lookups read it whenever the type is
     * anything but INBOX.
     */
    private var outboxDetailsResponse: OutboxMessageDetails? = null

    private var studentMore: AppCompatButton? = null
    /**
     * Filled from the inbox response and handed to the students bottom sheet; it stays null for
     * outbox messages.
     */
    var students: List<Student>? = null

    override val layoutId: Int = R.layout.fragment_mailbox_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer before any view exists, so it sees the
        // fragment's lifecycle events from creation onward.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because `getMsgDetails` relies on `msgId` and `type` having been set
        // here.
        extractArgs() // extract args of mailbox.
        // Views are looked up through the fragment's root view, so this has to run after
        // `super.onViewCreated` and before the listeners are attached to them.
        findViews()
        initListeners()
        getMsgDetails()
    }

    private fun initListeners() {
        replyImageIcon?.setOnClickListener {
            // Builds the reply target from the stored inbox response; before that response
            // arrives, the name argument becomes the text "null null".
            findNavController().navigate(
                MailboxDetailsFragmentDirections.mailboxReplyDirection(
                    true,
                    msgId,
                    inboxDetailsResponse?.title,
                    inboxDetailsResponse?.senderId,
                    "${inboxDetailsResponse?.firstName} ${inboxDetailsResponse?.familyName}",
                    inboxDetailsResponse?.imageUrl,
                    null
                )
            )
        }

        downloadAttachmentButton?.setOnClickListener {
            // Picks the inbox or outbox attachment list according to `type`; the dialog opens only
            // when that list is not null.
            val attachmentsList = getMailBoxAttachments()
            if (attachmentsList != null) {
                CustomAlertDialog(requireActivity() as Activity, attachmentsList, getAttachmentId()).show()
            }
        }
        studentMore?.setOnClickListener {
            showStudentsBottomSheet()
        }
    }

    private fun showStudentsBottomSheet() {
        StudentsBottomSheetFragment.show(childFragmentManager, students)
    }

    /**
     *  this function get msgId and type from mailbox fragment.
     */
    private fun extractArgs() {
        // The navArgs delegate reads the fragment's argument bundle lazily, when `args` is first
        // accessed on the next line.
        val args by navArgs<MailboxDetailsFragmentArgs>()
        msgId = args.msgId
        type = args.type
        // Also exposes the arguments to the layout binding, so the layout can bind to them
        // directly.
        bind<FragmentMailboxDetailsBinding> { this?.args = args }
    }

    /**
     * this function send in box or out box to viewModel and response observe.
     */
    private fun getMsgDetails() {
        // A null type is treated as INBOX, and the view model receives that value; the `type`
        // field itself keeps null.
        val observer = viewModel.getMsgDetails(msgId!!, type ?: "INBOX")
        // Observes with the fragment as lifecycle owner, so a retry adds another observer on the
        // same fragment.
        observer.observe(this, Observer { handleResource(it) })
    }

    /**
     * handle resource state of inbox or out box data.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> {
                progressBar?.visibility = View.GONE
                relativeLayout?.visibility = View.VISIBLE
                errorView?.visibility = View.GONE
                // Only the exact strings INBOX and OUTBOX lead to a handler; with any other type
                // the content is shown but never filled in. The cast relies on the view model
                // returning the wrapper type that matches the type it was given.
                if (type == "INBOX") {
                    handleInboxSuccessResource(resource as Resource.Success<BaseWrapper<InboxDetailsResponse>>)
                } else if (type == "OUTBOX") {
                    handleOutboxSuccessResource(resource as Resource.Success<BaseWrapper<OutboxDetailsResponse>>)
                }
            }
            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
        }
    }

    /**
     * handle inbox details response if inbox success.
     */
    private fun handleInboxSuccessResource(resource: Resource.Success<BaseWrapper<InboxDetailsResponse>>) {
        bind<FragmentMailboxDetailsBinding> {
            this?.user = viewModel.user
            this?.inbox = resource.data?.data
            this?.hasAttachment = resource.data?.data?.hasAttachments ?: false
        }

        // A sender id of the string "0" hides the reply icon; any other value, null included,
        // leaves it visible.
        if (resource.data?.data?.senderId == ZERO) {
            replyImageIcon?.visibility = View.GONE
        }
        inboxDetailsResponse = resource.data?.data
        students = resource.data?.data?.studentList
        loadMessageDetails(resource.data?.data?.body)
    }

    /**
     * handle outbox details response if outbox success.
     */
    private fun handleOutboxSuccessResource(resource: Resource.Success<BaseWrapper<OutboxDetailsResponse>>) {
        // Only the first entry of the outbox message list is bound and rendered.
        bind<FragmentMailboxDetailsBinding> {
            this?.user = viewModel.user
            this?.outbox = resource.data?.data?.message?.get(0)?.messageDetails
            // The recipients text is built by the view model from the whole resource, not only
            // from the first message entry.
            this?.recipients = viewModel.formRecipients(resource)
            this?.hasAttachment = resource.data?.data?.message?.get(0)?.messageDetails?.hasAttachments ?: false
        }
        outboxDetailsResponse = resource.data?.data?.message?.get(0)?.messageDetails
        loadMessageDetails(resource.data?.data?.message?.get(0)?.messageDetails?.body)
    }

    /**
     * show or hide progress bar.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // Only the spinner changes here; the content and error views keep the visibility they
        // already had.
        if (resource.show) progressBar?.visibility = View.VISIBLE
        else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * handle error if request fail and display it in error view.
     */
    private fun handleErrorResource(resource: Resource.Error<*>?) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        // Retry starts a new request with the same id and type. The error view stays visible until
        // another Success hides it.
        errorView?.setOnRetryClickListener { getMsgDetails() }
    }

    /**
     * find views of Mailbox details screen.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox_details)
        relativeLayout = view?.findViewById(R.id.mailbox_details_content)
        errorView = view?.findViewById(R.id.error_view_fragment_mailbox_details)
        replyImageIcon = view?.findViewById(R.id.mailbox_details_reply)
        downloadAttachmentButton = view?.findViewById(R.id.button_mailbox_details_download_attachment_button)
        webViewMessageDetails = view?.findViewById(R.id.mailbox_details_body)
        studentMore = view?.findViewById(R.id.mailbox_details_student_more)
    }

    /**
     * get list of attachments according to type.
     */
    private fun getMailBoxAttachments(): List<MailAttachments>? {
        // Any type other than INBOX, including null, uses the outbox response here.
        return if (type == "INBOX") {
            inboxDetailsResponse?.attachments
        } else {
            outboxDetailsResponse?.attachments
        }
    }

    /**
     * get id of attachments according to type.
     */
    private fun getAttachmentId(): String? {
        // Chooses the id the same way the attachment list is chosen, so the two always come from
        // the same response.
        return if (type == "INBOX") {
            inboxDetailsResponse?.id
        } else {
            outboxDetailsResponse?.id
        }
    }

    /**
     * HTML details format.
     */
    private fun loadMessageDetails(message: String?) {
        // Settings are applied on every load. JavaScript is disabled, file access is off and
        // images load automatically.
        webViewMessageDetails?.run {
            setBackgroundColor(Color.TRANSPARENT)
            settings?.javaScriptEnabled = false
            webChromeClient = WebChromeClient()
            settings?.defaultFontSize = WEB_VIEW_DEFAULT_TEXT_SIZE
            settings?.allowFileAccess = WEB_VIEW_DISALLOW_SETTINGS
            settings?.loadsImagesAutomatically = WEB_VIEW_ALLOW_SETTINGS
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            settings?.javaScriptCanOpenWindowsAutomatically = WEB_VIEW_ALLOW_SETTINGS
            settings?.mediaPlaybackRequiresUserGesture = WEB_VIEW_ALLOW_SETTINGS
            settings?.javaScriptCanOpenWindowsAutomatically = WEB_VIEW_ALLOW_SETTINGS
            settings?.loadWithOverviewMode = WEB_VIEW_ALLOW_SETTINGS
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = WEB_VIEW_DISALLOW_SETTINGS
            isScrollContainer = WEB_VIEW_DISALLOW_SETTINGS
        }
        // Picks right-to-left styling when the body holds any code point in the range. A null body
        // becomes the text "null", which is outside the range, so the left-to-right template is
        // used.
        if (isContainsArabic(message.toString())) {
            webViewMessageDetails?.loadDataWithBaseURL(
                null,
                FORMAT_ARA + message + FORMAT_END,
                MIME_TYPE,
                ENCODING,
                null
            )
            // Sends the image-resizing script just after the load is requested; the image sizing
            // also depends on the CSS in both templates.
            evaluateJSCode()
        } else {
            webViewMessageDetails?.loadDataWithBaseURL(
                null,
                FORMAT_ENG + message + FORMAT_END,
                MIME_TYPE,
                ENCODING,
                null
            )
            evaluateJSCode()
        }
    }

    /**
     * JS code to resolve images size.
     */
    private fun evaluateJSCode() {
        // Below KitKat the script is sent through `loadUrl` instead of `evaluateJavascript`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webViewMessageDetails?.evaluateJavascript(JS_EVALUATE_FORMAT_CODE, null)
        } else {
            webViewMessageDetails?.loadUrl(JS_EVALUATE_FORMAT_CODE)
        }
    }

    /**
     * Reads a code point at every char index, so a surrogate pair adds both the full code point
     * and the low surrogate. Only the BMP range checked below can match.
     */
    private fun isContainsArabic(text: String): Boolean {
        val matcher = ArrayList<Int>(text.length)
        for (i in text.indices) {
            matcher.add(text.codePointAt(i))
        }
        // The range is inclusive at both ends, 1536 to 1760. For example, "a" has code point 97,
        // so a body made only of Latin letters returns false.
        return matcher.any { it in LOWER_LETTER..UPPER_LETTER }
    }

    companion object {
        private const val WEB_VIEW_DEFAULT_TEXT_SIZE = 14
        private const val WEB_VIEW_ALLOW_SETTINGS = true
        private const val WEB_VIEW_DISALLOW_SETTINGS = false
        private const val ENCODING = "UTF-8"
        private const val MIME_TYPE = "text/html"
        /**
         * Compared with the inbox sender id as a string, not as a number.
         */
        private const val ZERO = "0"
        private const val UPPER_LETTER = 1760
        private const val LOWER_LETTER = 1536
        /**
         * Sets the inline height and width style of every img element to auto and 100%. The array
         * it fills is never read.
         */
        private const val JS_EVALUATE_FORMAT_CODE = "var images = document.getElementsByTagName('img'); \n" +
            "var srcList = [];\n" +
            "for(var i = 0; i < images.length; i++) {\n" +
            "    srcList.push(images[i].style.height= 'auto !important');\n" +
            "    srcList.push(images[i].style.width= '100% !important');\n" +
            "}"
        private const val FORMAT_END = "</div></body>"
        /**
         * Left-to-right wrapper: a fixed-scale viewport plus CSS that forces tables, links and
         * images to full width, with word breaking.
         */
        private const val FORMAT_ENG = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
            "<style>table,a,img {width: 100% !important; word-break: break-all;height:auto !important;}</style> </head><body><div id='height'>"
        /**
         * Right-to-left wrapper: the same as the English one, but paragraphs are also full width
         * and right-aligned, and the body direction is rtl.
         */
        private const val FORMAT_ARA = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
            "<style>table,a,img,p {width: 100% !important; text-align: right !important; word-break: break-all;height:auto !important;}</style> </head><body dir='rtl'><div id='height'>"
    }
}
