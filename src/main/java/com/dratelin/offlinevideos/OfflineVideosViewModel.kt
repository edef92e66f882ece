/*
 * Keeps in-memory lists of downloaded videos, courses and video ids for a fragment, and lets it
 * list, filter and delete them. The lists are filled by repository flows that start collecting
 * when the observed lifecycle reaches ON_CREATE. Each video file lives in the app's files
 * directory, named by attachment id plus the extension from its URL. Deleting a video removes that
 * file, then the repository record, and may then remove a course left with no videos. A second
 * path copies a video to a public Movies/Dratelin_Offline location: getTempUri creates the target,
 * copyFileToExternalStorage fills it and removeTempVideoFromStorage discards it.
 */
package com.dratelin.offlinevideos

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.offlineVideos.Course
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Holds the fragment so that file paths, the content resolver and FileProvider calls can use its
 * context. Those calls read fragment.context, so they depend on the fragment still being attached.
 */
class OfflineVideosViewModel(
    private val offlineVideosRepository: OfflineVideosRepository,
    private val prefs: Prefs,
    var fragment: Fragment,
) : BaseViewModel(), LifecycleObserver {

    /**
     * Stays null until getAllCourses first emits. After that, index 0 is always a synthetic "all"
     * course with ZERO_ID.
     */
    var courses: MutableList<Course>? = null
    var offlineVideos: MutableList<Attachment> = mutableListOf()
    /**
     * getVideo and deleteVideo(position) index this list, so it must match the list the screen
     * shows.
     */
    var offlineVideosPerCourse: MutableList<Attachment> = mutableListOf()

    private var videosIds: MutableList<String> = mutableListOf()

    /**
     * Receives true after deleteCourse finishes, telling observers to refresh their course data.
     */
    private val _notifyLiveData = MutableLiveData<Boolean>()
    val notifyLiveData: LiveData<Boolean> = _notifyLiveData

    /**
     * Starts three independent collections on the IO dispatcher. Each emission replaces its list
     * instead of appending, so repeated emissions never pile up entries. A null emission throws at
     * the !! call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

        viewModelScope.launch(Dispatchers.IO) {
            offlineVideosRepository.getAllCourses().collect {
                courses = mutableListOf()
                // The sentinel course goes in first, so getQuickFilterValues returns it at
                // position 0 in both arrays.
                courses!!.add(0, Course(ZERO_ID, ALL_ARA, ALL_ENG))
                courses?.addAll(it!!)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            offlineVideosRepository.getAllVideos().collect {
                offlineVideos = mutableListOf()
                offlineVideos.addAll(it!!)
                // Reversed, so this list holds the repository's order backwards, the same as the
                // list from getVideos.
                offlineVideos.reverse()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            offlineVideosRepository.getVideosIds().collect {
                videosIds = mutableListOf()
                videosIds.addAll(it!!)
            }
        }
    }

    fun getSettings() = prefs

    fun getVideosForFirstTime(): List<Attachment> {
        return checkVideosExist()
    }

    /**
     * Iterates offlineVideos but removes from a copy, so the loop never modifies the list it
     * walks. It returns an empty list if the getAllVideos collection has not emitted yet.
     */
    private fun checkVideosExist(): List<Attachment> {

        val attachmentsTemp = mutableListOf<Attachment>()
        attachmentsTemp.addAll(offlineVideos)
        for (attachment in offlineVideos) {
            // If the fragment has no context, StringBuilder appends the text "null", so the path
            // cannot match a real file.
            val path = StringBuilder().append(fragment.context?.filesDir?.absolutePath).append('/')
                .append(attachment.getIdExtension()).toString()
            val file = File(path)
            if (!file.exists()) {
                attachmentsTemp.remove(attachment)

                // Runs asynchronously. The record disappears from the repository later, but this
                // result already leaves it out.
                deleteVideo(attachment.id)
            }
        }
        return attachmentsTemp
    }

    private fun Attachment.getIdExtension(): String {
        // For example, id "42" with a URL ending in "clip.mp4" gives "42.mp4". A null URL gives
        // "42.null".
        return "$id.${getFileExtension()}"
    }

    private fun Attachment.getFileExtension(): String? {
        // With no dot, lastIndexOf returns -1, so the whole URL becomes the extension.
        var extension = attachmentUrl?.let { it.substring(it.lastIndexOf('.') + 1) }
        // Drop anything from the first URL-encoded character onwards
        val percentIndex = extension?.indexOf('%') ?: -1
        if (percentIndex != -1) {
            extension = extension?.substring(0, percentIndex)
        }
        return extension
    }

    /**
     * Each emission replaces offlineVideos and emits that same list object.
     */
    fun getVideos(): LiveData<List<Attachment>> = liveData(Dispatchers.IO) {
        offlineVideosRepository.getAllVideos().collect {
            offlineVideos = mutableListOf()
            offlineVideos.addAll(it!!)
            offlineVideos.reverse()
            emit(offlineVideos)
        }
    }

    fun getVideosPerCourse(courseId: String): LiveData<List<Attachment>> = liveData(Dispatchers.IO) {
        offlineVideosRepository.getVideosPerCourse(courseId).collect {
            offlineVideosPerCourse = mutableListOf()
            offlineVideosPerCourse.addAll(it!!)
            offlineVideosPerCourse.reverse()
            emit(offlineVideosPerCourse)
        }
    }

    /**
     * Prefers the per-course list whenever it holds any videos. For example, if it is empty,
     * position 3 reads offlineVideos[3].
     */
    fun getVideo(position: Int): Attachment {
        return (
            if (offlineVideosPerCourse.size == 0)
                offlineVideos[position]
            else
                offlineVideosPerCourse[position]
            )
    }

    /**
     * Reads only the first emission. A null or empty result deletes the course.
     */
    fun checkEmptyCourse(courseId: String) {
        viewModelScope.launch {
            offlineVideosRepository.getVideosPerCourse(courseId).first().let {
                val courseVideos = mutableListOf<Attachment>()
                if (it != null) {
                    courseVideos.addAll(it)
                    if (courseVideos.size == 0) {
                        deleteCourse(courseId)
                    }
                } else {
                    deleteCourse(courseId)
                }
            }
        }
    }

    /**
     * Files are removed right away and memory is cleared at once, while the repository delete
     * finishes later. Courses are left alone; deleteAllCourses handles those.
     */
    fun deleteAllVideos() {
        for (attachment in offlineVideos) {
            removeVideoFromStorage(attachment)
        }

        viewModelScope.launch { offlineVideosRepository.deleteAllVideos() }
        offlineVideos.clear()
    }

    /**
     * Unlike deleteFromAllVideo, this does not check whether the course is now empty.
     */
    fun deleteVideo(position: Int) {

        val attachment = offlineVideosPerCourse[position]

        removeVideoFromStorage(attachment)

        viewModelScope.launch {
            offlineVideosRepository.deleteVideo(attachment.id)
        }
    }

    /**
     * The course check runs after this video's record is deleted, so it sees only the remaining
     * videos of the course.
     */
    fun deleteFromAllVideo(position: Int) {
        val attachment = offlineVideos[position]
        removeVideoFromStorage(attachment)

        viewModelScope.launch {
            offlineVideosRepository.deleteVideo(attachment.id)
            // A video with no courseId skips the course check.
            attachment.courseId?.let {
                checkEmptyCourse(it)
            }
        }
    }

    /**
     * Returns two parallel arrays: index i of each holds one course's id and its label. Arabic
     * labels fall back to the English title when none is set. Both arrays are empty until courses
     * loads.
     */
    fun getQuickFilterValues(): Pair<Array<String>, Array<String?>> {
        val coursesIds = courses?.map { it.courseId }?.toTypedArray() ?: arrayOf()
        val coursesNames = if (prefs.language == LANG_ARA) {
            courses?.map { it.courseTitleAra ?: it.courseTitleEng }?.toTypedArray() ?: arrayOf()
        } else {
            courses?.map { it.courseTitleEng }?.toTypedArray() ?: arrayOf()
        }

        return coursesIds to coursesNames
    }

    /**
     * Only the repository is cleared. The in-memory courses list is left unchanged.
     */
    fun deleteAllCourses() {
        viewModelScope.launch { offlineVideosRepository.deleteAllCourses() }
    }

    fun deleteCourse(id: String) {
        viewModelScope.launch {
            // This removes only an element equal to a Course built from the id alone, so it relies
            // on how Course defines equality.
            courses?.remove(Course(id))
            offlineVideosRepository.deleteCourse(id)
            _notifyLiveData.postValue(true)
        }
    }

    /**
     * Emits Loading(true), then Success or Error, then Loading(false).
     */
    fun checkDeletedAttachment(iDs: List<String>): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = offlineVideosRepository.checkDeletedAttachment(iDs)
            // A failed response whose message is one of the listed no-result texts still counts as
            // Success.
            if (response.success != true &&
                response.message != "No Results" &&
                response.message != "Not found" &&
                response.message != "غير موجود"
            ) {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            } else {
                Resource.Success(response)
            }
        } catch (exception: Exception) {
            // Any exception, not only network ones, is mapped through getRequestException.
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Returns the current list reference. Each new emission replaces the field, so a caller
     * holding an old reference sees stale ids.
     */
    fun getVideosIds() = videosIds

    /**
     * Deletes only the repository record. The stored file is not touched.
     */
    fun deleteVideo(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            offlineVideosRepository.deleteVideo(id)
        }
    }

    /**
     * Returns true when the copy completes and false when any Throwable is caught during it. On Q
     * and later, tempUri is required and the !! throws if it is null. Before Q, tempUri is ignored
     * and the bytes go to the public path built from videoTitle.
     */
    @Throws(IOException::class)
    fun copyFileToExternalStorage(
        inputStream: InputStream,
        tempUri: Uri?,
        requireContext: Context,
        videoTitle: String?,
    ): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val outputStream = requireContext.contentResolver.openOutputStream(tempUri!!)
            try {
                val buf = ByteArray(4096)
                var len: Int
                // read returns -1 at end of stream. The also block stores each chunk's length in
                // len before the comparison.
                while (inputStream.read(buf).also { len = it } != -1) {
                    outputStream?.write(buf, 0, len)
                }
                outputStream?.flush()
                outputStream?.close()
                inputStream.close()
                return true
            } catch (e: Throwable) {
                outputStream?.flush()
                outputStream?.close()
            }
        } else {
            // Writes to Movies/Dratelin_Offline/<title>.mp4. A null title gives "null.mp4".
            val file = File(getPath("$videoTitle.mp4"))
            val outputStream = FileOutputStream(file)
            try {
                val buf = ByteArray(4096)
                var len: Int
                while (inputStream.read(buf).also { len = it } != -1) {
                    outputStream.write(buf, 0, len)
                }

                outputStream.flush()
                outputStream.close()
                return true
            } catch (e: Throwable) {
                inputStream.close()
                outputStream.close()
            }
        }
        return false
    }

    fun getTempUri(videoTitle: String?): Uri? {
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This inserts a MediaStore row under Movies/Dratelin_Offline that must be written by
            // copyFileToExternalStorage or removed by removeTempVideoFromStorage.
            uri = fragment.context?.contentResolver?.insert(
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                getContentValues("$videoTitle.mp4")
            )
        } else {
            // FileProvider.getUriForFile throws IllegalArgumentException if no provider with that
            // authority is configured to cover this path.
            val file = File(getPath("$videoTitle.mp4"))
            uri = FileProvider.getUriForFile(
                fragment.requireContext(),
                fragment.context?.packageName + ".files_provider",
                file
            )
        }

        return uri
    }

    /**
     * For example, "Lesson.mp4" gets display name "Lesson.mp4", the relative path
     * Movies/Dratelin_Offline and MIME type video/mp4 from MimeTypeMap.
     */
    private fun getContentValues(fileName: String): ContentValues {
        val mimeType = getMimeType(fileName)
        val values = ContentValues()
        values.put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            fileName
        )
        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            getRelativePath(fileName)
        )
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        return values
    }

    private fun getRelativePath(fileName: String): String {
        // The fileName parameter is not used; every file goes to the same folder.
        return Environment.DIRECTORY_MOVIES + File.separator + "Dratelin_Offline"
    }

    private fun getMimeType(fileName: String?): String? {
        // A name with no dot passes the whole name as the extension, which usually yields a null
        // MIME type.
        val extension = fileName?.substring(fileName.lastIndexOf('.') + 1)
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension)
    }

    /**
     * Acts only when attachment.uri is set. It uses the same path as checkVideosExist, and a
     * missing file is silently skipped.
     */
    fun removeVideoFromStorage(attachment: Attachment) {
        if (attachment.uri != null) {
            val path = StringBuilder().append(fragment.context?.filesDir?.absolutePath).append('/')
                .append(attachment.getIdExtension()).toString()
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * A null uri, or one that DocumentFile reports as missing, does nothing.
     */
    fun removeTempVideoFromStorage(uri: Uri?) {

        if (uri != null) {
            val documentFile = fragment.context?.let { DocumentFile.fromSingleUri(it, uri) }
            val file = documentFile?.exists()

            if (file == true) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    fragment.context?.contentResolver?.delete(uri, null, null)
                } else {
                    // Before Q, uri.path is treated as a file system path.
                    val file = File(uri.path)
                    file.delete()
                }
            }
        }
    }

    /**
     * mkdir creates only the last folder, so the Movies directory must already exist.
     */
    private fun getPath(fileName: String): String {
        var path: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath + File.separator + "Dratelin_Offline"
        val file = File(path)
        if (!file.exists()) {
            file.mkdir()
        }
        path += File.separator + fileName
        return path
    }

    /**
     * LANG_ARA is compared against prefs.language. ZERO_ID, ALL_ARA and ALL_ENG build the sentinel
     * course.
     */
    private companion object {
        private const val ZERO_INDEX = 0
        private const val ALL_ARA = "الكل"
        private const val ALL_ENG = "All"
        private const val LANG_ARA = "ar"
        private const val ZERO_ID = "0"
    }
}
