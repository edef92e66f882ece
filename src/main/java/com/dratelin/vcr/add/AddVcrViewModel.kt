/*
 * Drives the screen for adding or editing a virtual classroom (VCR) record, which is kept in one
 * mutable VcrResponse. The response comes from the fragment arguments when editing, or is built
 * from the argument vendor and teacher when adding, and init then fills its display texts.
 * applyVcr picks the repository add or edit call from the arguments. applyVcr and getStudentGroups
 * each return a LiveData that emits Loading(true), then one Success or Error, then Loading(false).
 * Both accept the same set of replies as success.
 */
package com.dratelin.vcr.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.extensions.toInt
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.StudentGroup
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.sharewith.ShareWithStatus
import com.dratelin.data.models.vcr.sharewith.ShareWithStatusTypes
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.toString
import com.dratelin.vcr.R
import kotlinx.coroutines.Dispatchers

/**
 * Holds the fragment, so its strings and context are read through it, and that needs the fragment
 * to be attached.
 */
class AddVcrViewModel(
    private val fragment: Fragment,
    private val vcrRepository: VcrRepository,
    private val addVcrFragmentArgs: AddVcrFragmentArgs
) : BaseViewModel() {

    /**
     * Return list of [ShareWithStatus].
     */
    val shareWithList: List<ShareWithStatus>
        get() = ShareWithStatusTypes.getList(fragment.context)

    /**
     * This will hold the vcr data when adding or editing vcr.
     */
    var vcrResponse: VcrResponse? = if (addVcrFragmentArgs.vcr != null) {
        // apply returns its receiver, so the argument object itself is edited: its weekly-repeated
        // and recurring settings flags are reset to false before the screen uses it.
        addVcrFragmentArgs.vcr!!.apply {
            vendor?.vcrStatusWrapper?.settings?.weeklyRepeated = false
            vendor?.vcrStatusWrapper?.settings?.recurring = false
        }
    } else {
        // A new response starts with only the vendor and teacher from the arguments; every other
        // field starts at the VcrResponse defaults.
        VcrResponse().apply {
            vendor = addVcrFragmentArgs.vendor
            teacher = addVcrFragmentArgs.teacher
        }
    }
        /**
         * Only this class reassigns the reference, but callers can still change fields of the
         * object it points to.
         */
        private set

    /**
     * This will hold the student groups.
     */
    var groups: List<StudentGroup>? = null
        private set

    /**
     * Runs after the vcrResponse initializer above, since Kotlin runs property initializers and
     * init blocks in declaration order, so initData sees the chosen response.
     */
    init {
        initData()
    }

    /**
     * A helper method to initialize the class with data.
     */
    private fun initData() {
        // Fills the response's derived texts and values using localized strings; requireContext
        // throws IllegalStateException if the fragment is not attached at construction.
        vcrResponse?.setSelectedLectures(text = fragment.getString(R.string.selected))
        vcrResponse?.setSelectedStudentGroups(text = fragment.getString(R.string.selected))
        vcrResponse?.setDuration(text = fragment.getString(R.string.minute))
        vcrResponse?.setVendorLink()
        vcrResponse?.setDate()
        vcrResponse?.setTime()
        vcrResponse?.setShareWithText(fragment.requireContext())
        vcrResponse?.setRepeatUntilText()
        vcrResponse?.setAllowStudentStartVcrValue()
        vcrResponse?.setWeeklyRepeatValue()
        vcrResponse?.setRecurringValue()
    }

    /**
     * Set if there is student group or not.
     */
    fun setHasStudentGroup(studentGroups: List<StudentGroup>?) {
        // Both a null list and an empty list count as having no student group.
        vcrResponse?.setHasStudentGroupValue(!studentGroups.isNullOrEmpty())
    }

    /**
     * Adds the vcr, or edits it when one was passed in the arguments.
     */
    fun applyVcr(): LiveData<Resource> = liveData(Dispatchers.IO) {
        // Runs on the IO dispatcher, and observers always get the loading flag cleared after the
        // result.
        emit(Resource.Loading(true))

        // The choice rests on the argument vcr and not on vcrResponse, which is never null here.
        val resource = if (addVcrFragmentArgs.vcr == null) {
            startAddingVcr()
        } else {
            startEditingVcr()
        }

        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Start adding the current vcr.
     */
    private suspend fun startAddingVcr(): Resource {
        return try {
            // Sends date and time joined by one space in the pattern yyyy-MM-dd HH:mm. Each
            // boolean flag goes through toInt and then toString, and a null flag stays null.
            val wrapper = vcrRepository.addVcr(
                vendorId = vcrResponse?.vendor?.id,
                teacherId = vcrResponse?.teacher?.id,
                title = vcrResponse?.title,
                zoomLink = vcrResponse?.zoomLink,
                externalLink = vcrResponse?.externalLink,
                passcode = vcrResponse?.passcode,
                selectedLectures = vcrResponse?.lectures,
                studentGroups = vcrResponse?.studentGroups,
                dateTime = "${vcrResponse?.dateValue.toString("yyyy-MM-dd")} " +
                        vcrResponse?.timeValue.toString("HH:mm"),
                duration = vcrResponse?.duration,
                shareWith = vcrResponse?.sharingStatus?.id.toString(),
                allowStudentStartVcr = vcrResponse?.allowStudentStartVcr?.toInt()?.toString(),
                weeklyRepeat = vcrResponse?.weeklyRepeat?.toInt()?.toString(),
                repeatUntil = vcrResponse?.repeatUntil?.toString("yyyy-MM-dd"),
                recurring = vcrResponse?.recurring?.toInt()?.toString(),
                checkValidation = vcrResponse?.checkValidation?.toInt()?.toString()
            )
            // A reply counts as success if success is true or its message equals one of three
            // fixed texts. Any other reply becomes a business error carrying the message, the code
            // and the wrapper.
            if (wrapper.success == true ||
                wrapper.message == "No Results" ||
                wrapper.message == "Not found" ||
                wrapper.message == "غير موجود"
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(wrapper.message,
                        wrapper.code), wrapper)
            }
        } catch (ex: Exception) {
            // Any thrown exception, including a failed request, is mapped by getRequestException
            // and carries no wrapper.
            Resource.Error(ex.getRequestException())
        }
    }

    /**
     * Start editing the current vcr.
     */
    private suspend fun startEditingVcr(): Resource {
        return try {
            // Unlike adding, editing sends the record id and no teacher id.
            val wrapper = vcrRepository.editVcr(
                id = vcrResponse?.id,
                vendorId = vcrResponse?.vendor?.id,
                title = vcrResponse?.title,
                zoomLink = vcrResponse?.zoomLink,
                externalLink = vcrResponse?.externalLink,
                passcode = vcrResponse?.passcode,
                selectedLectures = vcrResponse?.lectures,
                studentGroups = vcrResponse?.studentGroups,
                dateTime = "${vcrResponse?.dateValue.toString("yyyy-MM-dd")} " +
                        vcrResponse?.timeValue.toString("HH:mm"),
                duration = vcrResponse?.duration,
                shareWith = vcrResponse?.sharingStatus?.id.toString(),
                allowStudentStartVcr = vcrResponse?.allowStudentStartVcr?.toInt()?.toString(),
                weeklyRepeat = vcrResponse?.weeklyRepeat?.toInt()?.toString(),
                repeatUntil = vcrResponse?.repeatUntil?.toString("yyyy-MM-dd"),
                recurring = vcrResponse?.recurring?.toInt()?.toString(),
                checkValidation = vcrResponse?.checkValidation?.toInt()?.toString()
            )
            // Uses the same acceptance rule as adding, so a reply whose message matches one of the
            // three texts is reported as success even when success is not true.
            if (wrapper.success == true ||
                wrapper.message == "No Results" ||
                wrapper.message == "Not found" ||
                wrapper.message == "غير موجود"
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(wrapper.message,
                        wrapper.code), wrapper)
            }
        } catch (ex: Exception) {
            // Failures here map the same way as in startAddingVcr.
            Resource.Error(ex.getRequestException())
        }
    }

    /**
     * Get student groups for the selected lectures.
     */
    fun getStudentGroups(lectures: List<Lecture>?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            // Null lectures give an empty id list, and the request is still sent.
            val selectedSubjects = lectures?.map { it.id }.orEmpty()
            val wrapper: BaseWrapper<List<StudentGroup>> = vcrRepository.getStudentGroups(selectedSubjects)
            // Same acceptance rule as applyVcr, so a "No Results" reply becomes a Success wrapper.
            if (wrapper.success == true ||
                wrapper.message == "No Results" ||
                wrapper.message == "Not found" ||
                wrapper.message == "غير موجود"
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(wrapper.message,
                        wrapper.code), wrapper)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        // The result is emitted before the loading flag is cleared, so observers see data before
        // loading ends.
        emit(resource)
        emit(Resource.Loading(false))
    }
}
