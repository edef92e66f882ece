/*
 * Shows the paged comments of one attachment in a bottom sheet that also lets the user add a
 * comment. The companion show registers two result listeners on the activity (comment count and
 * dismissal), passes the attachment id and height as arguments, and shows the sheet. onViewCreated
 * wires the views and then loads page 1. Each load returns a LiveData whose Resource values go to
 * the loading, success or error handler. A success on the first page updates the count text and
 * sends it to the activity. A signal from the view model resets paging and reloads from page 1.
 */
package com.dratelin.attachment.comments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.R
import com.dratelin.attachment.databinding.FragmentAttachmentCommentsBottomSheetBinding
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject

/**
 * The application bottom sheet fragment
 * Show the comments of the attachment and also allow user to add comment
 */
internal class AttachmentCommentsBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), AttachmentCommentsHandler {

    /**
     * Injected, since enableDependencyInjection returns true; it must be set before onViewCreated,
     * which uses it.
     */
    @Inject
    lateinit var viewModel: AttachmentCommentsViewModel

    @Inject
    lateinit var commentsAdapter: AttachmentCommentsAdapter

    override val layoutId = R.layout.fragment_attachment_comments_bottom_sheet

    /**
     * Set in findViews and null when an id is missing from the layout, so every use goes through a
     * safe call.
     */
    private var parentConstraintLayout: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var relativeLayoutAddCommentSubmit: View? = null
    private var editTextAddComment: EditText? = null
    private var commentCountTextView: MaterialTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to be called in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * Order matters: setHeight needs the views found first, and the adapter and load-more listener
     * must be in place before the first getComments result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setHeight()
        setPassOutsideTouchToBelowScreenListener()
        bindData()
        setupRecyclerView()
        initViewModelListeners()
        getComments()
    }

    private fun findViews() {
        view?.apply {
            parentConstraintLayout = findViewById(R.id.fragment_attachment_comments_cl_parent)
            recyclerView = findViewById(R.id.fragment_attachment_comments_recycler_view)
            progressBar = findViewById(R.id.fragment_attachment_comments_progress_bar)
            relativeLayoutAddCommentSubmit = findViewById(R.id.fragment_attachment_comments_rl_submit_add_comment)
            editTextAddComment = findViewById(R.id.fragment_attachment_comments_et_add_comment)
            commentCountTextView = findViewById(R.id.fragment_attachment_comments_txt_view_comment_count)
        }
    }

    /**
     * Touches on the sheet's outside area are passed to the activity's attachment frame, so the
     * screen behind the sheet still reacts. The listener returns whether that view handled the
     * touch.
     */
    private fun setPassOutsideTouchToBelowScreenListener() {
        val bottomSheetDialog = dialog!!.window
            ?.decorView
            ?.findViewById<View>(com.google.android.material.R.id.touch_outside)

        bottomSheetDialog?.setOnTouchListener { _, event ->
            val child = activity?.findViewById<View>(R.id.frame_layout_activity_attachment_details_attachment)
            child?.dispatchTouchEvent(event)!!
        }
    }

    private fun bindData() {
        // Makes this fragment the layout's handler, so the layout's clicks reach
        // onSubmitAddCommentClicked and onCloseClicked.
        bind<FragmentAttachmentCommentsBottomSheetBinding> {
            it?.attachmentCommentsHandler = this
        }
    }

    /**
     * getInt returns 0 for a missing key, so the layout's own height is kept only when there are
     * no arguments. For example, show(..., height = 800) makes the root 800 pixels tall.
     */
    private fun setHeight() {
        val params = parentConstraintLayout?.layoutParams
        if (params != null) {
            params.height = arguments?.getInt(HEIGHT) ?: params.height
        }
        parentConstraintLayout?.layoutParams = params
    }

    private fun setupRecyclerView() {
        recyclerView?.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        // The adapter passes the next page number here and records it as its current page.
        commentsAdapter.setOnLoadMoreListener {
            getComments(it)
        }
        recyclerView?.adapter = commentsAdapter
    }

    private fun initViewModelListeners() {
        // Each signal sends the adapter back to its first page, so isFirstPage is true again and
        // the reload of page 1 refreshes the count.
        viewModel.notifyCommentsAdapterLiveData.observe(this) {
            commentsAdapter.resetPaging()
            getComments()
        }
    }

    /**
     * Each call observes a new LiveData with the view's lifecycle, so updates stop once the view
     * is destroyed.
     */
    private fun getComments(pageNumber: Int = 1) {
        viewModel.getComments(pageNumber).observe(viewLifecycleOwner) {
            handleCommentsResource(it)
        }
    }

    private fun handleCommentsResource(it: Resource) {
        when (it) {
            is Resource.Loading -> handleCommentsLoadingResource(it)
            is Resource.Success<*> -> handleCommentsSuccessResource(it)
            is Resource.Error<*> -> handleCommentsErrorResource(it)
        }
    }

    private fun handleCommentsLoadingResource(it: Resource.Loading) {
        // The spinner only shows while the first page loads. For example, a Loading with show =
        // true while page 2 loads leaves it hidden.
        progressBar?.isVisible = it.show && commentsAdapter.isFirstPage()
    }

    /**
     * Redraws the whole list and ends the adapter's loading state. The count is read only on the
     * first page, from the wrapper's data, and may be null. The text then shows 0, while the
     * result bundle carries the null.
     */
    private fun handleCommentsSuccessResource(it: Resource) {
        recyclerView?.adapter?.notifyDataSetChanged()
        commentsAdapter.finishLoading()
        val element = it.element<BaseWrapper<*>>()
        val commentCount = (element?.data as AttachmentCommentsWrapper?)?.count
        if (commentsAdapter.isFirstPage()) {
            setCommentCountText(commentCount)
            setFragmentResult(
                DEFAULT_REQUEST_KEY,
                bundleOf(COMMENT_COUNT to commentCount)
            )
        }
    }

    /**
     * Shows the text that getStringOrElse gives for the error's resource message and plain
     * message, and ends loading just as a success does.
     */
    private fun handleCommentsErrorResource(it: Resource.Error<*>) {
        Toast.makeText(
            context,
            context?.getStringOrElse(it.error.resourceMessage, it.error.message),
            Toast.LENGTH_LONG
        ).show()
        commentsAdapter.finishLoading()
    }

    /**
     * A blank check alone would also reject empty text; input of only spaces is ignored and left
     * in the field, while accepted text is cleared after it is handed to the view model.
     */
    override fun onSubmitAddCommentClicked(view: View) {
        val comment = editTextAddComment?.text
        if (comment?.isEmpty() == false && comment?.isBlank() == false) {
            viewModel.addComment(comment.toString())
            editTextAddComment?.text = null
        }
    }

    /**
     * Sends the result before dismissing, and it always carries true.
     */
    override fun onCloseClicked(view: View) {
        setFragmentResult(DISMISS_REQUEST_KEY, bundleOf(IS_DISMISSED to true))
        dismiss()
    }

    private fun setCommentCountText(commentCount: Int?) {
        // For example, a count of 5 gives the comment string followed by " 5", and a null count
        // shows 0.
        commentCountTextView?.text = "${getString(R.string.comment)} ${commentCount ?: 0}"
    }

    override fun enableDependencyInjection(): Boolean {
        return true
    }

    /**
     * Along with isDraggable, reports the sheet as neither cancelable nor draggable, so the close
     * button is the path that sends the dismiss result.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun isDraggable(): Boolean {
        return false
    }

    companion object {
        private const val COMMENT_COUNT = "comments_count"
        private const val DEFAULT_REQUEST_KEY = "default_request_key"
        private const val IS_DISMISSED = "is_dismissed"
        private const val DISMISS_REQUEST_KEY = "dismiss_request_key"
        const val HEIGHT = "height"
        const val ATTACHMENT_ID = "attachmentId"

        /**
         * show the bottom sheet with attachment id
         * and an option of listener to handle the results
         */
        fun show(
            activity: AppCompatActivity,
            attachmentId: String?,
            height: Int,
            dismissListener: ((Boolean) -> Unit)? = null,
            listener: ((Int?) -> Unit)? = null
        ) {
            // Both listeners use the activity as lifecycle owner and match the keys the fragment
            // sends with setFragmentResult. The count is cast as Int? because the fragment may
            // send null.
            activity.supportFragmentManager.setFragmentResultListener(
                DEFAULT_REQUEST_KEY,
                activity
            ) { _, bundle ->
                listener?.invoke(bundle[COMMENT_COUNT] as Int?)
            }
            activity.supportFragmentManager.setFragmentResultListener(
                DISMISS_REQUEST_KEY,
                activity
            ) { _, bundle ->
                dismissListener?.invoke(bundle[IS_DISMISSED] as Boolean)
            }
            // Arguments are set before show so that setHeight can read HEIGHT in onViewCreated.
            val attachmentCommentsBottomSheetFragment = AttachmentCommentsBottomSheetFragment()
            attachmentCommentsBottomSheetFragment.arguments = bundleOf(
                ATTACHMENT_ID to attachmentId,
                HEIGHT to height
            )
            attachmentCommentsBottomSheetFragment.show(
                activity.supportFragmentManager,
                AttachmentCommentsBottomSheetFragment::class.java.simpleName
            )
        }
    }
}
