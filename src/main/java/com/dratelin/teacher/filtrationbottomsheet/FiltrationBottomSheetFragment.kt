/*
 * Shows a bottom sheet dialog where the user picks a course type, a work type and a set of
 * courses, then returns that choice to the calling fragment as a fragment result. The navigation
 * arguments seed the view model in onCreate. onViewCreated then looks up the views, binds the
 * layout and wires the listeners. Choosing a course type filter reloads courses from the view
 * model's teacher or co-teacher source, and view model LiveData drives the adapter refresh, the
 * select-all checkbox and the reset control colors. The companion show function registers result
 * listeners on the caller before navigating here, and apply and dismiss each post a bundle under
 * their own request key.
 */
package com.dratelin.teacher.filtrationbottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.AssignmentsFragmentDirections
import com.dratelin.assignments.BuildConfig
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.BottomSheetFilterationBinding
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

/**
 * Implements CoursesHandlers so the data-bound layout can call onSelectAllClicked,
 * onApplyButtonClicked and onCloseClicked on this fragment.
 */
class FiltrationBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), CoursesHandlers {

    /**
     * Holds the course list, the selection, and the course and work type that are sent back on
     * apply.
     */
    @Inject
    lateinit var viewModel: FiltrationViewModel

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var coursesAdapter: CoursesAdapter
    /**
     * Navigation arguments: courseType, a nullable workType, and isFromCourse, which locks the
     * course type filter during reset and fixes the card height.
     */
    private val args: FiltrationBottomSheetFragmentArgs by navArgs()

    /**
     * Nullable views are only reached through safe calls. The lateinit views must be assigned in
     * findViews before any listener or observer uses them, or the first access throws.
     */
    private var courseTypeQuickFilter: QuickFilterView? = null
    private var workTypeQuickFilter: QuickFilterView? = null
    private lateinit var coursesRecyclerView: RecyclerView
    private lateinit var errorView: ErrorView
    private var resetTextView: TextView? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var selectAllCheckBox: CheckBox
    private var resetImageView: ImageView? = null
    private lateinit var parentListConstraintLayout: ConstraintLayout
    private lateinit var linearLayoutReset: LinearLayout
    private lateinit var parentCardView: CardView
    private lateinit var constraintLayoutSelectAll: ConstraintLayout
    private var rootView: View? = null

    override val layoutId: Int = R.layout.bottom_sheet_filteration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists. If workType is null, the view
        // model keeps whatever work type it already has.
        viewModel.setCourseType(args.courseType)
        args.workType?.let { workType ->
            viewModel.setWorkType(workType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the view inflated by the base class so it can be referenced after creation.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must come first because every later step reads the lateinit views it assigns.
        findViews()
        bindData()
        setupRecyclerView()
        initFilters()
        initListeners()
        initChangedPositionListener()
        intiIsItemSelectedListener()
        initCoursesListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The Material sheet container only exists once the dialog is shown, so the behavior is
        // set up in the show listener. The !! throws if the container id is absent.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            this.behavior = behavior
            // Opens the sheet fully, and with isHideable false a swipe cannot hide it. That leaves
            // the close icon and normal dialog dismissal as the ways to close.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            // imageViewClose comes from the base class. Dismissing through it triggers onDismiss,
            // which posts the dismiss result.
            imageViewClose?.isEnabled = true
            imageViewClose?.setOnClickListener {
                dialog.dismiss()
            }
        }
        return dialog
    }

    private fun findViews() {
        // If view is null, nothing is assigned and the lateinit fields stay uninitialized.
        view?.apply {
            courseTypeQuickFilter = findViewById(R.id.filter_view_course_type)
            workTypeQuickFilter = findViewById(R.id.filter_view_work_type)
            resetTextView = findViewById(R.id.clear_all)
            constraintLayoutSelectAll = findViewById(R.id.constraintLayout_select_all)
            coursesRecyclerView = findViewById(R.id.recycler_view_courses)
            progressBar = findViewById(R.id.progressBar_courses)
            errorView = findViewById(R.id.error_view_courses)
            parentListConstraintLayout = findViewById(R.id.constraintLayout_parent_list)
            selectAllCheckBox = findViewById(R.id.checkbox_select_all)
            resetImageView = findViewById(R.id.image_view_bottom_sheet_reset)
            linearLayoutReset = findViewById(R.id.linearLayoutReset)
            parentCardView = findViewById(R.id.parentCardView)
        }
        // Opened from a course, the card is forced to HEIGHT, which is in pixels because
        // layoutParams.height is in pixels.
        if (args.isFromCourse) {
            parentCardView.layoutParams.height = HEIGHT
            parentCardView.requestLayout()
        }
    }

