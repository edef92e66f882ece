/*
 * Plots the eight role counts of an OnlineNow result as a donut pie chart, with a total in the
 * center, plus download and refresh icons. After the view is created, the fragment looks up its
 * views, styles the chart once and observes the view model's schools. Only a successful schools
 * result starts observing the online-now data, whose loading, success and error states drive the
 * progress bar, the chart and the no-results label. Each success becomes eight slices whose order
 * must match the eight colors. The download icon passes the chart to the injected screenshot.
 */
package com.dratelin.home.admin.onlinenow

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.OnlineNowValueFormatter
import com.dratelin.data.models.socket.OnlineNow
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.google.gson.Gson
import com.dortevo.screenshot.Screenshot
import javax.inject.Inject

class AdminHomeSchoolOnlineNowFragment : BaseFragment() {

    /**
     * Injected before onViewCreated runs; every listener and observer below reads it through this
     * lateinit field.
     */
    @Inject
    lateinit var viewModel: AdminHomeViewModel

    /**
     * Used only by saveToGallery, which hands it this fragment and the chart view.
     */
    @Inject
    lateinit var screenshot: Screenshot

    override val layoutId: Int = R.layout.fragment_admin_home_online_now

    /**
     * View references are nullable because findViewById returns null for an absent id. Every later
     * use is a safe call, so a missing view is simply skipped, except the chart in saveToGallery.
     */
    private var progressBarOnlineNow: ProgressBar? = null
    private var pieChartOnlineNow: PieChart? = null
    private var imageViewOnlineNowDownload: ImageView? = null
    private var imageViewOnlineNowRefresh: ImageView? = null
    private var textViewNoResults: androidx.appcompat.widget.AppCompatTextView? = null

