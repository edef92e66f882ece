/*
 * Displays a weekly plan of days and each day's preparations, loading data from the injected view
 * model and switching between loading, content and error states. Loading starts in onViewCreated
 * with the first week, and the arrow buttons load the next or previous week through the same
 * observe-and-dispatch path in handleResource. On success the plan is bound into the layout and
 * both adapters are rebuilt, with the preparations list keyed to the selected day. Tapping a part
 * of a preparation asks the view model to select or fetch that data, then opens the matching
 * bottom sheet. The options menu offers a PDF download to student and guardian roles.
 */
package com.dratelin.weeklyplan

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.weeklyplan.assignmentsbottomsheet.AssignmentsBottomSheetFragment
import com.dratelin.weeklyplan.attachmentsbottomsheet.AttachmentsBottomSheetFragment
import com.dratelin.weeklyplan.commentbottomsheet.CommentBottomSheetFragment
import com.dratelin.weeklyplan.databinding.FragmentWeeklyPlanBinding
import com.dratelin.weeklyplan.examsbottomsheet.ExamsBottomSheetFragment
import com.dratelin.weeklyplan.objectivebottomsheet.ObjectiveBottomSheetFragment
import com.dratelin.weeklyplan.sectionsbottomsheet.SectionsBottomSheetFragment
import com.dratelin.weeklyplan.timeslotsbottomsheet.TimeslotsBottomSheetFragment
import javax.inject.Inject

