/*
 * Drives the add-attachment screen: it loads the course's selectable lectures, students, libraries
 * and preparations, then runs a multipart upload of the attachment file and posts the final
 * attachment record. The upload path runs addChunksInitiate, then one uploadS3File per part link,
 * then completeChunksUpload, then checkOnChuncks, which either calls uploadTheTherestOfData or
 * re-uploads pending parts and loops back. Uploads run in separate IO coroutines that share
 * listOfETagsManyTask and howManyTimesCheck, so map writes are done under a lock on the view
 * model. Results reach the UI through LiveData, either returned per call or held in the three
 * notify fields.
 */
package com.dratelin.attachment.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.attachment.Lecture
import com.dratelin.data.models.attachment.Library
import com.dratelin.data.models.attachment.Preparation
import com.dratelin.data.models.attachment.Student
import com.dratelin.data.models.attachment.chuncks.AttachmentPayload
import com.dratelin.data.models.attachment.chuncks.ChunckUploadPayload
import com.dratelin.data.models.attachment.chuncks.PartList
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentAmazonS3Repository
import com.dratelin.data.repositories.attachment.AttachmentRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Every network result is wrapped in Resource; a wrapper counts as success when success is true or
 * its message is one of a fixed set of strings, which are compared exactly.
 */
class AddAttachmentViewModel(
    private val attachmentRepository: AttachmentRepository,
    private val attachmentAmazonS3Repository: AttachmentAmazonS3Repository
) : BaseViewModel() {

    /**
     * Filled by getAttachmentData from the loaded data and set to null when the load yields no
     * data.
     */
    var lectures: Array<Selectable>? = null
    /**
     * Nothing in this class writes the selected arrays; they only hold what callers store.
     */
    var selectedLectures: Array<Selectable>? = null

    var students: Array<Selectable>? = null
    var selectedStudents: Array<Selectable>? = null

    var libraries: Array<Selectable>? = null
    var selectedLibraries: Array<Selectable>? = null

    /**
     * Backs getPreparationsTitles and getPreparationsIds, so both lists share order and index i of
     * one matches index i of the other.
     */
    private val preparations: MutableList<Preparation> = mutableListOf()


    /**
     * Posted true only when a cover part list is completed; a failed completion posts nothing.
     */
    private val _notifyCompleteChucnkUploadLiveData = MutableLiveData<Boolean>()
    val notifyCompleteChucnkUploadLiveData: LiveData<Boolean> = _notifyCompleteChucnkUploadLiveData

    /**
     * Posted true on the second check that still finds parts and false on the third, so observers
     * can tell the two apart.
     */
    private val _notifyFaildTwoTimesChucnkUploadLiveData = MutableLiveData<Boolean>()
    val notifyFaildTwoTimesChucnkUploadLiveData: LiveData<Boolean> =
        _notifyFaildTwoTimesChucnkUploadLiveData

    /**
     * The end of the main upload: true once the attachment record is saved, false if that save or
     * any part upload fails.
     */
    private val _notifyFinisheChucnkUploadLiveData = MutableLiveData<Boolean>()
    val notifyFinisheChucnkUploadLiveData: LiveData<Boolean> = _notifyFinisheChucnkUploadLiveData
    /**
     * Counts checks that still return parts; nothing in this class resets it, so the count carries
     * over across uploads in the same view model.
     */
    var howManyTimesCheck: Int? = 0
    /**
     * Maps a zero-based link index to the ETag of its uploaded part; it is complete once its size
     * equals the number of links.
     */
    var listOfETagsManyTask = mutableMapOf<Int, String>()
    var listOfETagsManyCoversTask = mutableMapOf<Int, String>()


    /**
     * Emits Loading(true), then the result, then Loading(false), so observers must not treat
     * Loading(false) as the result.
     */
    fun getAttachmentData(course: Course?, type: String?) = liveData {
        emit(Resource.Loading(true))
        emit(
            try {
                val wrapper = attachmentRepository.getAttachmentData(course, type)
                // A not-found style message still yields Success, so an empty course reaches the
                // caller as data, not as an error.
                if (wrapper.success == true || wrapper.message == "No Results" ||
                    wrapper.message == "Not found" ||
                    wrapper.message == "غير موجود"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }.also {
                // Runs on both Success and Error before emit, caching whatever data the resource
                // carries into the selectable arrays.
                val data = it.element<BaseWrapper<AttachmentData>>()?.data
                lectures = data?.lectures?.toTypedArray<Selectable>()
                students = data?.students?.toTypedArray<Selectable>()
                libraries = data?.libraries?.toTypedArray<Selectable>()
                // Appends rather than replaces, so the titles and ids lists grow with each load.
                preparations.addAll(data?.preparations.orEmpty())
            }
        )
        emit(Resource.Loading(false))
    }

    fun getPreparationsTitles(): List<String> {
        return preparations.map { it.title }
    }

    fun getPreparationsIds(): List<String> {
        return preparations.map { it.id }
    }

    /**
     * Builds flat bracketed form keys from the file details and a map of zero-based part index to
     * part size, and emits Loading, the result and Loading again on the IO dispatcher.
     */
    fun addChunksInitiate(
        fileName: String?,
        contentType: String?,
        attachmentType: String,
        module: String,
        mutableMap: Map<Int, Int>
    ) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val urlParams: MutableMap<String, Any?> = mutableMapOf()
        urlParams["file[name]"] = fileName
        urlParams["file[content_type]"] = contentType
        urlParams["attachment_type"] = attachmentType
        urlParams["module"] = module
        // Part numbers are one-based while keys stay zero-based; for a map of 0 to 500 and 1 to
        // 200 this sends parts[0][number]=1, parts[0][size]=500, parts[1][number]=2 and
        // parts[1][size]=200.
        mutableMap.forEach {
            urlParams["parts[${it.key}][number]"] = it.key + 1
            urlParams["parts[${it.key}][size]"] = it.value
        }

        emit(
            try {
                val wrapper = attachmentRepository.chunksInitiate(
                    params = urlParams.toMap()
                )

                if (wrapper.success == true || wrapper.message == "No Results" ||
                    wrapper.message == "Not found" ||
                    wrapper.message == "غير موجود"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        )
        emit(Resource.Loading(false))
    }


    //for covers
    fun completeCoverChunksUpload(
        payload: ChunckUploadPayload,
        attachmentPayload: AttachmentPayload,
        listOfCoverLinks: List<String>
    ) {
        // Sends the cover part list to the complete endpoint; unlike the main path, no check of
        // parts and no attachment save follow.
        viewModelScope.launch(Dispatchers.IO) {
            val resource = try {

                val wrapper = attachmentRepository.completeChunk(
                    params = payload.toMap()
                )
                if (wrapper.success == true ||
                    wrapper.message == "No Results"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }


            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                _notifyCompleteChucnkUploadLiveData.postValue(true)
            }
        }
    }

    /**
     * Completes the main file's multipart upload with the collected ETags; on success it hands off
     * to checkOnChuncks, and on failure it posts nothing.
     */
    fun completeChunksUpload(
        payload: ChunckUploadPayload,
        attachmentPayload: AttachmentPayload,
        listOfLinks: List<String>,
        filePath: String?,
        contentType: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = try {

                val wrapper = attachmentRepository.completeChunk(
                    params = payload.toMap()
                )
                if (wrapper.success == true ||
                    wrapper.message == "No Results"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }


            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // The part check runs in its own coroutine, so this one ends right after starting it.
            if (resource.isSuccess()) {
                checkOnChuncks(
                    listOfLinks,
                    attachmentPayload,
                    payload,
                    filePath,
                    contentType
                )
            }
        }

    }

    /**
     * Asks the server which parts exist for this key and upload id; an empty list lets the
     * attachment record be saved, while a non-empty one counts toward the retry limit or triggers
     * re-uploads.
     */
    private fun checkOnChuncks(
        linkslists: List<String>,
        attachmentPayload: AttachmentPayload,
        chuncksData: ChunckUploadPayload,
        filePath: String?,
        contentType: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = try {
                // Null key or upload id are sent as empty strings instead of failing here.
                val wrapper = attachmentRepository.checkParts(
                    key = chuncksData.key.orEmpty(), uploadId = chuncksData.uploadId.orEmpty()
                )
                if (wrapper.success == true || wrapper.message == "No Results" ||
                    wrapper.message == "Not found" ||
                    wrapper.message == "غير موجود"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            // When the check fails and the resource carries no part list, parts is null and the
            // flow goes on as if nothing were pending.
            val parts = resource.element<BaseWrapper<PartList>>()?.data?.parts
            if (parts.isNullOrEmpty()) {
                uploadTheTherestOfData(attachmentPayload)
            } else {
                howManyTimesCheck = howManyTimesCheck?.plus(1)
                // With one prior non-empty check the count becomes 2 and the UI is warned; at 3
                // the false value is posted; any other count, such as 1 or 4, re-uploads.
                when (howManyTimesCheck) {
                    2 -> {
                        _notifyFaildTwoTimesChucnkUploadLiveData.postValue(true)
                    }
                    3 -> {
                        _notifyFaildTwoTimesChucnkUploadLiveData.postValue(false)
                    }
                    else -> {
                        //upload the list of parts from parts object that which not complete
                        val pendingIndexes = linkslists.indices.filter { index ->
                            parts.orEmpty().none { it.partNumber == index + 1 }
                        }
                        // Removing the pending ETags first keeps the map below the link count, so
                        // completion waits until every re-uploaded part has stored its new tag.
                        synchronized(this@AddAttachmentViewModel) {
                            pendingIndexes.forEach { listOfETagsManyTask.remove(it) }
                        }
                        //upload those one again one by one
                        pendingIndexes.forEach { index ->
                            uploadS3File(
                                (index).toString(),
                                linkslists[index],
                                filePath,
                                contentType,
                                chuncksData.key,
                                chuncksData.uploadId,
                                attachmentPayload,
                                hasManyLinks = true,
                                noOfLinks = linkslists.size,
                                linkslists
                            )
                        }
                        //recall this function on after uplod them to check on ETags and see the issues


                    }

                }
            }

        }


    }

    /**
     * Saves the attachment record from the payload's fields once all parts are in place, and
     * reports the outcome on the finish LiveData in either case.
     */
    private fun uploadTheTherestOfData(attachmentPayload: AttachmentPayload) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = try {


                val wrapper = attachmentRepository.uploadAttachment(
                    fields = attachmentPayload.attachmentData
                )

                if (wrapper.success == true ||
                    wrapper.message == "No Results"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }


            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                _notifyFinisheChucnkUploadLiveData.postValue(true)
            } else {
                _notifyFinisheChucnkUploadLiveData.postValue(false)
            }
        }

    }

    /**
     * Uploads one part to its link URL and records the returned ETag; with many links, the upload
     * that brings the ETag map to noOfLinks entries starts completion, while a single link
     * completes at once. index must be a decimal integer string, since it is parsed with toInt.
     */
    fun uploadS3File(
        index: String,
        linkUrl: String,
        filePath: String?,
        contentType: String?,
        key: String?,
        uploadId: String?,
        attachmentPayload: AttachmentPayload,
        hasManyLinks: Boolean?,
        noOfLinks: Int?,
        listOfLinks: List<String>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = try {
                // The request body is the file at filePath as a whole, with the given content
                // type; a null content type leaves the media type unset.
                val file = attachmentAmazonS3Repository.s3Upload(
                 tag   = index,
                    url         = linkUrl,
                    requestBody      = RequestBody.create(
                        contentType?.toMediaTypeOrNull(),
                        File(filePath)
                    )
                )
                Resource.Success(file)
            } catch (exception: Exception) {
                // A failed part posts false to the finish LiveData right away and stops this
                // part's path.
                _notifyFinisheChucnkUploadLiveData.postValue(false)
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                // save the index of link and get it's ETag
                val eTag = resource.element<Response<*>>()?.headers()?.get("ETag").orEmpty()
                if (hasManyLinks == true) {
                    // The put and the size check happen under one lock, so concurrent part uploads
                    // and the removal in checkOnChuncks see a consistent count.
                    val allTagsReady = synchronized(this@AddAttachmentViewModel) {
                        listOfETagsManyTask[index.toInt()] = eTag
                        listOfETagsManyTask.size == noOfLinks
                    }
                    // Passes the shared map itself to the payload, with keys as zero-based link
                    // indexes.
                    if (allTagsReady) {

                        completeChunksUpload(
                            ChunckUploadPayload(
                                key,
                                uploadId,
                                parts = listOfETagsManyTask
                            ),
                            attachmentPayload,
                            listOfLinks,
                            filePath,
                            contentType
                        )

                    }

                } else {
                    // A single-link upload always sends one part under key 0 with this ETag.
                    completeChunksUpload(
                        ChunckUploadPayload(
                            key,
                            uploadId,
                            parts = mutableMapOf<Int, String>().apply {
                                put(
                                    0,
                                    eTag
                                )
                            }
                        ), attachmentPayload, listOfLinks,filePath, contentType
                    )
                }


            }

        }
    }


    /**
     * Posts the record fields directly in one request and emits Loading(true), the result, then
     * Loading(false).
     */
    fun uploadAttachment(data: Map<String, Any>) = liveData {
        emit(Resource.Loading(true))
        emit(
            try {

                val wrapper = attachmentRepository.uploadAttachment(
                    fields = data
                )

                if (wrapper.success == true ||
                    wrapper.message == "No Results"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }


            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

        )
        emit(Resource.Loading(false))
    }

    /**
     * Adds the cover image as a part under the cover key and the main file under the file key,
     * each only when its path string is non-empty.
     */
    private fun filesParts(
        filePath: String,
        fileType: String,
        paramsList: java.util.ArrayList<MultipartBody.Part>,
        imagePath: String,
        imageType: String
    ) {

        // For a non-null String this check passes exactly when the string has at least one
        // character, including whitespace.
        if (!imagePath.isNullOrBlank() || imagePath.isNotEmpty()) {
            val imageDataBinary = File(imagePath)
            val reqFileImage = RequestBody.create(IMAGE_TYPE.toMediaTypeOrNull(), imageDataBinary)
            val imageToUpload =
                MultipartBody.Part.createFormData(COVER_KEY, IMAGE_FILE_NAME_KEY, reqFileImage)
            paramsList.add(imageToUpload)

        }
        if (!filePath.isNullOrBlank() || filePath.isNotEmpty()) {
            val fileDataBinary = File(filePath)


            // Create RequestBody instance from file
            val requestFileData = RequestBody.create(fileType.toMediaTypeOrNull(), fileDataBinary)


            val fileUploded =
                MultipartBody.Part.createFormData(FILE_KEY, fileDataBinary.name, requestFileData)
            paramsList.add(fileUploded)


        }


    }

    /**
     * Adds one indexed form part per id, so a list of two student ids becomes users[0] and
     * users[1].
     */
    private fun arrayParts(
        data: Map<String, Any>,
        paramsList: java.util.ArrayList<MultipartBody.Part>
    ) {
        if (!data["studentsIds"].toString().isNullOrBlank() || data["studentsIds"].toString()
                .isNotEmpty()
        ) {
            // A value that is not an ArrayList gives null here, and then no parts are added for
            // that key.
            val studentsIdsList = data["studentsIds"] as? ArrayList<String>
            studentsIdsList?.forEachIndexed { index, s ->
                paramsList.add(MultipartBody.Part.createFormData("users[${index}]", s))
            }
        }
        if (!data["lecturesIds"].toString().isNullOrBlank() || data["lecturesIds"].toString()
                .isNotEmpty()
        ) {
            val lecturesIdsList = data["lecturesIds"] as? ArrayList<String>
            lecturesIdsList?.forEachIndexed { index, s ->
                paramsList.add(MultipartBody.Part.createFormData("lectures[${index}]", s))
            }
        }
        if (!data["librariesIds"].toString().isNullOrBlank() || data["librariesIds"].toString()
                .isNotEmpty()
        ) {
            val librariesIdsList = data["librariesIds"] as? ArrayList<String>
            librariesIdsList?.forEachIndexed { index, s ->
                paramsList.add(MultipartBody.Part.createFormData("library[${index}]", s))
            }
        }

    }

    /**
     * Adds the fixed settings fields as text parts using toString on each map value; the filename
     * and key parts are added only when their text is non-empty.
     */
    private fun settingsParts(
        paramsList: java.util.ArrayList<MultipartBody.Part>,
        data: Map<String, Any>
    ) {
        paramsList.add(MultipartBody.Part.createFormData("course_id", data["course_id"].toString()))
        paramsList.add(
            MultipartBody.Part.createFormData(
                "allow_download",
                data["allow_download"].toString()
            )
        )
        paramsList.add(
            MultipartBody.Part.createFormData(
                "preparation_id",
                data["preparation_id"].toString()
            )

        )
        paramsList.add(MultipartBody.Part.createFormData("is_premium", data["is_premium"].toString()))
        paramsList.add(
            MultipartBody.Part.createFormData(
                "sharing_status",
                data["sharing_status"].toString()
            )
        )
        paramsList.add(
            MultipartBody.Part.createFormData(
                "upload_from",
                data["upload_from"].toString()
            )
        )
        paramsList.add(MultipartBody.Part.createFormData("tags", data["tags"].toString()))

        if (!data["filename"].toString().isNullOrBlank() || data["filename"].toString()
                .isNotEmpty()
        ) {
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "files[main_attachment][original_filename]",
                    data["filename"].toString()
                )
            )
        }



        if (!data["key"].toString().isNullOrBlank() || data["key"].toString()
                .isNotEmpty()
        ) {
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "files[main_attachment][original_key]",
                    data["key"].toString()
                )
            )
        }


    }

    /**
     * Adds title, comments, publish date, type and timeline sharing as text parts, plus either
     * video URL only when its text is non-empty.
     */
    private fun detailsParts(
        paramsList: java.util.ArrayList<MultipartBody.Part>,
        data: Map<String, Any>
    ) {
        paramsList.add(MultipartBody.Part.createFormData("title", data["title"].toString()))
        paramsList.add(
            MultipartBody.Part.createFormData(
                "comments",
                data["comments"].toString()
            )
        )
        paramsList.add(
            MultipartBody.Part.createFormData(
                "publish_date",
                data["publish_date"].toString()
            )
        )
        paramsList.add(MultipartBody.Part.createFormData("type", data["type"].toString()))

        if (!data["youtube_url"].toString().isNullOrBlank() || data["youtube_url"].toString()
                .isNotEmpty()
        ) {
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "youtube_url",
                    data["youtube_url"].toString()
                )
            )
        }


        if (!data["vimeo_url"].toString().isNullOrBlank() || data["vimeo_url"].toString()
                .isNotEmpty()
        ) {
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "vimeo_url",
                    data["vimeo_url"].toString()
                )
            )
        }

        paramsList.add(
            MultipartBody.Part.createFormData(
                "share_on_timeline",
                data["share_on_timeline"].toString()
            )
        )
    }

    /**
     * Prints a fixed greeting to standard output and returns nothing.
     */
    fun printX(){
        print("HI FROM VIEW MODEL")
    }

    /**
     * Part names, file name and media type used by filesParts for the cover image and main file
     * parts.
     */
    companion object {
        private const val IMAGE_TYPE = "image/png"
        private const val IMAGE_FILE_NAME_KEY = "image.png"
        private const val COVER_KEY = "cover"
        private const val FILE_KEY = "file"
    }
}