    /**
     * The order matters: the views must be found before the chart is styled or the listeners can
     * touch them, and the chart must be styled before the first data can arrive through the
     * observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initPieChart()
        initViewModelListeners()
        initViewListeners()
    }

    /**
     * Runs after super.onViewCreated, so view is already set; a null result here can only come
     * from an id missing in the layout.
     */
    private fun findViews() {
        progressBarOnlineNow =
            view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_online_now)
        pieChartOnlineNow = view?.findViewById(R.id.bar_chart_admin_home_school_online_now)
        imageViewOnlineNowDownload =
            view?.findViewById(R.id.image_view_admin_home_school_online_now_download)
        imageViewOnlineNowRefresh =
            view?.findViewById(R.id.image_view_admin_home_school_online_now_refresh)
        textViewNoResults =
            view?.findViewById(R.id.label_admin_home_fragment_online_now_no_data)
    }

    private fun initPieChart() {
        pieChartOnlineNow?.setUsePercentValues(false)
        pieChartOnlineNow?.description?.isEnabled = false
        // Offsets are left, top, right and bottom. The 40 on the right leaves room for the
        // vertical legend, which is drawn outside the chart at the top right.
        pieChartOnlineNow?.setExtraOffsets(5f, 10f, 40f, 10f)

        pieChartOnlineNow?.dragDecelerationFrictionCoef = 0.95f

        // The white hole has a radius of 58 and the translucent circle a radius of 61, both in
        // percent of the pie radius. This leaves a 3-point ring of the alpha-110 white circle
        // around the hole.
        pieChartOnlineNow?.isDrawHoleEnabled = true
        pieChartOnlineNow?.setHoleColor(Color.WHITE)

        pieChartOnlineNow?.setTransparentCircleColor(Color.WHITE)
        pieChartOnlineNow?.setTransparentCircleAlpha(110)

        pieChartOnlineNow?.holeRadius = 58f
        pieChartOnlineNow?.transparentCircleRadius = 61f

        pieChartOnlineNow?.rotationAngle = 0f
        // Enable rotation of the chart by touch
        pieChartOnlineNow?.isRotationEnabled = true
        pieChartOnlineNow?.isHighlightPerTapEnabled = true

        // Animates for 1400 ms. It runs here, before any data is set, so the later invalidate on
        // success draws the data without restarting this animation.
        pieChartOnlineNow?.animateY(1400, Easing.EaseInOutQuad)

        // Because entry labels are turned off below, the legend is the only place the role names
        // appear.
        val legend = pieChartOnlineNow?.legend
        legend?.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend?.orientation = Legend.LegendOrientation.VERTICAL
        legend?.setDrawInside(false)
        legend?.xEntrySpace = 7f
        legend?.yEntrySpace = 0f
        legend?.yOffset = 0f

        // Slices show only their formatted values. The label color and size set next apply only if
        // entry labels are turned on again.
        pieChartOnlineNow?.setDrawEntryLabels(false)
        pieChartOnlineNow?.setEntryLabelColor(Color.WHITE)
        pieChartOnlineNow?.setEntryLabelTextSize(12f)
    }

    /**
     * Tying this observer to viewLifecycleOwner removes it when the view is destroyed, so it does
     * not outlive the nulled view fields.
     */
    private fun initViewModelListeners() {
        // Observing with the view lifecycle owner ties the subscription to the view lifecycle,
        // not the fragment lifecycle.
        viewModel.getSchools().observe(viewLifecycleOwner, Observer(::handleSchoolsResource))
    }

    /**
     * Loading and error results for schools are ignored. The online-now observer is added only
     * once schools succeed, so online-now data is never shown before that.
     */
    private fun handleSchoolsResource(resource: Resource?) {
        if (resource is Resource.Success<*>) {
            viewModel.getOnlineNow().observe(viewLifecycleOwner, Observer(::handleResource))
        }
    }

    /**
     * Unknown or null resources fall through to the empty else branch and leave the views as they
     * are.
     */
    private fun handleResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource)
            is Resource.Error<*> -> handleErrorResource(resource)
            else -> {}
        }
    }

    /**
     * The show flag of the loading resource decides whether the progress bar is visible or gone,
     * so the bar stays visible until a loading resource arrives with show set to false.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarOnlineNow?.visibility = View.VISIBLE
        } else {
            progressBarOnlineNow?.visibility = View.GONE
        }
    }

    /**
     * The untyped data is serialized to JSON and parsed back with Gson. This turns whatever map or
     * object the resource holds into an OnlineNow.
     */
    private fun handleSuccessResource(resource: Resource.Success<*>) {
        val json = Gson().toJson(resource.data)
        val onlineNow = Gson().fromJson(json, OnlineNow::class.java)
        // The eight counts are copied in a fixed order into a new OnlineNow, which then feeds both
        // the slice values and the center total.
        val value = OnlineNow(
            onlineNow.administrators,
            onlineNow.parents,
            onlineNow.teachers,
            onlineNow.students,
            onlineNow.managers,
            onlineNow.advisers,
            onlineNow.supervisors,
            onlineNow.kaganCoaches
        )
        handleOnlineNowSuccess(value)
    }

    /**
     * Only the chart and the no-results label change here. The download icon keeps whatever
     * visibility the last success gave it.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        pieChartOnlineNow?.visibility = View.GONE
        textViewNoResults?.visibility = View.VISIBLE
    }

    private fun initViewListeners() {
        imageViewOnlineNowDownload?.setOnClickListener {
            saveToGallery()
        }
        // Each refresh tap adds another schools observer on the view lifecycle. The new chain then
        // reaches handleSchoolsResource again.
        imageViewOnlineNowRefresh?.setOnClickListener {
            viewModel.getSchools().observe(viewLifecycleOwner, Observer(::handleSchoolsResource))
        }
    }

    /**
     * Builds the slices, colors and formatting first, then chooses between the chart and the
     * no-results label based on totalCount.
     */
    private fun handleOnlineNowSuccess(onlineNow: OnlineNow) {
        val values = getValues(onlineNow)
        val set = PieDataSet(values, getString(R.string.label_admin_home_fragment_online_now))
        set.setDrawIcons(false)
        set.sliceSpace = 3f
        set.iconsOffset = MPPointF(0f, 40f)
        set.selectionShift = 5f
        // MPAndroidChart assigns the color at index i to slice i. This list must therefore keep
        // the same role order as getValues: administrators, parents, teachers, students, managers,
        // advisers, supervisors, then kagan coaches.
        val colors = ArrayList<Int>()
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_administrators,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_parents,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_teachers,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_students,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_managers,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_advisers,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_supervisors,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_kagan_coaches,
                null
            )
        )

        set.colors = colors
        val pieData = PieData(set)
        pieData.setValueFormatter(OnlineNowValueFormatter())
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.WHITE)
        // With a total of zero, the chart and the download icon are hidden, and the prepared
        // pieData is never attached.
        if (onlineNow.totalCount() == 0) {
            pieChartOnlineNow?.visibility = View.GONE
            textViewNoResults?.visibility = View.VISIBLE
            imageViewOnlineNowDownload?.visibility = View.GONE
        } else {
            pieChartOnlineNow?.visibility = View.VISIBLE
            textViewNoResults?.visibility = View.GONE
            imageViewOnlineNowDownload?.visibility = View.VISIBLE
            pieChartOnlineNow?.data = pieData
            // Clears any slice tapped on earlier data, so its 5-point selection shift does not
            // carry over to the new values.
            pieChartOnlineNow?.highlightValues(null)
            // The center shows the plain total; for example, a totalCount of 12 shows as "12".
            val totalCount = onlineNow.totalCount().toString().trim()
            pieChartOnlineNow?.centerText = totalCount
            pieChartOnlineNow?.setCenterTextSize(20f)
            pieChartOnlineNow?.setCenterTextColor(resources.getColor(R.color.colorPrimary))
            pieChartOnlineNow?.invalidate()
        }
    }

    /**
     * Returns eight entries, one per role, each holding its count as a Float and its legend label.
     * Zero counts are kept as entries, so the index order stays aligned with the colors. The
     * transparent drawable is the entry icon, which the data set does not draw.
     */
    private fun getValues(onlineNow: OnlineNow): List<PieEntry> {
        val entries = ArrayList<PieEntry>()
        entries.add(
            PieEntry(
                onlineNow.administrators.toFloat(),
                getString(R.string.label_admin_home_online_now_administrators),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.parents.toFloat(),
                getString(R.string.label_admin_home_online_now_parents),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.teachers.toFloat(),
                getString(R.string.label_admin_home_online_now_teachers),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.students.toFloat(),
                getString(R.string.label_admin_home_online_now_students),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.managers.toFloat(),
                getString(R.string.label_admin_home_online_now_managers),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.advisers.toFloat(),
                getString(R.string.label_admin_home_online_now_advisers),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.supervisors.toFloat(),
                getString(R.string.label_admin_home_online_now_supervisors),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.kaganCoaches.toFloat(),
                getString(R.string.label_admin_home_online_now_kagan_coaches),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        return entries
    }

    /**
     * The non-null assertion throws if the chart id was not found in the layout.
     */
    private fun saveToGallery() {
        screenshot.take(this, pieChartOnlineNow!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view model from the fragment lifecycle, so the view model must be a
        // lifecycle observer for this call to compile.
        lifecycle.removeObserver(viewModel)
        pieChartOnlineNow = null
        progressBarOnlineNow = null
        imageViewOnlineNowDownload = null
    }
}
