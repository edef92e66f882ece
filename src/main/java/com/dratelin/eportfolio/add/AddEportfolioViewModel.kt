/*
 * Loads three option lists (courses, sharing levels and types) as LiveData streams, caches each
 * list privately and remembers a selected position for each, so the screen can ask for titles, ids
 * and the current selected id. Each loader emits Loading(true), then the result, then
 * Loading(false), and it replaces its cached list before the result is emitted. The selection
 * getters index those cached lists, so they are meaningful only after the matching loader has run.
 * Uploading turns a field map and optional file paths into multipart parts and sends them through
 * the repository.
 */
package com.dratelin.eportfolio.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.eportfolio.add.SharingLevelWrapper
import com.dratelin.data.models.eportfolio.add.TypeWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AddEportfolioViewModel(
    private val ePortfolioRepository: EPortfolioRepository,
    private val coursesRepository: CoursesRepository
) : BaseViewModel() {

    private val courses: MutableList<Course> = mutableListOf()
    private val sharingLevel: MutableList<SharingLevelWrapper> = mutableListOf()
    private val type: MutableList<TypeWrapper> = mutableListOf()
    /**
     * Positions default to 0 and are set only by the on*Selected callbacks; each one indexes its
     * own cached list.
     */
    private var selectedCoursePosition = 0
    private var selectedSTypePosition = 0
    private var selectedSharingLevelPosition = 0

    /**
     * The network call runs on Dispatchers.IO inside the liveData builder, so it starts when the
     * returned LiveData gains an active observer.
     */
    fun getCourses() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val data = coursesRepository.getMasterTeacherCourses()
            // "no results" style messages count as success with empty data
            if (data.success != true && data.message != "No Results" && data.message != "Not found" && data.message != "غير موجود") {
                // The response is attached to the business error, so its payload is still
                // available to the list refill below.
                Resource.Error(
                    error = NetworkException.Business(data.message, data.code),
                    data = data
                )
            } else {
                Resource.Success(data)
            }
        } catch (exception: Exception) {
            // A thrown exception is mapped through getRequestException, so observers get the same
            // Resource.Error shape as for business failures.
            Resource.Error(exception.getRequestException())
        }

        // Clearing first means a repeated call replaces the courses instead of appending
        // duplicates.
        courses.clear()
        val element = resource.element<BaseWrapper<List<Course>>>()
        // If the element or its data is null, the cached list stays empty and the selected-id
        // getter returns "-1".
        courses.addAll(element?.data ?: emptyList())
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * mapNotNull drops null ids, so this list can be shorter than the title list if some courses
     * lack an id.
     */
    fun getCourseIds() = courses.mapNotNull { it.courseId }

    fun getTypeIds() = type.mapNotNull { it.id }

    fun getSharingLevelIds() = sharingLevel.mapNotNull { it.id }

    fun getCourseTitles() = courses.mapNotNull { it.courseTitle }

    /**
     * "-1" is returned when nothing is loaded; otherwise the id at the selected position is
     * returned, which may be null.
     */
    fun getSelectedCourseId() = if (courses.isEmpty()) "-1" else
        courses[selectedCoursePosition].courseId

    fun getSharingLevel() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val data = ePortfolioRepository.getSharingLevel()
            // "no results" style messages count as success with empty data
            if (data.success != true && data.message != "No Results" && data.message != "Not found" && data.message != "غير موجود") {
                Resource.Error(
                    error = NetworkException.Business(data.message, data.code),
                    data = data
                )
            } else {
                Resource.Success(data)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // Same refill rule as courses: cleared, then filled from the response payload or left
        // empty.
        sharingLevel.clear()
        val element = resource.element<BaseWrapper<List<SharingLevelWrapper>>>()
        sharingLevel.addAll(element?.data ?: emptyList())
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSharingLevelTitles() = sharingLevel.mapNotNull {
        it.name
    }

    fun getSelectedSharingLevelId() = if (sharingLevel.isEmpty()) "-1" else sharingLevel[selectedSharingLevelPosition].id


    fun getTypes() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val data = ePortfolioRepository.getType()
            // "no results" style messages count as success with empty data
            if (data.success != true && data.message != "No Results" && data.message != "Not found" && data.message != "غير موجود") {
                Resource.Error(
                    error = NetworkException.Business(data.message, data.code),
                    data = data
                )
            } else {
                Resource.Success(data)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // Same refill rule as courses: cleared, then filled from the response payload or left
        // empty.
        type.clear()
        val element = resource.element<BaseWrapper<List<TypeWrapper>>>()
        type.addAll(element?.data ?: emptyList())
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getTypeTitles() = type.mapNotNull {
        it.name
    }

    fun getSelectedTypeId() = if (type.isEmpty()) "-1" else type[selectedSTypePosition].id

    fun onCoursesSelected(position: Int) {
        selectedCoursePosition = position
    }

    fun onSharingLevelSelected(position: Int) {
        selectedSharingLevelPosition = position
    }

    fun onTypeSelected(position: Int) {
        selectedSTypePosition = position
    }

    /**
     * Parts are added in a fixed order: the optional id, then title, details and brief, then the
     * optional fields, then the files. Any exception while building or sending becomes
     * Resource.Error. Success carries Unit because the repository result is not used.
     */
    fun uploadAttachment(
        data: Map<String, Any?>,
        filePath: String,
        fileType: String,
        imagePath: String,
        imageType: String
    ) = liveData<Resource> {
        emit(Resource.Loading(true))
        val resource = try {
            val paramsList = arrayListOf<MultipartBody.Part>()
            dataPart(paramsList, data)
            filesParts(filePath, fileType, paramsList, imagePath, imageType)
            ePortfolioRepository.uploadAttachment(paramsList)
            Resource.Success(Unit)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    private fun filesParts(
        filePath: String,
        fileType: String,
        paramsList: ArrayList<MultipartBody.Part>, imagePath: String, imageType: String
    ) {
        // The document goes under the form field "attachment" with its own file name.
        // toMediaTypeOrNull yields a null content type when fileType cannot be parsed.
        if (filePath.isNotBlank() or (filePath.isNotEmpty())) {
            val file = File(filePath)
            val reqFile = RequestBody.create(fileType.toMediaTypeOrNull(), file)
            val body = MultipartBody.Part.createFormData("attachment", file.name, reqFile)
            paramsList.add(body)
        }
        // The image is sent separately under the form field "PhotoFile", typed by imageType.
        if (imagePath.isNotBlank() or (imagePath.isNotEmpty())) {
            val file = File(imagePath)
            val reqFile = RequestBody.create(imageType.toMediaTypeOrNull(), file)
            val body = MultipartBody.Part.createFormData("PhotoFile", file.name, reqFile)
            paramsList.add(body)
        }
    }

    private fun dataPart(
        paramsList: ArrayList<MultipartBody.Part>,
        data: Map<String, Any?>
    ) {
        // toString() on a missing key or a null value gives "null", so the id part is left out in
        // that case; for example, {"id" to 5} sends "5" and {} sends nothing. The comparison
        // ignores case.
        if (!data["id"].toString().equals("null", true)) {
            paramsList.add(MultipartBody.Part.createFormData("id", data["id"].toString()))
        }
        requiredData(paramsList, data)
        optionalData(paramsList, data)
    }

    private fun optionalData(paramsList: ArrayList<MultipartBody.Part>, data: Map<String, Any?>) {
        // Each optional field is sent only when its string form is not empty, so a value of "" is
        // skipped.
        val date = data["date"].toString()
        if (date.isNotBlank() or (date.isNotEmpty())) {
            paramsList.add(MultipartBody.Part.createFormData("date", date))
        }
        val sharingStatus = data["sharing_status"].toString()
        if (sharingStatus.isNotBlank() or (sharingStatus.isNotEmpty())) {
            paramsList.add(MultipartBody.Part.createFormData("sharing_status", sharingStatus))
        }
        val typeId = data["type_id"].toString()
        if (typeId.isNotBlank() or (typeId.isNotEmpty())) {
            paramsList.add(MultipartBody.Part.createFormData("type_id", typeId))
        }
        val courseId = data["course_id"].toString()
        if (courseId.isNotBlank() or (courseId.isNotEmpty())) {
            paramsList.add(MultipartBody.Part.createFormData("course_id", courseId))
        }
    }

    /**
     * Title, details and brief are always added, using whatever string form their map value has.
     */
    private fun requiredData(paramsList: ArrayList<MultipartBody.Part>, data: Map<String, Any?>) {
        paramsList.add(
            MultipartBody.Part.createFormData(
                "title", data["title"].toString()
            )
        )
        paramsList.add(
            MultipartBody.Part.createFormData(
                "details", data["details"].toString()
            )
        )
        paramsList.add(
            MultipartBody.Part.createFormData(
                "brief", data["brief"].toString()
            )
        )
    }
}
