/*
 * Downloads one attachment with Ion, reporting progress through LiveData, and writes the stream to
 * storage under a name built from the attachment id and the URL's extension. Later it asks storage
 * for that file's Uri to open it. The same name is used to check for an earlier download, to save
 * and to open, so the three calls refer to one file. downloadFuture is kept so a running download
 * can be cancelled.
 */
package com.dratelin.attachment.actions

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.storage.Storage
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.future.ResponseFuture
import java.io.InputStream
import java.util.concurrent.CancellationException

/**
 * Downloads a student's or guardian's attachment to [storage] as "id.extension" and opens it once
 * there; progress is in percent.
 */
class DownloadActionViewModel(
    application: Application,
    private val attachment: Attachment,
    private val storage: Storage
) : BaseAndroidViewModel(application) {

    private var downloadFuture: ResponseFuture<InputStream>? = null

    private val _downloadProgressLiveData = MutableLiveData<Float>()
    val downloadProgressLiveData: LiveData<Float> = _downloadProgressLiveData

    private val _openFileLiveData = MutableLiveData<Uri>()
    val openFileLiveData: LiveData<Uri> = _openFileLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    fun checkIfPathExistsForStudentGuardian() {
        // An existing file is reported as 100 percent, the same value a finished download reaches,
        // so the screen can treat it as done.
        if (storage.checkIfExist(fileName = getIdExtension())) {
            _downloadProgressLiveData.postValue(100F)
        }
    }

    /** Starts the download; false when the storage refuses it. */
    fun chickIfDownloadAndStartForStudentOrGuardian(): Boolean {
        if (!storage.canProceedWithDownload()) return false
        // Progress is computed in float before scaling to percent: 512 of 2048 bytes gives 25.0.
        downloadFuture = Ion.with(getApplication<Application>()).load(attachment.attachmentUrl)
            .progress { downloadedBytes, totalBytes ->
                _downloadProgressLiveData.postValue(1f * downloadedBytes / totalBytes * 100)
            }.asInputStream()
        downloadFuture?.setCallback { e, result ->
            if (e == null) {
                storage.saveFile(getIdExtension(), result, true)
            } else if (e !is CancellationException) {
                _downloadProgressLiveData.postValue(0F)
                _toastLiveData.postValue(e.localizedMessage ?: e.toString())
            }
        }
        return true
    }

    fun cancelDownload() {
        // Does nothing when no download was started.
        downloadFuture?.cancel(true)
    }

    fun openFile() {
        _openFileLiveData.postValue(storage.getFileUri(getIdExtension()))
    }

    /**
     * Takes the text after the URL's last dot, so id 42 with a URL ending in report.pdf gives
     * 42.pdf.
     */
    private fun getIdExtension(): String =
        attachment.id + "." + attachment.attachmentUrl?.let { it.substring(it.lastIndexOf('.') + 1) }
}
