/*
 * Abstract base fragment that shows a month calendar with dots on days that have events and a list
 * of events below it. Subclasses supply the adapter, the view model and the adapter listeners. On
 * view creation it binds the views, registers month and date listeners, selects a day and requests
 * events for the current month. Each request covers one whole month and is observed through the
 * view model. A successful result reloads the list for the selected day and adds a decorator
 * marking every event date. Refreshing repeats the listener setup, reloads the list and clears all
 * decorators.
 */
package com.dratelin.calendar

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getDp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import java.util.Calendar
import java.util.Locale

/**
 * A class that responsible to be an abstract class for the calendar fragments.
 */
@Screen("Academic Calendar")
abstract class AcademicCalendarFragment : BaseFragment(), AcademicCalender {

    private var calendarView: MaterialCalendarView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var addFabButton: FloatingActionButton? = null
    /**
     * Mirrors the calendar's selection so that a second tap on the same day can be detected; null
     * means no day is chosen.
     */
    private var selectedDay: CalendarDay? = null


    private companion object {
        /**
         * Computed once, when the companion object is first loaded, from 3 dp converted by getDp.
         */
        private val DOT_SPAN_RADIUS: Float = 3.getDp().toFloat()
    }


    /**
     * getCalenderAdapter is called on every list reload, and handleAdapterListeners runs right
     * after that adapter is attached.
     */
    abstract fun getCalenderAdapter(): AcademicCalendarAdapter<*>
    abstract fun getCalenderViewModel(): AcademicCalendarViewModel
    abstract fun handleAdapterListeners()

    override val layoutId: Int = R.layout.fragment_academic_calendar


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the other two calls, because they reach the views only through these
        // fields; with null fields their safe calls would do nothing.
        findViews()
        initListeners()
        initCalendarCustomMonthsName()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_academic_calendar)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_academic_calendar)
        calendarView = view?.findViewById(R.id.calendar_view_academic_calendar)
        addFabButton = view?.findViewById(R.id.floating_action_button_fragment_calender_add)
    }

    private fun initCalendarCustomMonthsName() {
        calendarView?.titleFormatter =
            MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months_name))
    }

    private fun initListeners() {
        calendarView?.setOnMonthChangedListener { _, date ->
            val cal = Calendar.getInstance()
            // The code treats CalendarDay months as 1-based and Calendar.MONTH as 0-based, so
            // March arrives as 3 and is stored as 2.
            cal[Calendar.MONTH] = date.month - 1
            cal[Calendar.YEAR] = date.year
            cal[Calendar.DAY_OF_MONTH] = date.day
            getEvents(cal)
        }

        calendarView?.setOnDateChangedListener { _, date, _ ->
            // Tapping the already selected day clears the selection
            if (date == selectedDay) {
                calendarView?.setSelectedDate(null as CalendarDay?)
                selectedDay = null
                // Passing null tells the view model to drop the day filter, then the list is
                // rebuilt.
                updateEvents(null)
            } else {
                selectedDay = date
                updateEvents(date)
            }
        }

        // On refresh this keeps the earlier selection; otherwise today is selected.
        selectedDay?.let {
            calendarView?.setSelectedDate(it)
        } ?: calendarView?.setSelectedDate(CalendarDay.today())

        // Reads the selection back so selectedDay matches what the calendar shows.
        selectedDay = calendarView?.selectedDate

        // Requests the month containing today's date, whatever month is displayed.
        getEvents(Calendar.getInstance())
    }

    private fun updateEvents(day: CalendarDay?) {
        getCalenderViewModel().updateEvents(day)
        initAdapter()
    }

    private fun getEvents(cal: Calendar) {
        // For February 2024 this gives first 1, last 29 and month 1 + 1 = 2, so the range is
        // 2024-02-01 to 2024-02-29; Locale.US keeps the digits ASCII.
        val first = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        val last = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1
        val startDate =
            "$year-${String.format(Locale.US, "%02d", month)}-${String.format(Locale.US, "%02d", first)}"
        val endDate =
            "$year-${String.format(Locale.US, "%02d", month)}-${String.format(Locale.US, "%02d", last)}"
        // Each call registers a new observer bound to this fragment's lifecycle.
        getCalenderViewModel().getUserEvents(startDate, endDate).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<List<AcademicCalendarEvent>>>)
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true the list is hidden behind the progress bar; when false the list comes
        // back.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<List<AcademicCalendarEvent>>>) {
        val eventLists = getCalenderViewModel().getEvents()
        // Dates are keyed as year, month and day joined with dashes, so each day has its own key.
        // Any change here must be mirrored in shouldDecorate.
        val dates = eventLists?.map { "${it?.startDateYear}-${it?.startDateMonth}-${it?.startDateDay}" }?.toHashSet()
        // Reloads the list for the current selection before the dots are drawn.
        updateEvents(selectedDay)
        updateCalendarView(dates)
    }

    private fun initAdapter() {
        recyclerView?.adapter = getCalenderAdapter()
        handleAdapterListeners()
    }

    private fun updateCalendarView(dates: HashSet<String>?) {
        // Every successful load adds another decorator, and they build up until
        // refreshAcademicCalender removes them.
        calendarView?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // A null set gives null here, which == true turns into false, so no day is marked.
                return dates?.contains("${day?.year}-${day?.month}-${day?.day}") == true
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(
                    DotSpan(
                        DOT_SPAN_RADIUS,
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                )
            }
        })
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // Any exception thrown while building or showing the toast is logged under the tag ex
        // instead of being thrown.
        try {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
        } catch (ex: Exception) {
            Log.e("ex", ex.message, ex)
        }
    }

    override fun refreshAcademicCalender() {
        // Re-registering replaces the listeners, reapplies the selection and requests the current
        // month again.
        initListeners()
        updateEvents(calendarView?.selectedDate)
        calendarView?.removeDecorators()
    }

    override fun onDestroyView() {
        // Drops the view references so that the destroyed views are not kept by the fragment.
        progressBar = null
        recyclerView = null
        calendarView = null
        super.onDestroyView()
    }

}
