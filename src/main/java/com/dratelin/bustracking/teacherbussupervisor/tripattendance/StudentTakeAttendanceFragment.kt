/*
 * Shows a bus supervisor the students on one trip, lets them mark each student absent, on board or
 * arrived, and lets them start or end the trip. Trip ids come from the navigation argument's trip,
 * and every server call goes through the injected view model as observed Resource states. Starting
 * asks for confirmation, then runs a location permission flow that may start LocationService and
 * reports the outcome to the server; each successful report then calls handleStartTrip. After a
 * status change, a start or an end, the student list reloads, and each reload sets which trip bar
 * and buttons show.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.SearchView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.dratelin.bustracking.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.location.LocationProvider
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.trip.AbsentType
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.trip.StudentTripsTakeAttendanceResponse
import com.dratelin.data.models.trip.TripButtonStatusEnum
import com.dratelin.data.models.trip.TripStudentStatusEnum
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.bussuper.service.LocationService
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view fields are lateinit and bound in findViews, so nothing may touch them before
 * onViewCreated has run.
 */
class StudentTakeAttendanceFragment : BaseFragment() {

    /**
     * Nullable because it is set only in onPrepareOptionsMenu; until then
     * getStudentsTakeAttendance sends a null search.
     */
    private var searchView: SearchView? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: SwipeMenuRecyclerView
    private lateinit var errorView: ErrorView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var startTripConstraintLayout: ConstraintLayout
    private lateinit var endTripConstraintLayout: ConstraintLayout
    private lateinit var startTripButton: Button
    private lateinit var endTripButton: Button
    /**
     * Set to true when the permission flow sends the user off to change settings; onResume reruns
     * the check once and clears it back to null.
     */
    private var isStartedTripChangePermissionClicked: Boolean? = null
    /**
     * Row index of the student whose status change was sent last, written by changeStudentStatus.
     */
    private var position: Int? = null
    /**
     * Holds 1 after the permission check succeeds and 0 after a cancel or a closed failure dialog;
     * the value is sent to the server as tripPermission.
     */
    internal var permissionAllowed: Int? = null

    override val layoutId: Int = R.layout.fragment_student_trip_take_attendance
    /**
     * args.trip supplies idValue and todayTripIdValue for every request; trip is nullable, so each
     * id can go out as null.
     */
    private val args: StudentTakeAttendanceFragmentArgs by navArgs()

    @Inject
    lateinit var studentTakeAttendanceAdapter: StudentTakeAttendanceAdapter

    @Inject
    lateinit var viewModel: StudentTakeAttendanceViewModel