@Screen("Weekly Plan")
class WeeklyPlanFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: WeeklyPlanViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * Both adapters are recreated on every successful load and on each day tap, so these hold only
     * the current instances.
     */
    private var weekDaysAdapter: WeekDaysAdapter? = null
    private var dayPreparationAdapter: DayPreparationAdapter? = null

    /**
     * View references are looked up in findViews and cleared in onDestroyView, so they are only
     * non-null while a view exists.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerViewWeekDays: RecyclerView? = null
    private var recyclerViewPreparations: RecyclerView? = null
    private var imageViewNextWeek: ImageView? = null
    private var errorView: ErrorView? = null
    private var imageViewPreviousWeek: ImageView? = null
    private var textViewMonthTitle: TextView? = null
    /**
     * Set in onPrepareOptionsMenu each time the menu is prepared.
     */
    var downloadPDF: MenuItem? = null

    override val layoutId: Int = R.layout.fragment_weekly_plan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu holds the PDF download, shown to students and guardians.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be found before listeners are attached and before the first load, or the safe
        // calls would silently do nothing.
        findViews()
        initListeners()
        getWeekDays(WeeklyPlanViewModel.Week.FIRST)
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_weekly_plan)
        recyclerViewWeekDays = view?.findViewById(R.id.recycler_view_fragment_weekly_plan_week_days)
        recyclerViewPreparations = view?.findViewById(R.id.recycler_view_fragment_weekly_plan_preparations)
        imageViewNextWeek = view?.findViewById(R.id.image_view_fragment_weekly_plan_next_week)
        imageViewPreviousWeek = view?.findViewById(R.id.image_view_fragment_weekly_plan_previous_week)
        textViewMonthTitle = view?.findViewById(R.id.text_view_fragment_weekly_plan_month_title)
        errorView = view?.findViewById(R.id.error_view_fragment_weekly_plan)
    }

    private fun initListeners() {
        imageViewNextWeek?.setOnClickListener {
            getWeekDays(WeeklyPlanViewModel.Week.NEXT)
        }
        imageViewPreviousWeek?.setOnClickListener {
            getWeekDays(WeeklyPlanViewModel.Week.PREVIOUS)
        }
    }

    /**
     * With the default null, no week direction is passed to the view model, which is how the error
     * view's retry reloads.
     */
    private fun getWeekDays(week: WeeklyPlanViewModel.Week? = null) {
        viewModel.getWeekDays(week).observe(this, Observer { handleResource(it) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleResource(resource: Resource) {
        // Dispatches on the resource subtype; a success is cast unchecked to the plan wrapper
        // type, so any other payload type fails only when its data is used.
        when (resource) {
            is Resource.Loading -> handleWeekDaysLoadingResource(resource)
            is Resource.Success<*> -> handleWeekDaysSuccessResource(
                resource as Resource.Success<BaseWrapper<WeeklyPlanWrapper>>
            )
            is Resource.Error<*> -> handleWeekDaysErrorResource(resource)
        }
    }

    private fun handleWeekDaysLoadingResource(resource: Resource.Loading) {
        // When show is true the spinner replaces all content and the week arrows; when false the
        // reverse, so a load hides navigation until it settles.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerViewWeekDays?.visibility = View.GONE
            recyclerViewPreparations?.visibility = View.GONE
            imageViewNextWeek?.visibility = View.GONE
            imageViewPreviousWeek?.visibility = View.GONE
            textViewMonthTitle?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            recyclerViewWeekDays?.visibility = View.VISIBLE
            recyclerViewPreparations?.visibility = View.VISIBLE
            imageViewNextWeek?.visibility = View.VISIBLE
            imageViewPreviousWeek?.visibility = View.VISIBLE
            textViewMonthTitle?.visibility = View.VISIBLE
        }
    }

    private fun handleWeekDaysSuccessResource(success: Resource.Success<BaseWrapper<WeeklyPlanWrapper>>) {
        // The plan goes into the data-binding layout, which renders it; the adapters are built
        // afterwards and read their data from the view model.
        bind<FragmentWeeklyPlanBinding> {
            this?.plan = success.data?.data
        }
        initWeekDaysAdapter()
    }

    private fun initWeekDaysAdapter() {
        weekDaysAdapter = WeekDaysAdapter(viewModel)
        recyclerViewWeekDays?.adapter = weekDaysAdapter
        // The preparations list starts on whatever day the new week-days adapter reports as
        // selected.
        val selectedDayPosition = weekDaysAdapter!!.selectedPosition
        dayPreparationAdapter = DayPreparationAdapter(
            viewModel = viewModel,
            position = selectedDayPosition
        )
        recyclerViewPreparations?.adapter = dayPreparationAdapter
        // Listeners must be attached after both adapters exist, since the preparation listener
        // goes on the current dayPreparationAdapter instance.
        initAdaptersListeners()

    }

    private fun initAdaptersListeners() {
        // A day tap builds a fresh preparation adapter for that day position instead of updating
        // the existing one.
        weekDaysAdapter?.setOnItemClickListener { _, position ->
            dayPreparationAdapter = DayPreparationAdapter(
                viewModel = viewModel,
                position = position
            )
            recyclerViewPreparations?.adapter = dayPreparationAdapter
            // Re-running this attaches the preparation click listener to the newly created
            // adapter; without it taps on the new day's items would do nothing.
            initAdaptersListeners()
        }
        dayPreparationAdapter?.setOnItemClickListener { view, position ->
            when (view.id) {
                R.id.timeSlotMoreThanThree -> {
                    // Selection happens before the sheet opens because showTimeslotsBottomSheet
                    // reads viewModel.timeslots at call time; the exams, assignments and
                    // attachments branches follow the same order.
                    viewModel.selectPreparationTimeslots(
                        dayPosition = weekDaysAdapter!!.selectedPosition,
                        position = position
                    )
                    showTimeslotsBottomSheet()
                }
                R.id.commentsLayout -> {
                    // Comments and objectives are fetched directly and their text passed to the
                    // sheet; if no preparation is found, null is passed.
                    val weekDayPreparation = viewModel.getWeekDayPreparation(
                        dayPosition = weekDaysAdapter!!.selectedPosition,
                        position = position
                    )
                    showCommentBottomSheet(weekDayPreparation?.description)
                }
                R.id.examsLayout -> {
                    viewModel.selectPreparationExams(
                        dayPosition = weekDaysAdapter!!.selectedPosition,
                        position = position
                    )
                    showExamsBottomSheet()
                }
                R.id.assignmentsLayout -> {
                    viewModel.selectPreparationAssignments(
                        dayPosition = weekDaysAdapter!!.selectedPosition,
                        position = position
                    )
                    showAssignmentsBottomSheet()
                }
                R.id.attachmentsLayout -> {
                    viewModel.selectPreparationAttachments(
                        dayPosition = weekDaysAdapter!!.selectedPosition,
                        position = position
                    )
                    showAttachmentsBottomSheet()
                }
                R.id.objectivesLayout -> {
                    val weekDayPreparation = viewModel.getWeekDayPreparation(
                        dayPosition = weekDaysAdapter!!.selectedPosition,
                        position = position
                    )
                    showObjectivesBottomSheet(weekDayPreparation?.objective)
                }
            }
        }
    }

    private fun showCommentBottomSheet(comment: String?) {
        CommentBottomSheetFragment.show(childFragmentManager, comment)
    }

    private fun showAttachmentsBottomSheet() {
        AttachmentsBottomSheetFragment
            .show(childFragmentManager, viewModel.attachments)
    }

    private fun showTimeslotsBottomSheet() {
        TimeslotsBottomSheetFragment
            .show(childFragmentManager, viewModel.timeslots)
    }

    private fun showExamsBottomSheet() {
        ExamsBottomSheetFragment
            .show(childFragmentManager, viewModel.exams)
    }

    private fun showAssignmentsBottomSheet() {
        AssignmentsBottomSheetFragment
            .show(childFragmentManager, viewModel.assignments)
    }

    private fun showSectionsBottomSheet() {
        SectionsBottomSheetFragment
            .show(childFragmentManager, viewModel.sections)
    }

    private fun showObjectivesBottomSheet(objectives: String?) {
        ObjectiveBottomSheetFragment
            .show(childFragmentManager, objectives)
    }

    private fun handleWeekDaysErrorResource(resource: Resource.Error<*>) {
        // Any error is shown as a business error with the no-events message and code 0, keeping
        // the rest of the original resource through copy; for example a network failure still
        // displays the no-events text.
        errorView?.setError(
            resource.copy(
                error = NetworkException.Business(
                    message = getString(R.string.no_events_added),
                    code = 0
                )
            )
        )
        // Retry calls getWeekDays with no week argument.
        errorView?.setOnRetryClickListener { getWeekDays() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_dweekly, menu)
        // The download item's visibility is left as the menu resource defines it, except where
        // onPrepareOptionsMenu shows it.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        downloadPDF = menu.findItem(R.id.item_menu_download_weekly)
        // Only student and guardian roles make the item visible; for other roles this code leaves
        // its visibility unchanged.
        if (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN) {
            downloadPDF?.isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Starts the download through the view model, then still returns the superclass result, so
        // the selection is not reported as consumed here.
        if (item.itemId == R.id.item_menu_download_weekly) {
            viewModel.downloadWeeklyPDF()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing adapters and views after the view is destroyed keeps them from outliving it;
        // findViews and a new load repopulate them when a view is created again.
        weekDaysAdapter = null
        dayPreparationAdapter = null

        progressBar = null
        recyclerViewWeekDays = null
        recyclerViewPreparations = null
        imageViewNextWeek = null
        imageViewPreviousWeek = null
        textViewMonthTitle = null
    }
}
