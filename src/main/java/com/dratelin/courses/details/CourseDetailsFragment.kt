/*
 * Lists a course's content for the selected type and preparation. All the data sits in the view
 * model, and the adapter reads it by position. The type filter feeds the adapter through the type
 * property, and onTypeSelected refreshes the rows and the add button. Preparations load
 * separately; once they succeed, they add a second filter that reloads the content. Row clicks
 * arrive with the clicked view, so handling branches first on the action's id and then on type.
 */
package com.dratelin.courses.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.courses.BuildConfig
import com.dratelin.courses.R
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.DISCUSSIONS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.EXAMS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.HOMEWORKS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.TELE_SCHOOL_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.VCRS_TYPE
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrSessionPassedConfirm
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * A course's content (arguments title, course) by type: homework, exams, videos, materials, others,
 * virtual classes, discussion rooms and teleschool content, filtered by lesson preparation. A
 * teacher adds content and deletes virtual classes and rooms; attachments are liked and rated.
 */
@Screen("Course Details")
class CourseDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: CourseDetailsViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_course_details

    private var typeFilterView: QuickFilterView? = null
    private var preparationFilterView: QuickFilterView? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var addButton: FloatingActionButton? = null
    private var adapter: CourseContentAdapter? = null

    /**
     * Before the filter view exists, or when nothing is selected, the type falls back to homework.
     */
    private val type: String get() = typeFilterView?.selectedFilterKey ?: HOMEWORKS_TYPE

    /**
     * The arguments are read once, on first use, when an add action needs the title and the
     * course. requireArguments throws if the fragment has no arguments.
     */
    private val args by lazy { CourseDetailsFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        typeFilterView = view.findViewById(R.id.filter_view_fragment_course_details)
        preparationFilterView = view.findViewById(R.id.filter_view_fragment_course_details_preparations)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_course_details)
        progressBar = view.findViewById(R.id.progress_bar_fragment_course_details)
        errorView = view.findViewById(R.id.error_view_fragment_course_details)
        addButton = view.findViewById(R.id.fab_fragment_course_details_add)
        // Teleschool content (the last chip) is the etaleempakistan flavor's: other builds leave it out.
        val drop = if (BuildConfig.FLAVOR_CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN) 0 else 1
        // Both arrays lose the same number of trailing items, so keys and labels stay paired. With
        // drop set to 1, the last chip is left out.
        typeFilterView?.setAdapter(resources.getStringArray(R.array.course_details_filter_entry_values).dropLast(drop).toTypedArray(),
            resources.getStringArray(R.array.course_details_filter_entries).dropLast(drop).toTypedArray())
        typeFilterView?.setOnFilterSelectedListener { onTypeSelected() }
        // The adapter gets a lambda rather than a value, so it always reads the type that is
        // currently selected.
        adapter = CourseContentAdapter(viewModel) { type }
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { clicked, position -> onItemClicked(clicked, position) }
        addButton?.setOnClickListener { onAddClicked() }
        initViewModelListeners()
        // The first load uses no preparation filter. Its states go through handleContentResource,
        // the same as later reloads.
        viewModel.getBrowseContent(null, true).observe(viewLifecycleOwner, ::handleContentResource)
        // Only a successful preparation load builds the preparation filter. Loading and error
        // states are ignored here.
        viewModel.getPreparation().observe(viewLifecycleOwner) { if (it is Resource.Success<*>) initPreparations() }
    }

    private fun initViewModelListeners() {
        // The view model reports changed or removed rows by position, so only those rows update
        // and the whole list is not rebound.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner) { adapter?.notifyItemChanged(it) }
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) { adapter?.notifyItemRemoved(it) }
        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            // A message arrives either as a string resource id (an Int) or as any other value,
            // which is shown through its toString.
            Toast.makeText(context, if (it is Int) getString(it) else it?.toString(), Toast.LENGTH_LONG).show()
        }
        // When the teacher state becomes known or changes, the add button and the rows are
        // reworked, since both depend on it.
        viewModel.addButtonVisibility.observe(viewLifecycleOwner) { onTypeSelected() }
    }

    /** The preparations of the course, after an "All" entry; picking one reloads the content. */
    private fun initPreparations() {
        val preparations = viewModel.getFilterPreparation()
        // With no preparations the filter is hidden. Otherwise it shows the All entry followed by
        // each preparation, with keys and labels in the same order.
        preparationFilterView?.isVisible = preparations.isNotEmpty()
        preparationFilterView?.setAdapter(
            arrayOf(ALL) + preparations.map { it.filterId.orEmpty() },
            arrayOf(getString(R.string.label_filter_all)) + preparations.map { it.filterTitle.orEmpty() }
        )
        preparationFilterView?.setOnFilterSelectedListener {
            val key = preparationFilterView?.selectedFilterKey
            // The selected key is mapped back to its preparation, and a key with no match passes
            // null. If the view model returns no LiveData, nothing is observed.
            viewModel.getBrowseContentListByFilter(preparations.firstOrNull { it.filterId == key })
                ?.observe(viewLifecycleOwner, ::handleContentResource)
        }
    }

    private fun onTypeSelected() {
        // The add button shows only for the teacher, and never on homework, exams or teleschool
        // content.
        addButton?.isVisible = viewModel.addButtonVisibility.value == true &&
            type !in listOf(HOMEWORKS_TYPE, EXAMS_TYPE, TELE_SCHOOL_TYPE)
        adapter?.notifyDataSetChanged()
    }

    private fun handleContentResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> progressBar?.isVisible = resource.show
            is Resource.Success<*> -> {
                // A successful load hides any earlier error and rebinds the rows from the view
                // model's new content.
                errorView?.isVisible = false
                adapter?.notifyDataSetChanged()
            }
            is Resource.Error<*> -> {
                errorView?.isVisible = true
                errorView?.setError(resource)
                errorView?.setOnRetryClickListener {
                    // Retry reloads with the preparation filter the view model holds as selected,
                    // so a failed filtered load is retried with the same filter.
                    viewModel.getBrowseContent(viewModel.selectedFilter?.filterId, true).observe(viewLifecycleOwner, ::handleContentResource)
                }
            }
        }
    }

    private fun onItemClicked(clicked: View, position: Int) {
        // Action views are matched first by their id. Any other id is a tap on the row itself,
        // which is handled by type.
        when (clicked.id) {
            R.id.text_view_row_course_content_like -> viewModel.onLikeClicked(type, position)
            R.id.text_view_row_course_content_rate -> RatingBottomSheet.show(childFragmentManager) {
                // The rating chosen in the bottom sheet is submitted for the same type and
                // position.
                viewModel.onSubmitRatingClicked(type, position, it)
            }
            R.id.text_view_row_course_content_join -> joinVcr(position)
            R.id.text_view_row_course_content_delete ->
                if (type == VCRS_TYPE) viewModel.deleteVcr(position) else viewModel.deleteRoom(position)
            else -> when (type) {
                // Tapping a homework, exam or class row does nothing; a class is joined through
                // its join action.
                HOMEWORKS_TYPE, EXAMS_TYPE, VCRS_TYPE -> Unit
                DISCUSSIONS_TYPE -> viewModel.getDiscussionRoomBy(position)?.let {
                    findNavController().navigate(CourseDetailsFragmentDirections.showDiscussionRoomDetails(it.title, it.id))
                }
                // Teleschool items are read by position alone, unlike the other attachments, which
                // are read by type and position.
                TELE_SCHOOL_TYPE -> findNavController().navigate(CourseDetailsFragmentDirections.showAttachmentDetails(viewModel.getAttachment(position)))
                else -> findNavController().navigate(CourseDetailsFragmentDirections.showAttachmentDetails(viewModel.getAttachmentBy(type, position)))
            }
        }
    }

    /** Asks for the join link of an upcoming class ("0") or the recording of a past one ("1") and opens it. */
    private fun joinVcr(position: Int) {
        val vcr = viewModel.getVcrBy(position) ?: return
        val upcoming = vcr.isUpComing == true
        // An upcoming class is looked up by its id and a past one by its session code. Either is
        // sent blank when missing.
        viewModel.getVCRURL(if (upcoming) vcr.id.orEmpty() else vcr.sessionCode.orEmpty(), if (upcoming) "0" else "1")
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Success<*> -> {
                        val data = resource.element<BaseWrapper<*>>()?.data
                        // The data comes in one of two shapes: a single confirmation carrying a
                        // session url, or a list whose first passed-session entry holds the url.
                        // When neither gives a url, nothing opens.
                        val url = (data as? VcrConfirmResponse)?.sessionUrl ?: (data as? List<*>)?.filterIsInstance<VcrSessionPassedConfirm>()?.firstOrNull()?.url
                        url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                    }
                    is Resource.Error<*> -> Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
                    else -> Unit
                }
            }
    }

    private fun onAddClicked() {
        // Types other than classes and rooms open the attachment form with the current type, the
        // course title and the course.
        val direction = when (type) {
            VCRS_TYPE -> CourseDetailsFragmentDirections.createVCRActionDirection()
            DISCUSSIONS_TYPE -> CourseDetailsFragmentDirections.addDiscussionDirection(args.title)
            else -> CourseDetailsFragmentDirections.addAttachmentDirection(args.title, type, args.course)
        }
        findNavController().navigate(direction)
    }

    override fun onDestroyView() {
        typeFilterView = null
        preparationFilterView = null
        // Detaching the adapter and clearing every view field lets the destroyed view be freed
        // while the fragment lives on.
        recyclerView?.adapter = null
        recyclerView = null
        progressBar = null
        errorView = null
        addButton = null
        adapter = null
        super.onDestroyView()
    }

    private companion object {
        const val ALL = ""
        /**
         * Compared with BuildConfig.FLAVOR_CLIENT so the teleschool chip appears only in that
         * build.
         */
        const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"
    }
}
