/*
 * Shows one attachment's details screen. It loads the attachment details through the view model,
 * or only a stream URL for partner-library content, plus its comments. It renders the attachment
 * as a Litho view inside a frame layout and hands storage and repositories to the action views.
 * Local broadcasts for rating changes, finished downloads and player progress feed back into the
 * screen. Player progress drives read-status updates and, for partner-library videos, unlocks a
 * video assessment. The assessment runs as a non-swipeable ViewPager2 of questions that is
 * submitted from the last page and then followed by a grade fetch. Most handlers read and mutate
 * viewModel.attachment as the screen's shared state.
 */
package com.dratelin.attachment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.attachment.actions.AttachmentActionsView
import com.dratelin.attachment.actions.DownloadActionViewStudentGuardian
import com.dratelin.attachment.comments.AttachmentCommentsBottomSheetFragment
import com.dratelin.attachment.databinding.ActivityAttachmentDetailsBinding
import com.dratelin.attachment.share.PartnerLibraryShareActivity
import com.dratelin.attachment.video_assesment.VideoAssessmentQuestionsViewPagerAdapter
import com.dratelin.attachmentcomponents.AttachmentLayout
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseBindingActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.utils.android.openWebView
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.attachment.SubmitAssesmentResponceApi
import com.dratelin.data.models.attachment.VideoAssesmentQuestionResponseModel
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.parentlibrary.GetPartnerLibraryVideoUrl
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements AttachmentDetailsHandler so the data-bound layout can route comment and share clicks
 * here; every rebind in this class sets attachmentDetailsHandler back to this activity.
 */
@Screen("Attachment Details")
class AttachmentDetailsActivity : BaseBindingActivity(), AttachmentDetailsHandler {

    private companion object {

        /**
         * How long the "please wait" toast stays up after a download starts before it is
         * cancelled: 30000 ms, that is 30 seconds.
         */
        @Deprecated("Please, use comment count API instead")
        private const val DELAY = 30000L

        /**
         * Attachment type string that makes a frame click open the SCORM page; it is matched
         * exactly against attachment.type in a when branch.
         */
        @Deprecated("Please, use comment count API instead")
        private const val SCORM = "Scorm"

        /**
         * Line limit applied to the details text while it is collapsed.
         */
        @Deprecated("Please, use comment count API instead")
        private const val DETAILS_LABEL_MAX_TEXT_LINES = 3
        /**
         * Request code passed with the storage permission prompt in
         * checkExternalStoragePermission.
         */
        private const val REQUEST_CODE_PERMISSION = 10
        /**
         * Watched percentage that must be strictly exceeded before the assessment prompt appears.
         * With integer division, 80.5% becomes 80 and does not trigger, while 81% does.
         */
        private const val TEST_WATCHED_PERSENTAGE = 80


    }

    /**
     * Holds the attachment, the question position and answers, and the repositories and storage
     * handed to the action views; injected before onCreate uses it.
     */
    @Inject
    lateinit var viewModel: AttachmentDetailsViewModel

    /**
     * Used only to open the SCORM page in handleScormType.
     */
    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * View references filled by findViews in onCreate. They are nullable, so every use goes
     * through a safe call and a missing view silently skips that step.
     */
    private var cardViewRoot: CardView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var frameLayoutAttachment: FrameLayout? = null
    private var subAttachmentRecyclerView: RecyclerView? = null
    private var scrollView: NestedScrollView? = null
    private var viewActionsLine: View? = null
    private var attachmentActionsView: AttachmentActionsView? = null
    private var downloadActionViewStudentGuardian: DownloadActionViewStudentGuardian? = null
    private var textViewAttachmentDetails: MaterialTextView? = null
    private var subAttachmentAdapter: SubAttachmentAdapter? = null
    private var commentCountTextView: MaterialTextView? = null

    /**
     * Video assessment views: the question pager, its next/previous/start buttons, the "n/total"
     * counter and the card that wraps the questions while a test is in progress.
     */
    private var viewPager: ViewPager2? = null
    private var btnNext: MaterialButton? = null
    private var btnPrevious: MaterialButton? = null
    private var btnStartTest: MaterialButton? = null
    private var questionCounterTextView: TextView? = null
    private var clQuestions: MaterialCardView? = null

    /**
     * Shown only after a submission, with the grade returned by the server.
     */
    private var tvGrade: TextView? = null

    /**
     * Last playback second, for partner-library videos, at which the read status was sent. It
     * throttles those updates to one per 20 seconds of forward progress and starts at 0.
     */
    var previousProgress: Long = 0

