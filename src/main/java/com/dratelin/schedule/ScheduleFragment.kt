/*
 * Shows the timetable held by ScheduleViewModel: a days list on top and, below it, the selected
 * day's time slots, each slot row nesting a list of its lessons. Every change goes through the
 * view model first: a day click sets selectedDay, and the filter sheet sets the hide flag, level
 * and section. The slot list then redraws by reading the view model again. getSchedule reloads
 * from the repository, and only a successful result resyncs the selected day and redraws both
 * lists.
 */
package com.dratelin.schedule

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.schedule.ScheduleSlot
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.schedule.databinding.RowScheduleBinding
import com.dratelin.schedule.databinding.RowScheduleSlotBinding
import com.dratelin.schedule.days.DaysAdapter
import com.dratelin.schedule.filter.ScheduleBottomSheetFragment
import javax.inject.Inject

/**
 * The class timetable: the week days on top, the chosen day's time slots below. A teacher filters
 * it by level and section and may hide the empty slots.
 */
class ScheduleFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ScheduleViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_schedule

    private var daysRecyclerView: RecyclerView? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var daysAdapter: DaysAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter menu exists only for teachers; other roles get no options menu.
        setHasOptionsMenu(prefs.userRole == UserRole.TEACHER)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_schedule, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_schedule_filter) {
            // The sheet opens with the current choices, and its callback stores the new ones
            // before reloading, because getSchedule sends level and section with the request.
            ScheduleBottomSheetFragment.show(this, viewModel.isHideEmptyTimeSlot, viewModel.level, viewModel.section) { hide, level, section ->
                viewModel.isHideEmptyTimeSlot = hide
                viewModel.level = level
                viewModel.section = section
                getSchedule()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        daysRecyclerView = view.findViewById(R.id.recycler_view_fragment_schedule_days)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_schedule)
        progressBar = view.findViewById(R.id.progress_bar_fragment_schedule)
        errorView = view.findViewById(R.id.error_view_fragment_schedule)
        // The days adapter starts on the view model's day, so a recreated view shows the day
        // chosen before.
        daysAdapter = DaysAdapter(viewModel).apply { selectedPosition = viewModel.selectedDay }
        daysAdapter?.setOnItemClickListener { _, position ->
            viewModel.selectedDay = position
            // Only the slot list is redrawn; the view model recomputes the slots from the new
            // selectedDay on every read.
            recyclerView?.adapter?.notifyDataSetChanged()
        }
        daysRecyclerView?.adapter = daysAdapter
        recyclerView?.adapter = TimeSlotsAdapter()
        // A retry refetches with whatever filter is currently stored.
        errorView?.setOnRetryClickListener { getSchedule() }
        getSchedule()
    }

    private fun getSchedule() {
        viewModel.getSchedule().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    errorView?.visibility = View.GONE
                    // The view model may have clamped selectedDay to the new number of days, so
                    // the days adapter takes it again before both lists redraw.
                    daysAdapter?.selectedPosition = viewModel.selectedDay
                    daysAdapter?.notifyDataSetChanged()
                    recyclerView?.adapter?.notifyDataSetChanged()
                }
                is Resource.Error<*> -> {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
            }
        }
    }

    /**
     * The view references are dropped because the fragment can outlive its view; the next
     * onViewCreated finds them again.
     */
    override fun onDestroyView() {
        daysRecyclerView = null
        recyclerView = null
        progressBar = null
        errorView = null
        daysAdapter = null
        super.onDestroyView()
    }

    /** The chosen day's time slots, each with its lessons. */
    private inner class TimeSlotsAdapter : BaseAdapter<BaseBindingViewHolder>() {
        override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
            val binding = RowScheduleBinding.inflate(inflater!!, parent, false)
            return object : BaseBindingViewHolder(binding) {
                override fun bind(position: Int) {
                    // Each bind gives the row a new SlotsAdapter over that slot's lessons, or an
                    // empty one when the slot has none, so a reused row never shows another slot's
                    // lessons.
                    val timeSlot = viewModel.getTimeSlot(position)
                    binding.schedule = timeSlot
                    binding.recyclerViewRowSchedule.adapter = SlotsAdapter(timeSlot.schedule.orEmpty())
                    binding.executePendingBindings()
                }
            }
        }

        override fun getItemsCount(): Int = viewModel.getTimeSlotsCount()
    }

    /**
     * Keeps the lesson list it was given; when its row is rebound, the adapter is replaced rather
     * than updated.
     */
    private class SlotsAdapter(private val slots: List<ScheduleSlot>) : BaseAdapter<BaseBindingViewHolder>() {
        override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
            val binding = RowScheduleSlotBinding.inflate(inflater!!, parent, false)
            return object : BaseBindingViewHolder(binding) {
                override fun bind(position: Int) {
                    binding.slot = slots[position]
                    binding.executePendingBindings()
                }
            }
        }

        override fun getItemsCount(): Int = slots.size
    }
}
