/*
 * Shows one student eportfolio with a paged comments list and an add-comment box. onViewCreated
 * looks up the views, wires listeners and observers, then requests the details and the first
 * comments page from the view model. Details results switch between the progress bar and the
 * content card, fill the data binding, or show the error view. Comments results gate paging: a
 * Loading resource with show false re-enables it, and scrolling to within 10 px of the bottom
 * requests the next page. The comments adapter reads rows straight from the view model, so it only
 * needs refreshing when that data changes.
 */
package com.dratelin.eportfolio.details

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.eportfolio.R
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBinding
import javax.inject.Inject

/**
 * See the details of a student eportfolio.
 *
 */
@Screen("EPortfolio Details")
class EPortfolioDetailsFragment : BaseBindingFragment() {

    private var imageViewRowEPortfolioImage: ImageView? = null

    private var cardViewRoot: CardView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var recyclerViewComments: RecyclerView? = null
    private var editTextAddComment: EditText? = null
    private var scrollView: NestedScrollView? = null
    private var viewActionsLine: View? = null
    private var buttonViewAttachment: View? = null
    private var relativeLayoutAddCommentSubmit: View? = null

    private var commentsAdapter: EPortfolioCommentsAdapter? = null

    /**
     * Stays false until a comments Loading resource with show false arrives, and is cleared again
     * when a scroll triggers a load, so only one page request is in flight at a time.
     */
    private var canLoadMoreComments = false

    /**
     * The layout id.
     */
    override val layoutId: Int
        get() = R.layout.fragment_e_potfolio_details

    /**
     * The view model instance.
     */
    @Inject
    lateinit var viewModel: EPortfolioDetailViewModel

