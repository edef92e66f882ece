/*
 * Shows one week of absence counts as a bar chart, with a progress bar and a download icon that
 * saves a screenshot of the chart. On view creation it looks up the three views, configures the
 * chart once, subscribes to the view model's week-absences stream, and wires the icon click. The
 * code routes each emitted Resource to one of three handlers: loading toggles the progress bar,
 * success rebuilds the chart data, and error shows a toast. The view fields exist only between
 * findViews and onDestroyView, and the resource handlers reach them through safe calls.
 */
package com.dratelin.home.admin.weekabsences

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.ChartDayFormatter
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.admin.DayAbsences
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.dortevo.screenshot.Screenshot
import javax.inject.Inject

class AdminHomeSchoolWeekAbsencesFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_admin_home_week_absenses

    /**
     * Supplied by the module's ViewModelProvider call, so it is scoped to this fragment and
     * survives configuration changes.
     */
    @Inject
    lateinit var viewModel: AdminHomeViewModel

    @Inject
    lateinit var screenshot: Screenshot

    /**
     * Nullable because these views live only from findViews until onDestroyView clears them.
     */
    private var progressBarWeekAbsences: ProgressBar? = null
    private var barChartWeekAbsences: BarChart? = null
    private var imageViewWeekAbsencesDownload: ImageView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first: the later steps read these fields, and with them still null
        // the safe calls would silently configure nothing.
        findViews()
        initBarChart()
        initViewModelListeners()
        initViewListeners()
    }

    private fun findViews() {
        // Uses the fragment's view, which is set during onViewCreated; an id missing from the
        // layout yields null, which the safe calls below then skip.
        progressBarWeekAbsences = view
            ?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_week_absences)
        barChartWeekAbsences = view
            ?.findViewById(R.id.bar_chart_admin_home_school_week_absences)
        imageViewWeekAbsencesDownload = view
            ?.findViewById(R.id.image_view_admin_home_school_week_absences_download)
    }

    private fun initBarChart() {
        barChartWeekAbsences?.description?.isEnabled = false
        // One above the seven weekday bars, so value labels stay drawn when a full week arrives.
        barChartWeekAbsences?.setMaxVisibleValueCount(8)
        barChartWeekAbsences?.setPinchZoom(false)
        barChartWeekAbsences?.setHovered(false)
        barChartWeekAbsences?.setTouchEnabled(false)
        barChartWeekAbsences?.setDrawBarShadow(false)
        barChartWeekAbsences?.setDrawGridBackground(false)

        barChartWeekAbsences?.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // The x values are DayAbsences.day numbers, so granularity 1 with seven labels gives
            // one label per whole day.
            granularity = 1f
            labelCount = 7
            textSize = 10f

            valueFormatter = ChartDayFormatter(requireContext())
        }
        barChartWeekAbsences?.axisLeft?.setDrawGridLines(false)

        barChartWeekAbsences?.animateY(1500)
    }

    private fun initViewModelListeners() {
        // Observing with the view lifecycle as owner removes the observer at onDestroyView; the
        // handlers use null-safe calls on the view fields, so late updates do nothing.
        viewModel.getWeekAbsences().observe(viewLifecycleOwner) {
            handleWeekAbsencesResource(it)
        }
    }

    private fun initViewListeners() {
        imageViewWeekAbsencesDownload?.setOnClickListener {
            saveToGallary()
        }
    }

    private fun saveToGallary() {
        // Reached only through the icon's click listener, which is set once the chart has been
        // looked up.
        screenshot.take(this, barChartWeekAbsences!!)
    }

    private fun handleWeekAbsencesResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                handleWeekAbsencesLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                // Generics are erased at runtime, so this cast checks only the Success class; the
                // payload is taken to be a wrapped list of DayAbsences.
                handleWeekAbsencesSuccessResource(
                    resource as Resource.Success<BaseWrapper<List<DayAbsences>>>
                )
            }
            is Resource.Error<*> -> {
                handleWeekAbsencesErrorResource(resource)
            }
        }
    }

    private fun handleWeekAbsencesLoadingResource(resource: Resource.Loading) {
        // GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
        if (resource.show) {
            progressBarWeekAbsences?.visibility = View.VISIBLE
        } else {
            progressBarWeekAbsences?.visibility = View.GONE
        }
    }

    private fun handleWeekAbsencesSuccessResource(
        resource: Resource.Success<BaseWrapper<List<DayAbsences>>>
    ) {
        // A null payload returns early and leaves the previous chart data on screen; an empty list
        // still builds an empty data set.
        val data = resource.data?.data ?: return
        val entries = arrayListOf<BarEntry>()
        for (weekAbsence in data) {
            // For example, day 3 with count 12 becomes BarEntry(3f, 12f), a bar of height 12 at x
            // = 3.
            entries.add(BarEntry(weekAbsence.day.toFloat(), weekAbsence.count.toFloat()))
        }
        val barDataSet = BarDataSet(
            entries, getString(R.string.label_admin_home_fragment_school_week_absences)
        )
        barDataSet.setColors(* ColorTemplate.VORDIPLOM_COLORS)
        barDataSet.setDrawValues(true)

        val dataSets = arrayListOf<IBarDataSet>()
        dataSets.add(barDataSet)
        val barData = BarData(dataSets)
        // Replaces the whole chart data on every success, so an update shows only the latest week.
        barChartWeekAbsences?.data = barData
        // Pads the x range by half a bar width so the first and last bars are not clipped.
        barChartWeekAbsences?.setFitBars(true)
        barChartWeekAbsences?.invalidate()
        barChartWeekAbsences?.data?.dataSets?.forEach {
            it.setDrawValues(true)
        }
        barChartWeekAbsences?.invalidate()
    }

    private fun handleWeekAbsencesErrorResource(resource: Resource.Error<*>) {
        val message = context
            ?.getStringOrElse(resource.error.resourceMessage, resource.error.message)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the view model from the fragment's lifecycle, which it observes as a
        // LifecycleObserver.
        lifecycle.removeObserver(viewModel)
        // Dropping the view references lets the destroyed views be collected while the fragment
        // instance lives on.
        barChartWeekAbsences = null
        progressBarWeekAbsences = null
        imageViewWeekAbsencesDownload = null
    }
}
