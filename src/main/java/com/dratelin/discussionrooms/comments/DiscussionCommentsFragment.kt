/*
 * Shows a paged list of discussion comments, lets users who are allowed add a comment, and gives
 * each row a popup to delete the comment or toggle its approval. After the view is created, views
 * are looked up, listeners are attached and the first page is requested. Each load returns
 * LiveData of Resource, and handleResource turns it into loading, success or error UI. The adapter
 * is built on the first successful load and shares the view model, which holds the comments and
 * uses LiveData to signal list redraws, removed rows and add-limit messages. View fields and the
 * adapter are cleared in onDestroyView, so they are read through safe calls.
 */
package com.dratelin.discussionrooms.comments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.R
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
@Screen("Discussion Comments")
class DiscussionCommentsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_discussion_comments

    /**
     * Must be injected before onCreate runs, because onCreate registers it as a lifecycle observer
     * and a lateinit read before assignment throws.
     */
    @Inject
    lateinit var viewModel: DiscussionCommentsViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * Null until the first successful load, and reset to null in onDestroyView; while it is null,
     * the next success builds a fresh adapter and attaches the row click listener.
     */
    private var adapter: DiscussionCommentsAdapter? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null

    // add topic comment
    private var relativeLayoutAddCommentParent: RelativeLayout? = null
    private var editTextAddComment: EditText? = null
    private var imageViewAddCommentSubmit: ImageView? = null

    /**
     * closeValue is compared to "1" when loading ends, to hide the add-comment box.
     */
    private val args: DiscussionCommentsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because the listener setup below attaches to the views it
        // assigns.
        findViews()
        initListeners()
        initViewModelListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_discussion_comments)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_discussion_comments)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_discussion_comments)
        errorView = view?.findViewById(R.id.error_view_fragment_discussion_comments)

        // add topic comment
        imageViewAddCommentSubmit =
            view?.findViewById(R.id.image_view_fragment_discussion_comments_add_comment_submit)
        editTextAddComment =
            view?.findViewById(R.id.edit_text_fragment_discussion_comments_add_comment)
        relativeLayoutAddCommentParent =
            view?.findViewById(R.id.relative_layout_fragment_discussion_comments_add_comment_parent)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshComments()
        }

        // add topic comment
        imageViewAddCommentSubmit?.setOnClickListener {
            onAddCommentSubmitClicked()
        }

        // add topic comment
        viewModel.notifyCommentsAdapterLiveData.observe(viewLifecycleOwner, Observer { isAddComment ->
            adapter?.notifyDataSetChanged()
            // A true value means a comment was added, so the list reloads from page 1, which also
            // resets adapter paging.
            if (isAddComment) {
                getComments()
            }
        })

        viewModel.notifyAddCommentsReachMaxLiveData.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        })

        // Each new view requests page 1 here, so returning to the screen reloads the comments.
        getComments()
    }

    private fun onAddCommentSubmitClicked() {
        val text = editTextAddComment?.text
        // Only text with at least one non-whitespace character is sent; for "   " nothing happens
        // and the field keeps its text.
        if (text?.isNotEmpty() == true && !text.isBlank()) {
            viewModel.addComment(text.toString())
            // The field is cleared only after the text has been passed to the view model.
            editTextAddComment?.setText(null)
        }
    }

    private fun getComments(pageNumber: Int = 1) {
        // Page 1 means a fresh list, so the adapter's paging state is reset before the request.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getComments(pageNumber).observe(this, Observer<Resource> { resource ->
            handleResource(resource)
        })
    }

    private fun refreshComments() {
        viewModel.refreshComments().observe(this, Observer<Resource> { resource ->
            handleResource(resource)
        })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show=true hides the list, the error view and the add box behind the progress bar; false
        // restores the list and stops the swipe-refresh spinner.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE

            // add topic comment
            relativeLayoutAddCommentParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE

            // add topic comment
            if (prefs.userRole != UserRole.GUARDIAN) {
                // Guardians never get the add box made visible here.
                relativeLayoutAddCommentParent?.visibility = View.VISIBLE
            }
            // Disable Add Comments (Based on Topic Status)
            if (args.closeValue == "1") {
                // This runs after the role check, so a closeValue of "1" hides the box for every
                // role.
                relativeLayoutAddCommentParent?.visibility = View.GONE
            }
        }
    }

    private fun handleSuccessResource() {
        // The first success creates the adapter and its click listener; later successes only
        // redraw the existing adapter.
        adapter?.let {
            it.notifyDataSetChanged()
        } ?: run {
            initAdapter()
            initAdapterListeners()
        }

        // Called in both branches, so the adapter's loading state ends after every successful
        // load.
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = DiscussionCommentsAdapter(requireActivity(), viewModel, prefs)
        recyclerView?.adapter = adapter
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { view, position ->
            if (view.id == R.id.image_view_row_discussion_comment_more) {
                handleMoreClicked(view, position)
            }
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        val menuActionsRowDiscussionComment = PopupMenu(requireContext(), view)
        menuActionsRowDiscussionComment.menuInflater.inflate(
            R.menu.menu_discussion_comment_actions,
            menuActionsRowDiscussionComment.menu
        )

        if (prefs.userRole == UserRole.STUDENT
            || prefs.userRole == UserRole.GUARDIAN
        ) {
            // Index 2 is the item whose title is set to approve or disapprove below, and students
            // and guardians cannot see it.
            menuActionsRowDiscussionComment.menu.getItem(2).isVisible = false
        }

        var itemApprovePost: String
        val discussionComment = viewModel.getComment(position)

        // itemApprovePost stores the current state, and a click sends the opposite value. For
        // example, an approved comment stores "1", so a click calls approveTopic(position, "0").
        if (discussionComment?.approved == true) {
            menuActionsRowDiscussionComment.menu.getItem(2).title =
                resources.getString(R.string.title_row_discussion_post_dis_approve_post)
            itemApprovePost = "1"
        } else {
            menuActionsRowDiscussionComment.menu.getItem(2).title =
                resources.getString(R.string.title_row_discussion_post_approve_post)
            itemApprovePost = "0"
        }
        menuActionsRowDiscussionComment.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_menu_discussion_comment_actions_delete -> handleDeleteItemClicked(position)
                R.id.item_menu_discussion_comment_actions_approve_post -> {

                    if (itemApprovePost == "1") {
                        viewModel.approveTopic(position, "0")
                            .observe(this, Observer<Resource> { resource ->
                                handleApprovePostResource(resource)
                            })
                    } else {
                        viewModel.approveTopic(position, "1")
                            .observe(this, Observer<Resource> { resource ->
                                handleApprovePostResource(resource)
                            })
                    }
                }
                else -> {
                }
            }
            // Returning true marks every menu click as handled, including items with no action.
            true
        }
        menuActionsRowDiscussionComment.show()
    }

    private fun handleDeleteItemClicked(position: Int) {
        // Deletion starts only from the positive button; the removed row comes back through
        // notifyItemRemovedLiveData.
        AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
            .setTitle(context?.getString(R.string.title_delete_discussion_dialog))
            .setMessage(context?.getString(R.string.message_delete_discussion_dialog))
            .setPositiveButton(context?.getString(R.string.button_positive_delete_discussion_dialog)) { _, _ ->
                viewModel.deleteDiscussionComment(position)
            }
            .setNegativeButton(context?.getString(R.string.button_negative_delete_discussion_dialog), null)
            .show()
    }

    private fun initViewModelListeners() {
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer {
            // The view model emits the removed position, so only that row is animated out and the
            // list is not fully redrawn.
            adapter?.notifyItemRemoved(it)
        })
    }

    private fun handleApprovePostResource(resource: Resource) {
        // Loading states are ignored here, so toggling approval never hides the list behind the
        // progress bar.
        when (resource) {
            is Resource.Success<*> -> handleApprovePostSuccessResource()
            is Resource.Error<*> -> handleApprovePostErrorResource(resource)
            else -> {}
        }
    }

    private fun handleApprovePostSuccessResource() {
        // A successful toggle refreshes the comments, so the row shows the new approval state and
        // menu title.
        refreshComments()
    }

    private fun handleApprovePostErrorResource(resource: Resource.Error<*>) {
        val message = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // If rows are already shown, the error appears only as a toast and the list stays; the
        // full error view is used only when nothing is displayed.
        if ((adapter?.itemsCount ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            return
        }

        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        // Retry reloads page 1, which also resets paging.
        errorView?.setOnRetryClickListener { getComments() }
        // Ends the adapter's loading state even when the load failed.
        adapter?.finishLoading()
    }

    override fun onDestroyView() {
        // Drops the view references and the adapter when the view goes away; the next successful
        // load builds a new adapter for the new RecyclerView.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