    private fun initFilters() {
        courseTypeQuickFilter?.setEnableBorder(true)
        // Teachers on one specific client flavor get their own course filter entries and values.
        // Every other role or flavor uses the shared entries with courses_filter_entry_values.
        if (prefs.userRole == UserRole.TEACHER && BuildConfig.CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN) {
            courseTypeQuickFilter?.setAdapter(
                R.array.pakistan_courses_filter_entries,
                R.array.pakistan_courses_filter_entry_values
            )
        } else {
            courseTypeQuickFilter?.setAdapter(
                R.array.vcr_filter_entries,
                entriesCourseTypeValues()
            )
        }
        workTypeQuickFilter?.setEnableBorder(true)
        workTypeQuickFilter?.setAdapter(
            R.array.vcr_filter_entries,
            entriesWorkTypeValues()
        )
        // An argument of "1" selects filter "0", and any other value, null included, selects "1".
        // For example, courseType "2" selects "1", and a null workType also selects "1".
        val selectedCourseTypeFilter = if (args.courseType == ONE) ZERO else ONE
        courseTypeQuickFilter?.setSelectedFilter(selectedCourseTypeFilter)
        val selectedWorkTypeFilter = if (args.workType == ONE) ZERO else ONE
        workTypeQuickFilter?.setSelectedFilter(selectedWorkTypeFilter)
    }

    private fun entriesCourseTypeValues(): Int {
        return R.array.courses_filter_entry_values
    }

    private fun entriesWorkTypeValues(): Int {
        return R.array.vcr_filter_teacher_entry_values
    }

    private fun initListeners() {
        // All three reset controls run the same steps. They clear the selection, put the course
        // filter back to "0" unless opened from a course, put the work filter back to "0" with
        // work type "1", reload with isRest true, and turn the reset controls gray.
        linearLayoutReset.setOnClickListener {
            viewModel.unSelectAll()
            if (!args.isFromCourse) {
                courseTypeQuickFilter?.setSelectedFilter(ZERO)
            }
            workTypeQuickFilter?.setSelectedFilter(ZERO)
            viewModel.setWorkType(WORK_TYPE_TEACHER)
            // Reloads with the course filter key as it stands after the reset, so a sheet opened
            // from a course keeps its original type.
            getCourses(courseTypeQuickFilter?.getSelectedFilterKey(), true)
            changeResetColorsToGray()
        }
        resetImageView?.setOnClickListener {
            viewModel.unSelectAll()
            if (!args.isFromCourse) {
                courseTypeQuickFilter?.setSelectedFilter(ZERO)
            }
            workTypeQuickFilter?.setSelectedFilter(ZERO)
            viewModel.setWorkType(WORK_TYPE_TEACHER)
            getCourses(courseTypeQuickFilter?.getSelectedFilterKey(), true)
            changeResetColorsToGray()
        }

        resetTextView?.setOnClickListener {
            viewModel.unSelectAll()
            if (!args.isFromCourse) {
                courseTypeQuickFilter?.setSelectedFilter(ZERO)
            }
            workTypeQuickFilter?.setSelectedFilter(ZERO)
            viewModel.setWorkType(WORK_TYPE_TEACHER)
            getCourses(courseTypeQuickFilter?.getSelectedFilterKey(), true)
            changeResetColorsToGray()
        }

        courseTypeQuickFilter?.setOnFilterSelectedListener {
            // Scrolls back to the top because the reload replaces the list contents.
            coursesRecyclerView.scrollToPosition(0)
            getCourses(courseTypeQuickFilter?.getSelectedFilterKey(), false)
            // Color depends only on the course filter key here, not on the selected courses or the
            // work filter.
            if (courseTypeQuickFilter?.getSelectedFilterKey() == ZERO) {
                changeResetColorsToGray()
            } else {
                changeResetColorsToPrimary()
            }
        }

        workTypeQuickFilter?.setOnFilterSelectedListener {
            // Work filter key "0" maps to work type "1", and any other key maps to "2". Changing
            // the work filter does not reload courses.
            viewModel.setWorkType(if (workTypeQuickFilter?.getSelectedFilterKey() == ZERO) WORK_TYPE_TEACHER else TWO)
            // Reset turns gray only when both filters sit at key "0"; otherwise it turns primary.
            if (workTypeQuickFilter?.getSelectedFilterKey() == ZERO &&
                courseTypeQuickFilter?.getSelectedFilterKey() == ZERO
            ) {
                changeResetColorsToGray()
            } else {
                changeResetColorsToPrimary()
            }
        }
    }

