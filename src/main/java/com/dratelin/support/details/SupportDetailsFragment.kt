package com.dratelin.support.details

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.isCorrectUrl
import com.dratelin.core.utils.android.openWebView
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.support.R
import com.dratelin.support.databinding.FragmentSupportDetailsBinding
import com.dratelin.support.dialog.CustomAlertDialog
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

/**
 * Shows the details and the comments of a support ticket.
 */
@Screen("SupportDetails")
class SupportDetailsFragment : BaseBindingFragment() {

    /**
     * The view model that provides the ticket details, the comments and their states.
     *
     * It should be injected using the @Inject annotation, not instantiated
     * explicitly.
     */
    @Inject
    lateinit var viewModel: SupportDetailsViewModel

    /**
     * The prefs that contains the application user data.
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * The id of the fragment xml resource file.
     */
    override val layoutId: Int = R.layout.fragment_support_details

    /**
     * The comments recycler of the views list item.
     */
    private var recyclerViewComments: RecyclerView? = null
    /**
     * The field the new comment is typed in; it is emptied after a comment is sent.
     */
    private var editTextAddComment: EditText? = null

    /**
     * The root card of the fragment.
     */
    private var cardViewRoot: CardView? = null

    /**
     * The progress bar that represents the loading state of the module.
     */
    private var progressBar: ProgressBar? = null

    /**
     * The error view that will be shown in case of error
     */
    private var errorView: ErrorView? = null

    /**
     * The actions line.
     */
    internal var viewActionsLine: View? = null

    /**
     * Add comment submit is managed by [viewModel].
     */
    private var relativeLayoutAddCommentSubmit: View? = null

    /**
     * The scroll view.
     */
    internal var scrollView: NestedScrollView? = null

    /**
     * Can load more comments.
     */
    internal var canLoadMoreComments = false

    /**
     * Holds the reference of the comments adapter.
     */
    private var commentsAdapter: SupportDetailsCommentsAdapter? = null
    /**
     * Shows the ticket status and anchors the status popup list.
     */
    private var textViewStatus: AppCompatTextView? = null

    /**
     * Support Ticket Section
     */
    private var supportDetailsInfoLayout: View? = null
    /**
     * Toggles the ticket details section and swaps its arrow icon.
     */
    private var checkBoxShowDetailsInfo: AppCompatCheckBox? = null
    /**
     * Opens a dialog listing the ticket attachments.
     */
    private var buttonAttachmentButton: MaterialButton? = null

    /**
     * Type, Module and Priority are editable or not depending on the user in [prefs].
     */
    private var textViewPriority: AppCompatTextView? = null
    private var textViewType: AppCompatTextView? = null
    private var textViewModule: AppCompatTextView? = null
    /**
     * Shows the problem link and opens it when it is a valid URL.
     */
    private var textViewProblemLink: AppCompatTextView? = null

    /**
     * The popup lists to choose the type, module, priority and status.
     */
    private val listTypePopupView by lazy { ListPopupWindow(requireContext()) }
    private val listModulePopupView by lazy { ListPopupWindow(requireContext()) }
    private val listPriorityPopupView by lazy { ListPopupWindow(requireContext()) }
    private val listStatusPopupView by lazy { ListPopupWindow(requireContext()) }