    /**
     * On "RATING_CHANGED", copies the "new_rating" extra into the current attachment and rebinds
     * the layout so the new rating shows. A broadcast without the extra sets the rate to null.
     */
    private val ratingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val newRate = intent?.getStringExtra("new_rating")
            viewModel.attachment?.rate = newRate
            bind<ActivityAttachmentDetailsBinding> {
                this?.library = this@AttachmentDetailsActivity.viewModel.attachment
                this?.attachmentDetailsHandler = this@AttachmentDetailsActivity
            }
        }
    }

    /**
     * On "FINISH_DOWNLOAD", opens the downloaded file right away with an external viewer.
     */
    private val finishDownloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            handleDownloadedFiles(context)
        }
    }

    /**
     * Receives playback progress from the player. It may unregister itself inside
     * handleExoPlayerProgress once a regular video counts as watched.
     */
    private val exoPlayerProgressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            handleExoPlayerProgress(context, intent)
        }
    }

    /**
     * findViews must run before the listener setup, because the listeners attach to the found
     * views. The view-model observer is attached before getDetails so the first data push rebinds
     * the layout. All three receivers registered here are unregistered in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attachment_details)
        findViews()
        initViewsListeners()
        initViewModelListeners()
        getDetails()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            ratingReceiver, IntentFilter("RATING_CHANGED")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            finishDownloadReceiver, IntentFilter("FINISH_DOWNLOAD")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            exoPlayerProgressReceiver,
            IntentFilter("progress_exo_player_broadcast")
        )
    }

    /**
     * Each lookup is by ID. An ID missing from the layout leaves its field null, and later safe
     * calls then do nothing.
     */
    private fun findViews() {
        cardViewRoot = findViewById(R.id.card_view_activity_attachment_details_root)
        progressBar = findViewById(R.id.progress_bar_activity_attachment_details)
        errorView = findViewById(R.id.error_view_activity_attachment_details)
        frameLayoutAttachment =
            findViewById(R.id.frame_layout_activity_attachment_details_attachment)
        subAttachmentRecyclerView =
            findViewById(R.id.recycler_view_activity_attachment_details_sub_videos)
        scrollView = findViewById(R.id.scroll_view_activity_attachment_details)
        viewActionsLine = findViewById(R.id.view_activity_attachment_details_actions_line)
        attachmentActionsView =
            findViewById(R.id.attachment_actions_view_activity_attachment_details)
        downloadActionViewStudentGuardian =
            findViewById(R.id.attachment_download_action_view_student_guardian_attachment_details)
        textViewAttachmentDetails =
            findViewById(R.id.text_view_fragment_attachment_details)
        commentCountTextView =
            findViewById(R.id.activity_attachment_details_tv_comment_count)
        viewPager =
            findViewById(R.id.recycler_view_fragment_question_details_pakistan_viewpager2)
        btnNext =
            findViewById(R.id.recycler_view_fragment_question_next)
        btnStartTest =
            findViewById(R.id.btn_start_test)
        clQuestions = findViewById(R.id.cl_questions)
        btnPrevious =
            findViewById(R.id.recycler_view_fragment_question_previous)
        questionCounterTextView =
            findViewById(R.id.questions_counter_text_view)
        tvGrade =
            findViewById(R.id.tv_grade)
    }

    /**
     * Switches the details text between full length and DETAILS_LABEL_MAX_TEXT_LINES lines. It
     * swaps the "see more" and "see less" labels by plain string replacement in the text as
     * currently shown, so the label must already be in the text. A null attachment takes the
     * collapsed branch.
     */
    private fun handleAttachmentDetailsLabel(attachmentDetails: Attachment?) {
        if (attachmentDetails != null && attachmentDetails.isDetailsExpanded) {
            textViewAttachmentDetails?.maxLines = Integer.MAX_VALUE
            textViewAttachmentDetails?.text = textViewAttachmentDetails?.text.toString()
                .replace(getString(R.string.label_see_more), getString(R.string.label_see_less))
        } else {
            textViewAttachmentDetails?.text = textViewAttachmentDetails?.text.toString()
                .replace(getString(R.string.label_see_less), getString(R.string.label_see_more))
            textViewAttachmentDetails?.maxLines = DETAILS_LABEL_MAX_TEXT_LINES
        }
    }

    /**
     * Wires the retry, assessment navigation, like/understand and details-expand clicks. It runs
     * once in onCreate.
     */
    private fun initViewsListeners() {

        errorView?.setOnRetryClickListener {
            getDetails()
        }
        btnStartTest?.setOnClickListener {
            getQuestions()
        }
        btnNext?.setOnClickListener {
            // The next button doubles as submit. On the last question it submits the answers
            // instead of paging.
            if (viewModel.isLastQuestionPosition()) {
                submitAnswers()
            } else {
                goToNextQuestion()
            }
        }
        btnPrevious?.setOnClickListener {
            goToPreviousQuestion()
        }
        attachmentActionsView?.setOnLikeClickListener {
            viewModel.onLikeClicked()
        }
        attachmentActionsView?.setOnUnderstandClickListener {
            viewModel.onUnderstandClicked()
        }
        // Runs once, on whatever text the view holds at this point. It turns "..." into the
        // see-more label and parses the result as HTML.
        textViewAttachmentDetails?.text =
            Html.fromHtml(
                textViewAttachmentDetails?.text.toString()
                    .replace("...", getString(R.string.label_see_more))
            )
        textViewAttachmentDetails?.setOnClickListener {
            // Flips the expanded flag. When no attachment is loaded, the assignment is skipped and
            // the label is shown collapsed.
            viewModel.attachment?.isDetailsExpanded = viewModel.attachment?.isDetailsExpanded != true

            handleAttachmentDetailsLabel(viewModel.attachment)
        }
    }

    /**
     * Only moves the pager. The page-change callback set in setupQuestionViewPager then records
     * the position and refreshes the counter and buttons.
     */
    private fun goToNextQuestion() {
        viewPager?.apply {
            setCurrentItem(
                currentItem + 1
            )
        }
    }

    /**
     * Chains two requests. The grade is fetched only after the submit LiveData emits a Success;
     * loading and error results of the submit are ignored. Each call observes new LiveData from
     * the view model.
     */
    private fun submitAnswers() {
        viewModel.submit().observe(
            this, Observer {
                if (it is Resource.Success<*>) {
                    viewModel.getGrade().observe(this, Observer {
                        handleGetGradeResource(it)
                    })
                }
            })
    }

    /**
     * Only a Success result is acted on. Its payload is cast to the assessment response type
     * without a check.
     */
    internal fun handleGetGradeResource(resource: Resource) {
        if (resource is Resource.Success<*>) {
            handleGetGradeSuccessResource(resource = resource as Resource.Success<BaseWrapper<SubmitAssesmentResponceApi>>)
        }
    }

    /**
     * Shows the grade text as the "your grade" label followed by displayMark. It then clears the
     * stored answers, relabels the start button as a retake and hides the question card, so the
     * next start reloads the questions.
     */
    private fun handleGetGradeSuccessResource(resource: Resource.Success<BaseWrapper<SubmitAssesmentResponceApi>>) {
        val displayMark = resource?.data?.data?.displayMark
        tvGrade?.text = getString(R.string.your_grade_is) + " " + displayMark
        btnStartTest?.setText(R.string.re_take_test)
        viewModel.clearAnswers()
        btnStartTest?.visibility = View.VISIBLE
        tvGrade?.visibility = View.VISIBLE
        clQuestions?.visibility = View.GONE
    }

    /**
     * Fetches the questions. Loading and errors reuse the details handlers, so the progress bar
     * replaces the whole card while the questions load.
     */
    private fun getQuestions() {
        viewModel.getQuestions().observe(
            this, Observer {
                handleGetQuestionsResource(it)
            })
    }


    /**
     * Every attachment the view model pushes is rebound into the layout together with the view
     * model and this handler.
     */
    private fun initViewModelListeners() {
        viewModel.notifyViewLiveData.observe(this, Observer {
            bind<ActivityAttachmentDetailsBinding> {
                this?.library = it
                this?.viewModel = this@AttachmentDetailsActivity.viewModel
                this?.attachmentDetailsHandler = this@AttachmentDetailsActivity
            }
        })
    }

    /**
     * Used at startup and by the error view's retry. Partner-library content only requests a
     * stream URL, so no details or comments are fetched and the sub-attachment list is never built
     * on that path. Other content loads both details and comments.
     */
    fun getDetails() {
        if (viewModel.attachment?.isPartnersLibrariesContent() == true) {
            viewModel.getPartnerLibraryAttachmentStreamUrl().observe(this) { resource ->
                handleGetPartnerLibraryStreamUrlResource(resource)
            }
        } else {
            viewModel.getDetails().observe(this) { resource ->
                handleDetailsResource(resource)
            }
            getComments()
        }
    }

    /**
     * The result drives the comment count label and the creation of the sub-attachment adapter.
     */
    private fun getComments() {
        viewModel.getComments().observe(this) { resource ->
            handleCommentsResource(resource)
        }
    }

    /**
     * The Success payload is cast unchecked to the stream URL wrapper. Any other Resource subtype
     * is ignored.
     */
    private fun handleGetPartnerLibraryStreamUrlResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleDetailsLoadingResource(resource)
            is Resource.Success<*> -> {
                handleGetPartnerLibraryStreamUrlSuccessResource(resource as Resource.Success<BaseWrapper<GetPartnerLibraryVideoUrl>>)
            }
            is Resource.Error<*> -> handleDetailsErrorResource(resource)
            else -> Unit
        }
    }

    /**
     * Shares the loading and error handling with the details request, including the error view
     * whose retry reloads the details.
     */
    private fun handleGetQuestionsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleDetailsLoadingResource(resource)
            is Resource.Success<*> -> {
                handleGetQuestionsSuccessResource(resource as Resource.Success<BaseWrapper<VideoAssesmentQuestionResponseModel>>)
            }
            is Resource.Error<*> -> handleDetailsErrorResource(resource)
            else -> Unit
        }
    }

    /**
     * Dispatches the details request result. Anything other than Loading, Success or Error is
     * ignored.
     */
    private fun handleDetailsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleDetailsLoadingResource(resource)
            is Resource.Success<*> -> {
                handleDetailsSuccessResource(resource as Resource.Success<BaseWrapper<Attachment>>)
            }
            is Resource.Error<*> -> handleDetailsErrorResource(resource)
            else -> Unit
        }
    }

    /**
     * Posted to the progress bar's queue so the visibility change runs on its UI thread. While
     * show is true the progress bar is visible and the root card is hidden; otherwise the reverse.
     */
    private fun handleDetailsLoadingResource(resource: Resource.Loading) {
        progressBar?.post {
            progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
            cardViewRoot?.visibility = if (resource.show) View.GONE else View.VISIBLE
        }
    }

    /**
     * Prepares the view model's attachment in the same way as handleDetailsSuccessResource, but
     * shows no toast. The response message becomes the block message, and the saved flag is set
     * before the Litho layout is built from it.
     */
    private fun handleGetPartnerLibraryStreamUrlSuccessResource(
        resource: Resource.Success<BaseWrapper<GetPartnerLibraryVideoUrl>>
    ) {
        val attachmentDetails = viewModel.attachment
        attachmentDetails?.blockMessage = resource.data?.message
        supportActionBar?.title = attachmentDetails?.title
        attachmentDetails?.isSaved = viewModel.isFileDownloaded()
        initAttachmentFrameLayout(attachmentDetails)
        attachmentDetails?.id = viewModel.getAttachmentId()
        attachmentActionsView?.setAttachmentRepository(
            viewModel.attachmentRepository,
            viewModel.offlineVideosRepository
        )
        attachmentDetails?.roleId = prefs.userRole
        attachmentActionsView?.setStorage(viewModel.storage, viewModel.offlineStorage)
        downloadActionViewStudentGuardian?.setStorage(viewModel.storage, viewModel.offlineStorage)
        attachmentActionsView?.setAttachment(attachmentDetails)
        downloadActionViewStudentGuardian?.setAttachment(attachmentDetails)
        attachmentActionsView?.setActivityContext(this@AttachmentDetailsActivity)
        downloadActionViewStudentGuardian?.setActivityContext(this@AttachmentDetailsActivity)

        bind<ActivityAttachmentDetailsBinding> {
            this?.library = attachmentDetails
            this?.attachmentDetailsHandler = this@AttachmentDetailsActivity
        }
    }

    /**
     * A non-empty message is toasted only when the response reports failure. The pager is then set
     * up and the question card revealed, and the start button and grade are hidden.
     */
    private fun handleGetQuestionsSuccessResource(
        resource: Resource.Success<BaseWrapper<VideoAssesmentQuestionResponseModel>>
    ) {
        val message = resource.data?.message
        if (message?.isNotEmpty() == true) {
            if (!resource.isSuccess()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

            }
        }
        setupQuestionViewPager()
        clQuestions?.visibility = View.VISIBLE
        btnStartTest?.visibility = View.GONE
        tvGrade?.visibility = View.GONE
    }

    /**
     * The adapter reads its questions from the view model. User swiping is turned off, so only the
     * next and previous buttons change pages. The callback keeps the view model's position, the
     * counter and both buttons in step with the page shown.
     */
    private fun setupQuestionViewPager() {
        viewPager?.apply {
            adapter = VideoAssessmentQuestionsViewPagerAdapter(viewModel)
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.setCurrentQuestionPosition(position)
                    updateQuestionCounter(position)
                    updateNextButtonLabel()
                    updatePreviousButtonVisibility()
                }
            })
        }

    }

    /**
     * Builds "<label> position+1/total"; for example, page 0 of 5 reads "... 1/5".
     */
    private fun updateQuestionCounter(position: Int) {
        viewModel.getCurrentQuestion()
        questionCounterTextView?.text = "${getString(R.string.label_fragment_solve_assignment_questions)} ${(position + 1)}/${viewModel.getQuestionsCount()}"
    }

    /**
     * The label becomes "submit" exactly when the view model reports the last position. This
     * matches the btnNext click branch.
     */
    private fun updateNextButtonLabel() {
        btnNext?.text =
            if (viewModel.isLastQuestionPosition()) {
                getString(R.string.btn_submit_test)
            } else {
                getString(R.string.next_question)
            }
    }

    /**
     * Hidden on the first question, so the pager never gets a request to move before page 0 from
     * this button.
     */
    private fun updatePreviousButtonVisibility() {
        btnPrevious?.visibility = if (viewModel.isFirstQuestionPosition()) View.GONE else View.VISIBLE
    }

    /**
     * Moves back one page. The page-change callback then updates the view model's position and the
     * controls.
     */
    private fun goToPreviousQuestion() {
        viewPager?.apply {
            setCurrentItem(
                currentItem - 1
            )
        }
    }

    /**
     * Any non-empty server message is toasted and also stored as the attachment's block message.
     * The rest updates the view model's attachment in place, builds the frame and hands it to both
     * action views before rebinding.
     */
    private fun handleDetailsSuccessResource(
        resource: Resource.Success<BaseWrapper<Attachment>>
    ) {
        val message = resource.data?.message
        if (message?.isNotEmpty() == true) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        val attachmentDetails = viewModel.attachment

        attachmentDetails?.blockMessage = resource.data?.message
        supportActionBar?.title = attachmentDetails?.title
        attachmentDetails?.isSaved = viewModel.isFileDownloaded()
        initAttachmentFrameLayout(attachmentDetails)
        attachmentDetails?.id = viewModel.getAttachmentId()
        attachmentActionsView?.setAttachmentRepository(
            viewModel.attachmentRepository,
            viewModel.offlineVideosRepository
        )
        attachmentDetails?.roleId = prefs.userRole
        attachmentActionsView?.setStorage(viewModel.storage, viewModel.offlineStorage)
        attachmentActionsView?.setAttachment(attachmentDetails)
        attachmentActionsView?.setActivityContext(this@AttachmentDetailsActivity)
        downloadActionViewStudentGuardian?.setStorage(viewModel.storage, viewModel.offlineStorage)
        downloadActionViewStudentGuardian?.setAttachment(attachmentDetails)
        downloadActionViewStudentGuardian?.setActivityContext(this@AttachmentDetailsActivity)

        bind<ActivityAttachmentDetailsBinding> {
            this?.library = attachmentDetails
            this?.attachmentDetailsHandler = this@AttachmentDetailsActivity
        }
    }

    /**
     * Builds a fresh LithoView for the attachment every call and replaces the frame's content with
     * it. It also picks the frame's click behaviour: cache-file attachments open, download or
     * launch SCORM; websites open in a web view; anything else gets its background cleared.
     * Download is allowed only when allowDownload is exactly "1".
     */
    private fun initAttachmentFrameLayout(attachment: Attachment?) {
        val allowDownload = viewModel.attachment?.allowDownload == "1"
        val context = ComponentContext(this)
        // Passes the stored full-screen playback position into the attachment so the layout can
        // continue from it; onPause resets the stored value to 0.
        attachment?.fullScreenProgress = prefs.fullScreenProgress
        lithoView = LithoView.create(
            context,
            AttachmentLayout.create(context)
                .attachment(attachment)
                .isAllowToDownload(allowDownload)
                .build()
        )
        if (attachment != null && attachment.isCacheFileNeeded()) {
            frameLayoutAttachment?.setOnClickListener {
                // A SCORM attachment opens its page and then still falls through to the download
                // checks below.
                when (attachment.type) {
                    SCORM -> {
                        handleScormType(attachment)
                    }
                }
                if (!attachment.isCacheFileNeeded()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = attachment.description?.toUri()
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            this,
                            context.getString(R.string.there_is_no_application),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    return@setOnClickListener
                }
                // Both branches need storage permission. Without it, the permission prompt appears
                // and this tap does nothing, so the user has to tap again after granting.
                if (viewModel.isFileDownloaded()) {
                    if (checkExternalStoragePermission()) {
                        handleDownloadedFiles(this)
                    }
                } else if (attachment.isDownloadable()) {
                    if (checkExternalStoragePermission()) {
                        viewModel.downloadAttachment()
                        val toast = Toast.makeText(
                            this,
                            resources.getString(R.string.toast_fragment_attachment_details_please_wait),
                            Toast.LENGTH_LONG
                        )
                        toast.show()
                        // Cancels the long toast after DELAY instead of letting it expire on its
                        // own.
                        Handler().postDelayed({ toast.cancel() }, DELAY)
                    }
                }
            }
        } else if (attachment != null && attachment.contentType == AttachmentTypes.WEBSITE) {
            frameLayoutAttachment?.setOnClickListener {
                attachment.description?.openWebView(this, attachment.title)
            }
        } else {
            frameLayoutAttachment?.background = null
        }
        // Clears the previous LithoView first, so the frame never holds more than the one just
        // created.
        frameLayoutAttachment?.removeAllViews()
        frameLayoutAttachment?.addView(lithoView)
    }

    /**
     * Opens the view model's file in an external viewer; it is called from the download receiver
     * and from frame clicks. The read-URI grant lets the viewer open a content URI. When no app
     * can handle the type, a toast is shown instead.
     */
    private fun handleDownloadedFiles(context: Context?) {
        viewModel.getFileUri().let { uri ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, getMimeType(uri))
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    context?.getString(R.string.there_is_no_application),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Content URIs ask the resolver for their type. Other URIs use the extension: a URI ending in
     * "notes.PDF" gives "PDF", lowercased to "pdf", which maps to "application/pdf". A URI without
     * an extension gives null.
     */
    private fun getMimeType(uri: Uri): String? {
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        }
    }

    /**
     * Fills the four %s slots of the link template in order: attachment id, auth token, course id,
     * user id.
     */
    private fun handleScormType(attachment: Attachment) {
        val url = String.format(
            getAttachmentLink(),
            attachment.id, prefs.authenticationToken, attachment.courseId, prefs.userId
        )
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    /**
     * Shows the error in the error view; its retry click calls getDetails.
     */
    private fun handleDetailsErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    /**
     * Comment errors are ignored, so a failed comment request leaves the count and the
     * sub-attachment list unchanged.
     */
    private fun handleCommentsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCommentsLoadingResource(resource)
            is Resource.Success<*> -> handleCommentsSuccessResource(resource)
            else -> Unit
        }
    }

    /**
     * Set to false while comments are loading and back to true once loading ends.
     */
    private fun handleCommentsLoadingResource(resource: Resource.Loading) {
        canLoadMoreComments = !resource.show
    }

    /**
     * Reads the count from the wrapped AttachmentCommentsWrapper; a missing count shows as 0. The
     * first success creates the sub-attachment adapter, and later ones only refresh it.
     */
    private fun handleCommentsSuccessResource(resource: Resource) {

        val commentsWrapper = resource.element() as BaseWrapper<*>?

        val wrapper = commentsWrapper?.data as AttachmentCommentsWrapper?
        val commentsCount = wrapper?.count
        setCommentCountText(commentsCount)

        if (subAttachmentAdapter == null) {
            initAdapter()
        } else {
            subAttachmentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A tap on a sub-attachment makes it the main media. The previously selected item stops, the
     * tapped one runs, and its URL and cover are copied into the parent attachment. The frame and
     * both action views are then rebuilt. Tapping the item already selected does nothing.
     */
    private fun initAdapter() {
        subAttachmentAdapter = SubAttachmentAdapter(viewModel)
        subAttachmentAdapter?.setOnItemClickListener { _, position ->
            val attachmentDetails = viewModel.attachment
            if (attachmentDetails != null) {
                // For example, with item 0 selected, tapping item 2 sets item 0's isRun to false,
                // item 2's to true and the selected position to 2.
                val previousPosition = attachmentDetails.selectedSubAttachmentPosition
                if (previousPosition == null || previousPosition != position) {
                    // Stop the previous video
                    previousPosition?.let {
                        viewModel.attachment?.subAttachment?.get(it)?.isRun = false
                    }
                    // Start new video
                    val subAttachment = viewModel.attachment?.subAttachment?.get(position)
                    subAttachment?.isRun = true
                    attachmentDetails.selectedSubAttachmentPosition = position
                    attachmentDetails.attachmentUrl = subAttachment?.url
                    attachmentDetails.coverImgUrl = subAttachment?.coverImgUrl
                    subAttachmentAdapter?.notifyDataSetChanged()
                    frameLayoutAttachment?.removeAllViews()
                    initAttachmentFrameLayout(attachmentDetails)
                    attachmentActionsView?.reInitializeView()
                    downloadActionViewStudentGuardian?.reInitializeView()
                }
            }
        }
        subAttachmentRecyclerView?.adapter = subAttachmentAdapter
    }

    /**
     * Check if the application have permission to write to the external storage or not.
     *
     * @return boolean value indicate if the application have permission to write to the external
     * storage or not
     */
    private fun checkExternalStoragePermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            // The prompt's result arrives asynchronously, so the method returns false at once and
            // the caller skips its action on this call.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_PERMISSION
            )
            return false
        }
    }

    /**
     * Drops the Litho view while paused and resets the stored full-screen position. Only a
     * position written while this screen is paused reaches the next onResume.
     */
    override fun onPause() {
        frameLayoutAttachment?.removeAllViews()
        prefs.fullScreenProgress = 0
        super.onPause()
    }

    /**
     * Rebuilds the frame from the current attachment, picking up any stored full-screen position.
     * Before details load the attachment may be null, and the rebuild is then skipped.
     */
    override fun onResume() {
        viewModel.attachment?.apply {
            initAttachmentFrameLayout(this@apply)
        }
        super.onResume()
    }

    /**
     * Unregisters all three receivers registered in onCreate.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ratingReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishDownloadReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exoPlayerProgressReceiver)
        super.onDestroy()
    }

    /**
     * get the progress broadcast from the exo player and check if current position of the video has
     * exceeded the view percentage of the current attachment then set the attachment to be read.
     */
    private fun handleExoPlayerProgress(context: Context?, intent: Intent?) {
        val attachment = viewModel.attachment
        // For partner-library videos, progress is reported in whole seconds and the test trigger
        // is evaluated on every broadcast.
        if (attachment?.isPartnersLibrariesContent() == true) {
            val currentProgress =
                intent?.getLongExtra("progress_value", 0).let { it ?: 0L }

            val canStartTest =
                intent?.getBooleanExtra("has_taken_test", false)

            val durationProgress =
                intent?.getLongExtra("duration_value", 0).let { it ?: 0L }

            val progressInSecond = TimeUnit.MILLISECONDS.toSeconds(currentProgress)

            // For example, with previousProgress 0, a progress of 25000 ms is 25 s, a difference
            // of 25, so "25" is sent and 25 stored. At 40 s the difference is 15 and nothing is
            // sent. Seeking backward gives a negative difference, so nothing is sent until
            // playback passes 20 s beyond the last value sent.
            val diff = progressInSecond - previousProgress
            if (diff >= 20) {
                viewModel.updatePartnerLibraryVideoReadStatus(progressInSecond.toString())
                previousProgress = progressInSecond
            }
            handleVideoAssesment(
                isShouldStartTest = canStartTest,
                attachment = attachment,
                durationMilli = durationProgress,
                progressMilli = currentProgress
            )
        } else {
            // A missing considerWatched setting defaults to "0", which any playback position
            // reaches.
            var considerWatchedAt = attachment?.attachmentSetting?.considerWatched ?: "0"

            if (considerWatchedAt.contains(".")) {
                val arrayConsiderWatched = considerWatchedAt.split(".")
                considerWatchedAt =
                    (arrayConsiderWatched[0] + "." + arrayConsiderWatched[1].toInt() * 60).toString()
            }

            // Only students' unread attachments are marked read.
            if (attachment != null && !attachment.read && prefs.userRole == UserRole.STUDENT) {
                val attachmentId = intent?.getStringExtra("attachment_id")
                val currentPosition = intent?.getLongExtra("progress_value", 0).let { it ?: 0L }
                // Formats the position as minutes and seconds within the hour, so 125000 ms
                // becomes "02.05" and is compared as 2.05.
                val currentPositionFormatted = String.format(
                    Locale.US,
                    "%02d.%02d",
                    TimeUnit.MILLISECONDS.toMinutes(currentPosition) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(currentPosition)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(currentPosition) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(currentPosition)
                    )
                )
                val lessOrEquals = currentPositionFormatted.toDouble() >= considerWatchedAt.toDouble()
                // Once the threshold is reached, the progress receiver is unregistered so the read
                // status is sent at most once. The intent's attachment_id is used, or the current
                // attachment's id when it is absent.
                if (lessOrEquals) {
                    if (context != null) {
                        LocalBroadcastManager.getInstance(context)
                            .unregisterReceiver(exoPlayerProgressReceiver)
                    }
                    viewModel.updateVideoAttachmentReadStatus(attachmentId ?: attachment.id)
                }
            }
        }

    }

    /**
     * Two triggers are checked. The player's has_taken_test flag reveals the start button once.
     * Passing TEST_WATCHED_PERSENTAGE marks the test as taken and then shows the start prompt, or,
     * for students, a no-assessment notice when the test is disabled. Because isTakeTest is set
     * first, each prompt appears at most once for this attachment object.
     */
    private fun handleVideoAssesment(
        isShouldStartTest: Boolean?,
        attachment: Attachment,
        durationMilli: Long,
        progressMilli: Long
    ) {
        if (isShouldStartTest == true) {
            if (!attachment.isTakeTest) {
                attachment.isTakeTest = true
                btnStartTest?.visibility = View.VISIBLE
            }
        }
        // For example, 490000 ms of 600000 ms gives 49000000 / 600000 = 81, which passes the 80
        // threshold. A duration of 0 gives 0, so unknown durations never trigger.
        val progressAsPercentage: Long =
            if (durationMilli != 0L) (progressMilli * 100) / durationMilli else 0
        val testEnabled = attachment.isTestEnabled()
        if (progressAsPercentage > TEST_WATCHED_PERSENTAGE && !attachment.isTakeTest) {

            attachment.isTakeTest = true
            if (testEnabled) {
                startTestDialog()
            } else {
                if (prefs.userRole == UserRole.STUDENT) {
                    showNoAssessmentDialog()
                }
            }
        }
    }

    /**
     * The sheet cannot be dismissed. The start button appears only when the clicked label equals
     * the "go" text.
     */
    private fun startTestDialog() {
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            title = getString(R.string.title_video_assesment),
            message = getString(R.string.msg_video_assesment),
            buttonRightText = getString(R.string.btn_go),
            cancelable = false,
            listener = {
                if (it == getString(R.string.btn_go)) {
                    btnStartTest?.visibility = View.VISIBLE
                }
            }
        )
    }

    /**
     * An information-only sheet that cannot be dismissed and takes no action on its button.
     */
    private fun showNoAssessmentDialog() {
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            message = getString(R.string.msg_no_assesment),
            buttonRightText = getString(R.string.ok),
            cancelable = false
        )
    }

    /**
     * The sheet's height is the content area minus the player frame, so it fills the space below
     * the player. Its listener writes any new comment count back to the label.
     */
    override fun onCommentsClicked(view: View) {
        AttachmentCommentsBottomSheetFragment.show(
            activity = this,
            attachmentId = viewModel.getAttachmentId(),
            height = window.decorView.findViewById<View>(android.R.id.content).height - frameLayoutAttachment!!.height,
            listener = { commentCount ->
                setCommentCountText(commentCount)
            }
        )
    }

    /**
     * Hands the whole current attachment to the share screen under the "attachment" extra.
     */
    override fun onShareClicked(view: View) {
        val intent = Intent(this, PartnerLibraryShareActivity::class.java)
        intent.putExtra("attachment", viewModel.attachment)
        startActivity(intent)
    }

    /**
     * Shows "<comment label> <count>", with 0 when the count is null.
     */
    private fun setCommentCountText(commentCount: Int?) {
        commentCountTextView?.text = getString(R.string.comment) + " " + (commentCount ?: 0)
    }

    private var canLoadMoreComments: Boolean = false

    /**
     * The LithoView currently in the frame, replaced on every initAttachmentFrameLayout call.
     */
    private var lithoView: LithoView? = null

    /**
     * Format template consumed by handleScormType through String.format with four %s slots.
     */
    private fun getAttachmentLink(): String {
        return "https://me.school-portal.example//WebViews/webview_scorm?aidh=%s&Authtoken=%s&cid=%s&user_id=%s"
    }
}
