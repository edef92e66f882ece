/*
 * Holds one course's weekly plan for a screen. getWeekDays fetches a week through the repository.
 * It picks the first, next or previous week from dates kept from the last load, then stores the
 * days in plans and their dd/MM labels in monthDays. Adapters read days and preparations by
 * position, and the select methods copy one preparation's lists into public fields for later
 * reading. downloadWeeklyPDF builds a URL that depends on the user's role, covering the loaded
 * days, and queues it with the system DownloadManager.
 */
package com.dratelin.weeklyplan

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.add
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.weeklyplan.Section
import com.dratelin.data.models.weeklyplan.Timeslot
import com.dratelin.data.models.weeklyplan.WeeklyPlan
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparationWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper
import com.dratelin.data.network.AuthenticationInterceptor
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Calendar
import java.util.Locale

class WeeklyPlanViewModel(
    private val weeklyPlanRepository: WeeklyPlanRepository,
    private val context: Context,
    private val prefs: Prefs,
    private val args: WeeklyPlanFragmentArgs

) : BaseViewModel() {

    /**
     * DATE_FORMAT parses dayDate strings and writes the download range. MONTH_DAY is the short
     * label, so a day 05 in month 03 shows as 05/03. The week steps are day offsets added to the
     * first loaded day.
     */
    private companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val MONTH_DAY = "dd/MM"
        private const val NEXT_WEEK = 7
        private const val PREVIOUS_WEEK = -7
    }

    enum class Week {
        FIRST, NEXT, PREVIOUS
    }

    /**
     * Kept between calls so that getWeekDays() with no argument repeats the last requested kind of
     * week.
     */
    var currentWeek: Week? = null

    /**
     * Both are derived from the first loaded day after each load, one seven days later and one
     * seven days earlier.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    private var plans: MutableList<WeeklyPlan>? = mutableListOf()
    /**
     * Filled by the matching select methods and kept until another select call replaces them.
     */
    var attachments: List<Attachment>? = null
    var timeslots: List<Timeslot>? = null
    var exams: List<Assignment>? = null
    var assignments: List<Assignment>? = null
    var sections : List<Section>? = null
    private var monthDays = mutableListOf<String>()

    /**
     * Appends one label per plan in plans order, so monthDays[i] labels plans[i]. Callers must
     * clear monthDays first, as getWeekDays does.
     */
    private fun setMothDays() {
        plans?.map { it ->
            monthDays.add(it.dayDate?.toDate(DATE_FORMAT).toString(MONTH_DAY))
        }
    }

    val weekDaysCount: Int
        get() {
            return plans?.size ?: 0
        }

    /**
     * Returns null only when plans is null. A position outside the loaded days throws instead.
     */
    fun getWeekDay(position: Int): WeeklyPlan? {
        return plans?.get(position)
    }
    /**
     * Relies on monthDays staying aligned with plans, so positions valid for getWeekDay are valid
     * here.
     */
    fun getMonthDay(position: Int) : String {
        return monthDays[position]
    }

    /**
     * Zero when plans is null or the day has no preparations list.
     */
    fun getWeekDayPreparationCount(position: Int): Int {
        return plans?.get(position)?.preparations?.size ?: 0
    }

    fun getWeekDayPreparation(dayPosition: Int, position: Int): WeeklyPlanPreparation? {
        return plans?.get(dayPosition)?.preparations?.get(position)?.preparation
    }

    fun getWeekDayPreparationWrapper(dayPosition: Int, position: Int): WeeklyPlanPreparationWrapper? {
        return plans?.get(dayPosition)?.preparations?.get(position)
    }

    /**
     * Each select method reads the preparation at dayPosition and position and stores one of its
     * lists in a public field. It overwrites what an earlier call stored, including with null.
     */
    fun selectPreparationAttachments(dayPosition: Int, position: Int) {
        attachments = plans?.get(dayPosition)?.preparations?.get(position)?.attachments
    }

    fun selectPreparationTimeslots(dayPosition: Int, position: Int) {
        timeslots = plans?.get(dayPosition)?.preparations?.get(position)?.timeslot
    }

    fun selectPreparationExams(dayPosition: Int, position: Int) {
        exams = plans?.get(dayPosition)?.preparations?.get(position)?.exams
    }

    fun selectPreparationAssignments(dayPosition: Int, position: Int) {
        assignments = plans?.get(dayPosition)?.preparations?.get(position)?.homeworkAssignments
    }

    fun selectPreparationSections(dayPosition: Int, position: Int) {
        sections = plans?.get(dayPosition)?.preparations?.get(position)?.sections
    }

    fun getSettings() = prefs

    fun downloadWeeklyPDF() {

        // The file range covers the first to the last loaded day; an empty week gives no dates,
        // as a failed load does.
        val start = plans?.firstOrNull()?.dayDate?.toDate(DATE_FORMAT)
        val end = plans?.lastOrNull()?.dayDate?.toDate(DATE_FORMAT)

        val startDate = start?.toString(DATE_FORMAT)
        val endDate = end?.toString(DATE_FORMAT)

        lateinit var uri: Uri
        // Guardians add the selected child's id as a fourth format argument, while other roles use
        // the three-argument template.
        if (prefs.userRole == UserRole.GUARDIAN){
            val downloadPdfUrl = getDownloadPdfUrl()
             uri = Uri.parse(String.format(Locale.ENGLISH,downloadPdfUrl,"courses/get_weekly_plan_as_PDF",startDate, endDate, prefs.childId))
        } else {
            val downloadPdfUrlStd = getDownloadPdfUrlStd()
             uri = Uri.parse(String.format(Locale.ENGLISH,downloadPdfUrlStd,"courses/get_weekly_plan_as_PDF",startDate, endDate))
        }
        val request = DownloadManager.Request(uri)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, "$startDate-$endDate.pdf"
        )
        // DownloadManager sends only the headers set on the request, so the token must be attached
        // here.
        request.addRequestHeader(AuthenticationInterceptor.HEADER_AUTH_TOKEN, prefs.authenticationToken)
        // If the service is unavailable, the cast yields null and nothing is queued.
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        manager?.enqueue(request)
    }

    // The school server's address is the app's setting, the property named by di.AppModule.SERVER_URL_PROPERTY.
    private fun getDownloadPdfUrl(): String {
        // The template's first %s is the endpoint path passed by downloadWeeklyPDF, followed by
        // the start date, the end date and the child id.
        return System.getProperty("dratelin.server.url", "http://localhost:8089/") + "%s?start=%s&end=%s&student_user_id=%s"
    }

    private fun getDownloadPdfUrlStd(): String {
        return System.getProperty("dratelin.server.url", "http://localhost:8089/") + "%s?start=%s&end=%s"
    }

    /**
     * Emits Loading(true), then the result, then Loading(false). With week null it reuses
     * currentWeek; if none was ever set, the !! throws inside the try and is emitted as an error.
     */
    fun getWeekDays(week: Week? = null): LiveData<Resource> {
        // Runs on the IO dispatcher; the fields below are written on the main thread before
        // the result is emitted.
        return liveData(Dispatchers.IO) {
            if (week != null) {
                currentWeek = week
            }
            emit(Resource.Loading(true))
            val resource = try {
                // NEXT passes fromDate as the third argument, while PREVIOUS passes toDate by
                // name.
                val response = when (week ?: currentWeek!!) {
                    Week.FIRST -> weeklyPlanRepository.getUserWeeklyPlan(args.course, args.coTeacher)
                    Week.NEXT -> weeklyPlanRepository.getUserWeeklyPlan(args.course, args.coTeacher, fromDate)
                    Week.PREVIOUS -> weeklyPlanRepository.getUserWeeklyPlan(args.course, args.coTeacher, toDate = toDate)
                }
                // An empty result is not treated as an error
                if (response.success == true || response.message == "No Results" || response.message == "Not found"
                    || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        ), response
                    )
                }
            } catch (ex: Exception) {
                Resource.Error(getRequestException(ex))
            }
            // The old days are replaced even on an error. element() is cast to the weekly plan
            // wrapper, and if it carries no plans, plans becomes null and weekDaysCount reports 0.
            withContext(Dispatchers.Main) {
                plans?.clear()
                plans = (resource.element() as BaseWrapper<WeeklyPlanWrapper>?)?.data?.plans?.toMutableList()
                monthDays.clear()
                setMothDays()
                // Both offsets start from the same first day. With a first day of 10, fromDate
                // becomes day 17 and toDate day 3.
                fromDate = plans?.firstOrNull()?.dayDate.add(Calendar.DAY_OF_MONTH, NEXT_WEEK)
                toDate = plans?.firstOrNull()?.dayDate.add(Calendar.DAY_OF_MONTH, PREVIOUS_WEEK)
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }
}