    private fun bindData() {
        // Gives layout expressions this fragment as the click handler and the navigation args.
        bind<BottomSheetFilterationBinding> { binding ->
            binding?.setCoursesHandlers(this)
            binding?.args = args
        }
    }

    private fun setupRecyclerView() {
        coursesRecyclerView.adapter = coursesAdapter
    }

    /**
     * Any reported position change redraws the whole list through notifyDataSetChanged.
     */
    private fun initChangedPositionListener() {
        viewModel.getChangedPosition().observe(
            this,
            {
                val toInt = it.toInt()
                coursesAdapter.notifyDataSetChanged()
            }
        )
    }

    /**
     * Turns primary for any size other than 0. A null selection also counts as non-zero here, so
     * it turns primary as well.
     */
    private fun intiRestColors() {
        if (viewModel.getSelectedCourses()?.size != 0) {
            changeResetColorsToPrimary()
        }
    }

    /**
     * True turns reset primary. False turns it gray only when the selection size is exactly 0, so
     * a null selection leaves the colors unchanged.
     */
    private fun intiIsItemSelectedListener() {
        viewModel.isItemSelected()
            .observe(
                this,
                {
                    if (it) {
                        changeResetColorsToPrimary()
                    } else {
                        if (viewModel.getSelectedCourses()?.size == 0) {
                            changeResetColorsToGray()
                        }
                    }
                }
            )
    }