    /**
     * Called after the view has been created, could be used
     * to initialize the views or their listeners.
     *
     * @param view The view of the screen.
     * @param savedInstanceState The data that has been saved before in case of the activity re-created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initViewsListeners()
        initViewModelListeners()

        // Details are requested last so the listeners above are in place before any result
        // arrives.
        getDetails()
    }

    /**
     * Find the views in the view hierarchy.
     */
    private fun findViews() {
        // Views are looked up once here; any id not in the layout leaves its field null and the
        // safe calls skip it.
        cardViewRoot = view?.findViewById(R.id.card_view_fragment_support_details_root)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_support_details)
        errorView = view?.findViewById(R.id.error_view_fragment_support_details)
        recyclerViewComments = view?.findViewById(R.id.recycler_view_fragment_support_details_comments)
        editTextAddComment = view?.findViewById(R.id.edit_text_fragment_support_details_add_comment)
        scrollView = view?.findViewById(R.id.scroll_view_fragment_support_details)
        viewActionsLine = view?.findViewById(R.id.view_fragment_support_details_actions_line)
        relativeLayoutAddCommentSubmit = view?.findViewById(R.id.relative_layout_fragment_support_details_add_comment_submit_parent)
        supportDetailsInfoLayout = view?.findViewById(R.id.support_details)
        checkBoxShowDetailsInfo = view?.findViewById(R.id.check_box_support_details_section_show_hide)
        buttonAttachmentButton = view?.findViewById(R.id.button_support_details_section_ticket_download_button)
        textViewPriority = view?.findViewById(R.id.text_view_support_details_section_ticket_priority_value)
        textViewType = view?.findViewById(R.id.text_view_support_details_section_ticket_type_value)
        textViewModule = view?.findViewById(R.id.text_view_support_details_section_ticket_module_value)
        textViewStatus = view?.findViewById(R.id.text_view_row_support_type_value)
        textViewProblemLink = view?.findViewById(R.id.text_view_support_details_section_ticket_problem_link_value)
    }

    /**
     * Init the listener of the views that has been found before.
     */
    private fun initViewsListeners() {


        /**
         * Error retry.
         */
        errorView?.setOnRetryClickListener {
            getDetails()
        }

        /**
         * Click listener on [relativeLayoutAddCommentSubmit] to delegate the event to the [viewModel].
         */
        relativeLayoutAddCommentSubmit?.setOnClickListener {
            // A text that is only spaces is not empty but is blank, so the blank check is what
            // stops whitespace-only comments from being sent.
            if (editTextAddComment?.text?.isNotEmpty() == true && editTextAddComment?.text?.isNotBlank() == true) {
                viewModel.addComment(editTextAddComment?.text?.toString())
                // The field is cleared only after the text is handed to the view model, so the
                // comment is read before it is erased.
                editTextAddComment?.setText(null)
            }
        }

        scrollView?.apply {
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val view = getChildAt(childCount - 1) as View
                val diff: Int = view.bottom - (height + scrollY)

                if (diff <= 10 && canLoadMoreComments) {
                    // The flag is cleared before loading so repeated scroll events near the bottom
                    // cannot request the same page twice; a comments Loading state with show false
                    // sets it back to true.
                    canLoadMoreComments = false
                    getComments()
                }
            })
        }

        /**
         * Open the problem link if it's a valid URL, otherwise show an invalid URL message
         */
        textViewProblemLink?.setOnClickListener {
            val supportProblemFullLink = viewModel.getSupportProblemFullLink()
            // The full link from the view model is validated, and that same link is what gets
            // opened.
            if(supportProblemFullLink.isCorrectUrl(supportProblemFullLink)){
                supportProblemFullLink.toString()
                    .openWebView(requireContext(), supportProblemFullLink.toString())
            }else{
                Toast.makeText(
                    context,
                    getString(R.string.validation_fragment_add_support_invalid_url),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    /**
     * Check Box Click Listener
     */
    private fun supportDetailsInfoSectionListener() {

        checkBoxShowDetailsInfo?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkBoxShowDetailsInfo?.setButtonDrawable(R.drawable.ic_keyboard_arrow_hide_black)
                supportDetailsInfoLayout?.visibility = View.VISIBLE
            } else {
                checkBoxShowDetailsInfo?.setButtonDrawable(R.drawable.ic_arrow_drop_show_black)
                supportDetailsInfoLayout?.visibility = View.GONE
            }
        }

        buttonAttachmentButton?.setOnClickListener {
            val files = viewModel.getSupportAttachmentList()
            // When the ticket has no attachment list the button does nothing.
            files?.let { list -> CustomAlertDialog(requireActivity(), list).show() }
        }

        /**
         * Show toast messages
         */
        viewModel.toastLiveData.observe(this) { message ->
            Toast.makeText(
                context,
                if (message is Int) getString(message) else message as String,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Init the listeners of the view model to observe to the data and the view states.
     */
    private fun initViewModelListeners() {

        /**
         * Notify comments adapter.
         */
        viewModel.notifyCommentsAdapterLiveData.observe(this) {
            // The scroll is posted so it runs after the recycler has laid out the changed comments
            // and the actions line has its new position.
            commentsAdapter?.notifyDataSetChanged()

            scrollView?.post {
                // Scrolling to the actions line brings the newest comment area into view; when the
                // line is not found the view scrolls to the top.
                scrollView?.smoothScrollTo(0, viewActionsLine?.y?.toInt() ?: 0)
            }
        }

    }

    /**
     * Start getting the details from the view model.
     */
    fun getDetails() {
        // Each call observes a new details LiveData (a new request), so a retry after an error
        // loads the ticket again and every emission runs the handler once.
        viewModel.getDetails().observe(this) {
            handleDetailsResource(it)
        }

        // Comments are requested together with the details, so a retry from the error view reloads
        // both.
        getComments()
    }

    /**
     * To deal with [SupportStatuses] states
     */
    private fun handleSupportStatusesResource(resource: Resource) = when (resource) {
        is Resource.Loading -> handleSupportStatusesLoadingResource(resource)
        is Resource.Success<*> -> handleSupportStatusesSuccessResource()
        is Resource.Error<*> -> handleSupportStatusesErrorResource(resource)
    }

    /**
     * handle Error Result
     */
    private fun handleSupportStatusesErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * handle Loading States
     */
    private fun handleSupportStatusesLoadingResource(resource: Resource.Loading) {
        // Status, priority, type and module loading all share this progress bar, so whichever
        // finishes last sets its final state.
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    /**
     * handle Success Result
     */
    private fun handleSupportStatusesSuccessResource() {

        val statusList = viewModel.getSupportStatusesTitles()

        listStatusPopupView.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                statusList
            )
        )
        listStatusPopupView.setOnItemClickListener { _, _, position, _ ->
            textViewStatus?.text = statusList[position]
            listStatusPopupView.dismiss()
            viewModel.updateStatus(position)
        }
        listStatusPopupView.anchorView = textViewStatus
        listStatusPopupView.width = ListPopupWindow.MATCH_PARENT

        textViewStatus?.setOnClickListener {
            listStatusPopupView.show()
        }
    }

    /**
     * To deal with [SupportPriority] states
     */
    private fun handleSupportPriorityResource(resource: Resource) = when (resource) {
        is Resource.Loading -> handleSupportPriorityLoadingResource(resource)
        is Resource.Success<*> -> handleSupportPrioritySuccessResource()
        is Resource.Error<*> -> handleSupportPriorityErrorResource(resource)
    }

    private fun handleSupportPriorityErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportPriorityLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    /**
     * Initialize priority values
     */
    private fun handleSupportPrioritySuccessResource() {
        val initialPriorityList = viewModel.getSupportPrioritiesTitles()

        listPriorityPopupView.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                initialPriorityList
            )
        )
        listPriorityPopupView.setOnItemClickListener { _, _, position, _ ->
            textViewPriority?.text = initialPriorityList[position]
            listPriorityPopupView.dismiss()
            viewModel.updatePriority(position)
        }
        listPriorityPopupView.anchorView = textViewPriority
        listPriorityPopupView.width = ListPopupWindow.MATCH_PARENT

        // Only the ticket creator gets a click listener that opens the priority list; everyone
        // else sees a read-only value with its drawables removed.
        if(prefs.userId == viewModel.getCreatorId())
            textViewPriority?.setOnClickListener {
                listPriorityPopupView.show()
            }
        else{
            textViewPriority?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * To deal with the support type states
     */
    private fun handleSupportTypeResource(resource: Resource) = when (resource) {
        is Resource.Loading -> handleSupportTypeLoadingResource(resource)
        is Resource.Success<*> -> handleSupportTypeSuccessResource()
        is Resource.Error<*> -> handleSupportTypeErrorResource(resource)
    }

    private fun handleSupportTypeErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportTypeLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    /**
     * Initialize type values
     */
    private fun handleSupportTypeSuccessResource() {
        val supportType = viewModel.getSupportTypeTitles()

        listTypePopupView.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                supportType
            )
        )
        listTypePopupView.setOnItemClickListener { _, _, position, _ ->
            textViewType?.text = supportType[position]
            listTypePopupView.dismiss()
            viewModel.updateType(position)
        }
        listTypePopupView.anchorView = textViewType
        listTypePopupView.width = ListPopupWindow.MATCH_PARENT

        // Only the ticket creator can open the type list; for other users the arrow drawable is
        // removed to show the value is fixed.
        if(prefs.userId == viewModel.getCreatorId())
            textViewType?.setOnClickListener {
                listTypePopupView.show()
            }
        else{
            textViewType?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * To deal with the support module states
     */
    private fun handleSupportModuleResource(resource: Resource) = when (resource) {
        is Resource.Loading -> handleSupportModuleLoadingResource(resource)
        is Resource.Success<*> -> handleSupportModuleSuccessResource()
        is Resource.Error<*> -> handleSupportModuleErrorResource(resource)
    }

    private fun handleSupportModuleErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportModuleLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    /**
     * Initialize module values
     */
    private fun handleSupportModuleSuccessResource() {
        val supportModule = viewModel.getSupportModulesTitles()

        listModulePopupView.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                supportModule
            )
        )
        listModulePopupView.setOnItemClickListener { _, _, position, _ ->
            textViewModule?.text = supportModule[position]
            listModulePopupView.dismiss()
            viewModel.updateModule(position)
        }

        listModulePopupView.anchorView = textViewModule
        listModulePopupView.width = ListPopupWindow.MATCH_PARENT

        // Only the ticket creator can open the module list; for other users the arrow drawable is
        // removed to show the value is fixed.
        if(prefs.userId == viewModel.getCreatorId())
            textViewModule?.setOnClickListener {
                listModulePopupView.show()
            }
        else{
            textViewModule?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Start getting the comments from the view model.
     */
    fun getComments() {
        viewModel.getComments().observe(this) {
            handleCommentsResource(it)
        }
    }

    /**
     * Handle the result of the details and delegate each case to
     * the appropriate handler.
     */
    private fun handleDetailsResource(resource: Resource) = when (resource) {
        is Resource.Loading -> handleDetailsLoadingResource(resource)
        is Resource.Success<*> -> {
            // The details LiveData carries a wrapped support ticket on success, which makes this
            // cast hold.
            @Suppress("UNCHECKED_CAST")
            val data: Resource.Success<BaseWrapper<SupportWrapper>> =
                resource as Resource.Success<BaseWrapper<SupportWrapper>>
            handleSuccessResource(data)
        }
        is Resource.Error<*> -> handleDetailsErrorResource(resource)
    }

    /**
     * Handle loading data by showing/hiding the loading view
     * depending on the given loading state from the result.
     */
    private fun handleDetailsLoadingResource(resource: Resource.Loading) {
        // The visibility change is posted so it is applied on the progress bar's message queue
        // after pending layout work.
        progressBar?.post {
            progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
            // The card and the progress bar are always in opposite states, so content is never
            // shown while loading.
            cardViewRoot?.visibility = if (resource.show) View.GONE else View.VISIBLE
        }
    }

    /**
     * Handle success data by binding it to the binding object.
     */
    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<SupportWrapper>>) {
        // When the wrapper or its data is null nothing is bound and the screen keeps its previous
        // values.
        resource.data?.data?.let {
            bind<FragmentSupportDetailsBinding> {
                this?.supportTickets = it
            }
        }

        // This runs on every details success, so each emission adds further observers for the
        // lists, statuses and toast messages.
        handleAdminView()

        viewModel.getSupportStatuses().observe(this) {
            handleSupportStatusesResource(it)
        }

        // The check box, attachment and toast listeners are set only after the details have
        // loaded, because the attachment list and messages depend on them.
        supportDetailsInfoSectionListener()
    }

    /**
     * Handle error data by informing the error view with the provided
     * error message gotten from the result.
     */
    private fun handleDetailsErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    /**
     * Handle comments result.
     */
    private fun handleCommentsResource(resource: Resource) = when (resource) {
        is Resource.Loading -> handleCommentsLoadingResource(resource)
        is Resource.Success<*> -> handleCommentsSuccessResource()
        else -> Unit
    }


    private fun handleAdminView() {
        // Type, module and priority lists are loaded only for users who are not admins; admins get
        // the values without the drawables that mark them as choosable.
        if (prefs.userRole != UserRole.ADMIN) {
            viewModel.getSupportTypes().observe(this) {
                handleSupportTypeResource(it)
            }
            viewModel.getSupportModules().observe(this) {
                handleSupportModuleResource(it)
            }
            viewModel.getSupportPriorities().observe(this) {
                handleSupportPriorityResource(it)
            }

        } else {
            // This overload takes drawables with bounds; passing null for all four removes them.
            textViewPriority?.setCompoundDrawables(null, null, null, null)
            textViewModule?.setCompoundDrawables(null, null, null, null)
            textViewType?.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Handle loading comments data.
     */
    private fun handleCommentsLoadingResource(resource: Resource.Loading) {
        // More comments may be requested only once the current load has finished, so a visible
        // loading state blocks paging until it ends.
        canLoadMoreComments = resource.show.not()
    }

    /**
     * Handle success comments data.
     */
    private fun handleCommentsSuccessResource() {
        val adapter = commentsAdapter
        // The first successful comments result creates and attaches the adapter; later results
        // only refresh it.
        if (adapter == null) {
            initAdapter()
            return
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Init the comments adapter and set it for the comments recycler.
     */
    private fun initAdapter() {
        val adapter = SupportDetailsCommentsAdapter(requireActivity(), viewModel)
        commentsAdapter = adapter

        // When the recycler is not found the adapter is still kept, so later refreshes do not
        // create a new one.
        recyclerViewComments?.adapter = adapter
    }
}