    @Inject
    lateinit var prefs: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called and the search
        // view is never wired.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first because the listener, list and refresh setup all use its
        // lateinit views; the two loads after it start without waiting for each other.
        findViews()
        setListeners()
        setupRecyclerView()
        setupSwipeRefreshLayout()
        // Absent types are loaded up front so onAbsentClicked can offer viewModel.absentTypeList;
        // only an error result is acted on here.
        getAbsentTypeList()
        getStudentsTakeAttendance()
    }

    private fun getAbsentTypeList() {
        context?.let {
            viewModel.getAbsentTypeList(it).observe(
                this,
                Observer {
                    if (it is Resource.Error<*>) {
                        showError(it)
                    }
                }
            )
        }
    }

    private fun showError(error: Resource.Error<*>) {
        // Falls back to the cause's message when the error has none; both can be null.
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_info,
            message = error.error.message ?: error.error.cause?.message,
            buttonRightText = getString(R.string.close)
        )
    }

    private fun findViews() {
        // requireView throws if no view exists, which holds here because this runs only from
        // onViewCreated.
        requireView().run {
            progressBar = findViewById(R.id.progress_bar_fragment_take_attendance)
            recyclerView = findViewById(R.id.recycler_view_fragment_take_attendance)
            errorView = findViewById(R.id.error_view_fragment_take_attendance)
            swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout_fragment_take_attendance)
            startTripConstraintLayout = findViewById(R.id.fragment_student_trip_take_attendance_start_trip)
            endTripConstraintLayout = findViewById(R.id.fragment_student_trip_take_attendance_end_trip)
            startTripButton = findViewById(R.id.fragment_student_trip_take_attendance_start_trip_button)
            endTripButton = findViewById(R.id.fragment_student_trip_take_attendance_end_trip_button)
        }
    }

    private fun setListeners() {
        startTripButton.setOnClickListener {
            startThisTrip()
        }
        endTripButton.setOnClickListener {
            endThisTrip()
        }
    }

    override fun onResume() {
        super.onResume()
        // After the user returns from settings, the permission check is repeated, and the flag is
        // reset straight after so later resumes do nothing.
        if (isStartedTripChangePermissionClicked == true) {
            checkLocationPermissionForStartTrip()
            resetTripFlags()
        }
    }

    private fun startThisTrip() {
        // The listener receives the pressed button's text and compares it with the localized
        // strings; only the "yes" text continues.
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_info,
            message = getString(R.string.do_you_wish_to_start_this_trip),
            buttonRightText = getString(R.string.yes),
            buttonLeftText = getString(R.string.no),
            listener = {
                if (it == getString(R.string.yes)) {
                    checkLocationPermissionForStartTrip()
                } else if (it == getString(R.string.no)) {
                }
            }
        )
    }

    internal fun checkLocationPermissionForStartTrip() {
        // Set before every check, including retries; endThisTrip sets it back to false when it
        // stops the running service.
        prefs.checkedLocationPermission = true
        // Four outcomes: success starts LocationService in the foreground with the today-trip id
        // and reports 1; failure shows a dialog whose retry reruns this method and whose close
        // reports 0; a settings change only sets the resume flag; cancel reports 0. A reported 0
        // still leads to handleStartTrip once the report succeeds.
        LocationProvider.checkLocationPermissions(
            fragment = this,
            onSuccess = {
                val intent = Intent(activity, LocationService::class.java).putExtra(
                    LocationService.TRIP_ID,
                    args.trip?.todayTripIdValue
                )
                ContextCompat.startForegroundService(requireContext(), intent)
                //Allow Permission
                permissionAllowed = 1
                viewModel.setTripPermission(
                    tripPermission = permissionAllowed,
                    toadyTripID = args.trip?.todayTripIdValue
                ).observe(
                    viewLifecycleOwner,
                    Observer {
                        // Only a Success starts the trip; Loading and Error results of the
                        // permission report are ignored.
                        if (it is Resource.Success<*>) {
                            handleStartTrip()
                        }
                    }
                )
            },

            onFailure = {
                MessageBottomSheetFragment.show(
                    fragment = this,
                    image = R.drawable.ic_info,
                    message = resources.getString(R.string.location_msg),
                    buttonLeftText = resources.getString(R.string.close),
                    buttonRightText = resources.getString(R.string.btn_retry_not),
                    listener =
                    {
                        if (it == resources.getString(R.string.btn_retry_not)) {
                            // Retry repeats the whole check, including the prefs write and a fresh
                            // permission request.
                            checkLocationPermissionForStartTrip()
                        } else if (it == resources.getString(R.string.close)) {
                            // Closing the dialog counts as a denial and is reported like a cancel.
                            permissionAllowed = 0
                            viewModel.setTripPermission(
                                tripPermission = permissionAllowed,
                                toadyTripID = args.trip?.todayTripIdValue
                            ).observe(
                                viewLifecycleOwner,
                                Observer {
                                    if (it is Resource.Success<*>) {
                                        handleStartTrip()
                                    }
                                }
                            )
                        }
                    }
                )
            },
            onChangeSettingsPermissionRequired = {
                //Allow permission is clicked
                isStartedTripChangePermissionClicked = true
            },
            onCanceled = {
                //DENY Permission
                permissionAllowed = 0
                viewModel.setTripPermission(
                    tripPermission = permissionAllowed,
                    toadyTripID = args.trip?.todayTripIdValue
                ).observe(
                    viewLifecycleOwner,
                    Observer {
                        if (it is Resource.Success<*>) {
                            handleStartTrip()
                        }
                    }
                )
            }
        )
    }

    private fun resetTripFlags() {
        isStartedTripChangePermissionClicked = null
    }

    /**
     * Started from each successful permission report. On success, it marks the argument's trip as
     * BACK_TO_TRIP before reloading, so for a trip whose tripType is true the reload asks with
     * arrivalRegistration "1", then leaves the screen.
     */
    internal fun handleStartTrip() {
        viewModel.startTrip(
            tripId = args.trip?.idValue,
            todayTripId = args.trip?.todayTripIdValue
        ).observe(
            this,
            Observer {
                if (it is Resource.Loading) {
                } else if (it is Resource.Success<*>) {
                    // Changes the trip object held in the navigation arguments, so later reads of
                    // args.trip in this fragment see the new state.
                    args.trip?.tripButton = TripButtonStatusEnum.BACK_TO_TRIP
                    getStudentsTakeAttendance()
                    findNavController().popBackStack()
                } else if (it is Resource.Error<*>) {
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        image = R.drawable.ic_info,
                        message = it.error.message ?: it.error.cause?.message,
                        buttonRightText = getString(R.string.close)
                    )
                }
            }
        )
    }

    private fun endThisTrip() {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_info,
            message = getString(R.string.do_you_wish_to_end_this_trip),
            buttonRightText = getString(R.string.yes),
            buttonLeftText = getString(R.string.no),
            listener =
            {
                if (it == getString(R.string.yes)) {
                    // Sent only after "yes", with the same trip and today-trip ids that startTrip
                    // uses.
                    viewModel.endTrip(
                        tripId = args.trip?.idValue,
                        todayTripId = args.trip?.todayTripIdValue
                    ).observe(
                        this,
                        Observer {
                            if (it is Resource.Loading) {
                            } else if (it is Resource.Success<*>) {
                                // ActivityManager is asked first; the prefs flag is cleared and
                                // the service stopped only when it is listed as running.
                                if (isLocationServiceRunning(LocationService::class.java)) {
                                    prefs.checkedLocationPermission = false
                                    context?.stopService(
                                        Intent(
                                            activity,
                                            LocationService::class.java
                                        )
                                    )
                                }
                                getStudentsTakeAttendance()
                                // Location updates on LocationProvider are stopped whether or not
                                // the service was found running.
                                LocationProvider.stopLocationUpdates()
                                findNavController().popBackStack()
                            } else if (it is Resource.Error<*>) {
                                MessageBottomSheetFragment.show(
                                    fragment = this,
                                    image = R.drawable.ic_info,
                                    message = it.error.message ?: it.error.cause?.message,
                                    buttonRightText = getString(R.string.close)
                                )
                            }
                        }
                    )
                } else if (it == getString(R.string.no)) {
                }
            }
        )
    }

    private fun setupRecyclerView() {
        // Item clicks report the tapped child view and its row, which handleItemClicked dispatches
        // by view id.
        recyclerView.adapter = studentTakeAttendanceAdapter
        studentTakeAttendanceAdapter.setOnItemClickListener { view, position ->
            handleItemClicked(view, position)
        }
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener {
            // Paging is reset first so the reload starts again from page 1, the default
            // pageNumber.
            studentTakeAttendanceAdapter.resetPaging()
            getStudentsTakeAttendance()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_students_trip_take_attendance, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchItem = menu.findItem(R.id.item_menu_fragment_take_attendance_search)
        // A safe cast, so if the item's action view is not a SearchView, searchView stays null and
        // search is simply not wired.
        searchView = searchItem.actionView as? SearchView

        searchView?.run {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Starts as an empty string, so an initial blank or all-space query (trimmed to
                // "") does not trigger a reload.
                private var searchFor: String? = ""

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Trimming makes "ali" and "ali " the same query, so adding a trailing space
                    // does not reload.
                    val searchText = newText?.trim()
                    if (searchText == searchFor) {
                        return true
                    }
                    searchFor = searchText
                    // Debounce: only reload if the text is unchanged after the delay
                    GlobalScope.launch(Dispatchers.Main) {
                        @Suppress("MagicNumber")
                        delay(500)
                        // The view check skips the reload when the fragment's view was destroyed
                        // during the 500 ms wait.
                        if (searchText == searchFor && view != null) {
                            studentTakeAttendanceAdapter.resetPaging()
                            getStudentsTakeAttendance()
                        }
                    }
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling; the list
                    // has already reloaded from text changes.
                    return false
                }
            })
        }
        // Closing the search reloads from page 1; returning false keeps the SearchView's default
        // close behaviour of clearing and dismissing the field.
        searchView?.setOnCloseListener {
            studentTakeAttendanceAdapter.resetPaging()
            getStudentsTakeAttendance()
            return@setOnCloseListener false
        }
    }

    /**
     * buttonPressed is "1" only when tripType is true and the trip is already in BACK_TO_TRIP
     * state. Every other combination sends null. The search box's text, trimmed, goes with every
     * load, so a reload keeps the list searched.
     */
    private fun getStudentsTakeAttendance(pageNumber: Int = 1) {
        // Each call starts a new observation tied to viewLifecycleOwner, so its results stop
        // arriving once the view is destroyed; every emitted state goes to handleResource.
        viewModel.getBusSupervisorTakeAttendanceStudentList(
            pageNumber = pageNumber,
            todayTripId = args.trip?.todayTripIdValue,
            tripId = args.trip?.idValue,
            arrivalRegistration = if (args.trip?.tripType == true) {
                if (args.trip?.tripButton == TripButtonStatusEnum.BACK_TO_TRIP) {
                    "1"
                } else {
                    null
                }
            } else {
                null
            },
            search = searchView?.query?.toString()?.trim()
        )
            .observe(
                viewLifecycleOwner,
                Observer {
                    handleResource(it)
                }
            )
    }

    /**
     * Loading toggles the spinner; Success ends the refresh and sets the trip bars and buttons
     * from the response; Error shows a dialog that closes the screen.
     */
    private fun handleResource(resource: Resource?) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            swipeRefreshLayout.isRefreshing = false
            errorView.visibility = View.GONE

            // The adapter is told its data changed and that the current page finished loading; the
            // rows are not handed to it here.
            studentTakeAttendanceAdapter.notifyDataSetChanged()
            studentTakeAttendanceAdapter.finishLoading()
            // The element is unwrapped as a BaseWrapper whose data is the attendance response; if
            // either is null, the bars keep their current visibility and both buttons are
            // disabled.
            val data = (resource.element() as BaseWrapper<*>?)?.data as StudentTripsTakeAttendanceResponse?
            when (data?.buttonType) {
                "0" -> {
                    // A buttonType of "0" shows the end-trip bar and "1" the start-trip bar; any
                    // other value leaves both bars as they were.
                    endTripConstraintLayout.visibility = View.VISIBLE

                    startTripConstraintLayout.visibility = View.GONE

                }
                "1" -> {
                    startTripConstraintLayout.visibility = View.VISIBLE

                    endTripConstraintLayout.visibility = View.GONE

                }
            }

            // Each button is enabled only when its flag is exactly true, so a missing flag
            // disables it.
            startTripButton.isEnabled = data?.showStartButton == true
            endTripButton.isEnabled = data?.showEndButton == true


        } else if (resource is Resource.Error<*>) {
            // Any button press on this dialog pops the back stack, so a failed list load closes
            // the screen.
            MessageBottomSheetFragment.show(
                fragment = this,
                image = R.drawable.ic_info,
                message = resource.error.message ?: resource.error.cause?.message,
                buttonRightText = getString(R.string.close),
                listener = {
                    findNavController().popBackStack()
                }
            )
        }
    }

    private fun handleItemClicked(view: View, position: Int) {
        // Ids other than these four are ignored; status enum ids are sent as strings.
        when (view.id) {
            R.id.absent -> onAbsentClicked(position)
            R.id.arrived_school -> changeStudentStatus(position, TripStudentStatusEnum.ARRIVED_SCHOOL.id.toString())
            R.id.arrived_home -> changeStudentStatus(position, TripStudentStatusEnum.ARRIVED_HOME.id.toString())
            R.id.onboard -> changeStudentStatus(position, TripStudentStatusEnum.ON_BOARD.id.toString())
        }
    }

    private fun onAbsentClicked(position: Int) {
        // The student is looked up in the view model by adapter position.
        val student = viewModel.getStudent(position)
        val absentType = student.absentType
        // For trips whose tripType is true, the supervisor first picks an absent type, with the
        // current one preselected. The choice is stored on the student object before the request,
        // and its id is sent as statusTypeId. Other trips mark the student absent with no type.
        if (args.trip?.tripType == true) {
            ListBottomSheetFragment.show(
                fragment = this,
                title = getString(R.string.title_absent_type),
                selectableList = viewModel.absentTypeList.toTypedArray<Selectable>(),
                selectedId = absentType?.id,
                listener = { _, it: AbsentType ->
                    student.absentType = it
                    changeStudentStatus(position, TripStudentStatusEnum.ABSENT.id.toString(), it.id)
                }
            )
        } else {
            changeStudentStatus(position, TripStudentStatusEnum.ABSENT.id.toString())
        }
    }

    internal fun changeStudentStatus(position: Int, statusId: String, statusTypeId: String? = null) {
        // Stored before the request is sent, so it holds the row even if the request fails.
        this.position = position
        viewModel.changeStudentStatus(
            tripId = args.trip?.idValue,
            todayTripId = args.trip?.todayTripIdValue,
            status = statusId,
            studentId = viewModel.getStudent(position).studentId,
            statusTypeId = statusTypeId
        )
            .observe(
                this,
                Observer {
                    if (it is Resource.Loading) {
                    } else if (it is Resource.Success<*>) {
                        // A successful change reloads page 1 without calling resetPaging.
                        getStudentsTakeAttendance()
                    } else if (it is Resource.Error<*>) {
                        MessageBottomSheetFragment.show(
                            fragment = this,
                            image = R.drawable.ic_info,
                            message = it.error.message ?: it.error.cause?.message,
                            buttonRightText = getString(R.string.close)
                        )
                    }
                }
            )
    }

    private fun handleLoadingResource(resource: Resource.Loading?) {
        // A Loading with show set to true shows the spinner and hides the error view; any other
        // Loading only hides the spinner.
        if (resource?.show == true) {
            errorView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE

        }
    }

    internal fun isLocationServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Services are matched by fully qualified class name against every entry the system
        // returns, up to Integer.MAX_VALUE of them.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