    /**
     * SRC_IN keeps the icon's shape and paints its opaque pixels in the given color.
     */
    private fun changeResetColorsToPrimary() {
        resetImageView?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            ),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        resetTextView?.setTextColor(resources.getColor(R.color.colorPrimary))
    }

    private fun changeResetColorsToGray() {
        resetImageView?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorGrayLight
            ),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        resetTextView?.setTextColor(resources.getColor(R.color.colorGrayLight))
    }

    /**
     * Key "0" sets course type "1" and loads master teacher courses. Any other key, null included,
     * sets "2" and loads co-teacher courses. isRest is passed on unchanged, and a new observer is
     * attached on every call.
     */
    private fun getCourses(selectedCourseType: String?, isRest: Boolean) {
        if (selectedCourseType == ZERO) {
            viewModel.setCourseType(COURSE_TYPE_TEACHER)

            viewModel.getMasterTeacherCourses(isRest)
                .observe(
                    this,
                    {
                        if (it is Resource.Loading) {
                            handleLoadingResource(it)
                        } else if (it is Resource.Success<*>) {
                            errorView.visibility = View.GONE
                            coursesAdapter.notifyDataSetChanged()
                            // Only the teacher branch recomputes the reset colors after a
                            // successful load.
                            intiRestColors()
                        } else if (it is Resource.Error<*>) {
                            handleErrorResource(it)
                        }
                    }
                )
        } else {
            viewModel.setCourseType(COURSE_TYPE_CO_TEACHER)

            viewModel.getCoTeacherCourses(isRest)
                .observe(
                    this,
                    {
                        if (it is Resource.Loading) {
                            handleLoadingResource(it)
                        } else if (it is Resource.Success<*>) {
                            errorView.visibility = View.GONE
                            coursesAdapter.notifyDataSetChanged()
                        } else if (it is Resource.Error<*>) {
                            handleErrorResource(it)
                        }
                    }
                )
        }
    }

    /**
     * While loading, the progress bar replaces the list; when loading ends, the list comes back.
     */
    private fun handleLoadingResource(loading: Resource.Loading) {
        if (loading.show) {
            progressBar.visibility = View.VISIBLE
            parentListConstraintLayout.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            parentListConstraintLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Retry reloads using the course filter key selected at click time, with isRest false.
     */
    private fun handleErrorResource(error: Resource.Error<*>) {
        errorView.visibility = View.VISIBLE
        errorView.setError(error)
        errorView.setOnRetryClickListener {
            getCourses(courseTypeQuickFilter?.getSelectedFilterKey(), false)
        }
    }

    /**
     * Stores the all-selected state in the select-all container's tag: 1 when every course is
     * selected, 0 otherwise. onSelectAllClicked reads this tag. An empty list leaves the tag and
     * checkbox as they were.
     */
    private fun initCoursesListener() {
        viewModel.getCourseList().observe(
            viewLifecycleOwner
        ) { selectedList ->
            if (selectedList.size > 0) {
                val all = selectedList.all { course -> course.selected }
                if (all) {
                    constraintLayoutSelectAll.tag = 1
                } else {
                    constraintLayoutSelectAll.tag = 0
                }
                selectAllCheckBox.isChecked = all
            }
        }
    }

    /**
     * A tag of null or 0 means not everything is selected, so the click selects all. A tag of 1
     * unselects all. For example, with 3 of 5 courses selected the tag is 0, so a click selects
     * all 5.
     */
    override fun onSelectAllClicked(view: View) {
        val selected = view.tag == null || view.tag == 0
        if (selected) {
            viewModel.selectAll()
        } else if (!selected) {
            viewModel.unSelectAll()
        }
    }

    /**
     * Packs the selected courses, course type and work type under FILTRATION_REQUEST_KEY, then
     * leaves the sheet by navigating up. The show listener reads the courses back as
     * Array<Course>?.
     */
    override fun onApplyButtonClicked() {
        setFragmentResult(
            FILTRATION_REQUEST_KEY,
            bundleOf(
                COURSES to viewModel.getSelectedCourses(),
                COURSE_TYPE to viewModel.getCourseType(),
                WORK_TYPE to viewModel.getWorkType()
            )
        )
        findNavController().navigateUp()
    }

    override fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Posts is_dismissed true under its own key every time the dialog is dismissed, whatever the
     * cause.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(
            DISMISS_REQUEST_KEY,
            bundleOf(
                IS_DISMISSED to true
            )
        )
    }

    override fun enableDependencyInjection(): Boolean = true
    companion object {

        /**
         * Bundle keys and string codes shared with callers. Filter keys and course or work types
         * are compared as strings, such as "0", "1" and "2".
         */
        const val COURSES = "courses"
        const val COURSE_TYPE = "course_type"
        const val COURSE_TYPE_TEACHER = "1"
        const val COURSE_TYPE_CO_TEACHER = "2"
        const val WORK_TYPE = "work_type"
        const val WORK_TYPE_TEACHER = "1"
        const val FILTRATION_REQUEST_KEY = "filtration_request_key"
        const val IS_DISMISSED = "is_dismissed"
        const val DISMISS_REQUEST_KEY = "dismiss_request_key"
        const val ZERO = "0"
        const val ONE = "1"
        const val TWO = "2"
        const val HEIGHT = 400
        const val IS_FROM_COURSE = "isFromCourse"
        const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"

                /**
                 * Registers both result listeners on the calling fragment before navigating, so
                 * results posted by the sheet reach the caller. Null entries are dropped from
                 * selectedCourses before they are passed as an array argument.
                 */
                fun show(
            fragment: Fragment,
            isFromCourse: Boolean,
            courseType: String,
            workType: String,
            selectedCourses: List<Course?>? = null,
            dismissListener: (Boolean) -> Unit,
            listener: (
                key: String,
                courses: Array<Course>?,
                courseType: String,
                workType: String
            ) -> Unit
        ) {
            // Course type and work type are cast to non-null String, so a bundle missing either
            // one throws here. Courses may be absent, in which case null is passed on.
            fragment.setFragmentResultListener(
                FILTRATION_REQUEST_KEY,
            ) { key, bundle ->
                val courses = bundle[COURSES] as Array<Course>?
                val course_Type = bundle[COURSE_TYPE] as String
                val work_Type = bundle[WORK_TYPE] as String
                listener(key, courses, course_Type, work_Type)
            }
            fragment.setFragmentResultListener(
                DISMISS_REQUEST_KEY,
            ) { _, bundle ->
                val isDismissed = bundle[IS_DISMISSED] as Boolean
                // Forwards the dismissed flag, which onDismiss always posts as true.
                dismissListener(isDismissed)
            }
            fragment.findNavController().navigate(
                AssignmentsFragmentDirections.assignmentFiltrationDirection(
                    courseType = courseType,
                    workType = workType,
                    key = FILTRATION_REQUEST_KEY,
                    selectedCourses = selectedCourses?.filterNotNull()?.toTypedArray(),
                    isFromCourse = isFromCourse
                )
            )

            val arg = bundleOf(
                COURSE_TYPE to courseType,
                WORK_TYPE to workType,
                IS_FROM_COURSE to isFromCourse
            )
            FiltrationBottomSheetFragment().arguments = arg
        }
    }
}