    /**
     * findViews must run first, because the listener and observer setup below reads the view
     * fields it fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initBackgroundColor()
        initViewsListeners()
        initViewModelListeners()
        getDetails()
    }

    /**
     * Each field is null if the view is absent or the id is not found, which is why every later
     * use is null-safe.
     */
    private fun findViews() {
        imageViewRowEPortfolioImage = view?.findViewById(R.id.imageViewRowEPortfolioImage)
        cardViewRoot = view?.findViewById(R.id.card_view_fragment_e_portfolio_details_root)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_e_portfolio_details)
        errorView = view?.findViewById(R.id.error_view_fragment_e_portfolio_details)
        recyclerViewComments = view?.findViewById(R.id.recycler_view_fragment_e_portfolio_details_comments)
        editTextAddComment = view?.findViewById(R.id.edit_text_fragment_e_portfolio_details_add_comment)
        scrollView = view?.findViewById(R.id.scroll_view_fragment_e_portfolio_details)
        viewActionsLine = view?.findViewById(R.id.view_fragment_e_portfolio_details_actions_line)
        buttonViewAttachment = view?.findViewById(R.id.button_fragment_e_portfolio_details_view_attachment)
        relativeLayoutAddCommentSubmit = view?.findViewById(R.id.relative_layout_fragment_e_portfolio_details_add_comment_submit_parent)
    }

    private fun initBackgroundColor() {
        viewModel.getBackgroundColor().observe(this) {
            setBackgroundColor(it)
        }
    }

    private fun setBackgroundColor(backgroundColor: BackgroundColor?) {
        // A null color maps to resource 0, which clears the image background instead of failing.
        imageViewRowEPortfolioImage?.setBackgroundResource(backgroundColor?.resId ?: 0)
    }

    private fun initViewsListeners() {
        // Retry requests both the details and the comments again, since getDetails also calls
        // getComments.
        errorView?.setOnRetryClickListener {
            getDetails()
        }

        relativeLayoutAddCommentSubmit?.setOnClickListener {
            // The first check rejects empty text and the next rejects whitespace-only text; the
            // box is cleared only after the comment is sent.
            if (editTextAddComment?.text?.isNotEmpty() == true) {
                if (!editTextAddComment?.text.isNullOrBlank()) {
                    viewModel.addComment(editTextAddComment?.text?.toString())
                    editTextAddComment?.setText(null)
                }
            }
        }

        // diff is the distance from the viewport bottom to the last child's bottom; for example, a
        // child bottom of 2000, a height of 1200 and scrollY 795 give diff 5, which loads more.
        scrollView?.setOnScrollChangeListener { view: NestedScrollView, _, scrollY, _, _ ->
            val diff = view.getChildAt(view.childCount - 1)
                    .bottom - (view.height + scrollY)
            if (diff <= 10 && canLoadMoreComments) {
                // Cleared before the request so the scroll events that follow cannot start
                // duplicate loads.
                canLoadMoreComments = false
                getComments()
            }
        }

        buttonViewAttachment?.setOnClickListener {
            // Without an attachment id the let block is skipped and the toast below is shown
            // instead.
            viewModel.ePortfolio?.attachmentId?.let { attachmentId ->
                val title = viewModel.ePortfolio?.title
                // The attachment is passed with only its id, the eportfolio title and a fixed gray
                // color.
                val action = EPortfolioDetailsFragmentDirections
                        .actionNavigationFragmentMainActivityAttachmentDetails(
                                attachment = Attachment(
                                        id = attachmentId
                                ),
                                title = title,
                                color = BackgroundColor.GRAY
                        )

                findNavController().navigate(action)
            } ?: Toast.makeText(context, getString(R.string.toast_fragment_eportfolio_details_no_attachment), Toast.LENGTH_LONG).show()
        }
    }

    private fun initViewModelListeners() {
        viewModel.notifyCommentsAdapterLiveData.observe(this) {
            commentsAdapter?.notifyDataSetChanged()

            // Scroll to the actions line once the comments change.
            scrollView?.post {
                // Scrolls to the top when the actions line is missing.
                scrollView?.smoothScrollTo(0, viewActionsLine?.y?.toInt() ?: 0)
            }
        }
    }

    private fun getDetails() {
        viewModel.getDetails().observe(this) {
            handleDetailsResource(it)
        }

        getComments()
    }

    private fun getComments() {
        viewModel.getComments().observe(this) {
            handleCommentsResource(it)
        }
    }

    /**
     * The Success payload is cast to a generic type that cannot be checked at runtime, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleDetailsResource(it: Resource) {
        when (it) {
            is Resource.Loading -> handleDetailsLoadingResource(it)
            is Resource.Success<*> -> handleDetailsSuccessResource(it as Resource.Success<BaseWrapper<EPortfolioDetailsWraper>>)
            is Resource.Error<*> -> handleDetailsErrorResource(it)
        }
    }

    private fun handleDetailsLoadingResource(it: Resource.Loading) {
        progressBar?.post {
            // The progress bar and the content card are always shown in turn, never together.
            progressBar?.visibility = if (it.show) View.VISIBLE else View.GONE
            cardViewRoot?.visibility = if (it.show) View.GONE else View.VISIBLE
        }
    }

    private fun handleDetailsSuccessResource(it: Resource.Success<BaseWrapper<EPortfolioDetailsWraper>>) {
        bind<FragmentEPotfolioDetailsBinding> {
            // If any link in the data chain is null, the binding keeps its previous eportfolio.
            it.data?.data?.eportfolio?.let { ePortfolio ->
                this?.ePortfolio = ePortfolio
            }
        }
    }

    private fun handleDetailsErrorResource(it: Resource.Error<*>) {
        errorView?.setError(it)
    }

    private fun handleCommentsResource(it: Resource) {
        // Error resources for comments are ignored here, so the paging flag keeps its last value.
        when (it) {
            is Resource.Loading -> handleCommentsLoadingResource(it)
            is Resource.Success<*> -> handleCommentsSuccessResource()
            else -> {}
        }
    }

    private fun handleCommentsLoadingResource(it: Resource.Loading) {
        // A load in progress (show true) blocks paging; the end of a load (show false) allows the
        // next page.
        canLoadMoreComments = !it.show
    }

    private fun handleCommentsSuccessResource() {
        // The adapter is attached on the first successful comment load for the current view;
        // later loads only refresh it.
        if (commentsAdapter == null || recyclerViewComments?.adapter == null) {
            initAdapter()
        } else {
            commentsAdapter?.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        // The adapter takes the view model itself, not a list, and reads its counts and rows from
        // it on demand.
        commentsAdapter = EPortfolioCommentsAdapter(viewModel)
        recyclerViewComments?.adapter = commentsAdapter
    }
}
