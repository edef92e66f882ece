// Stand-in for jaiselrahman FilePicker (com.jaiselrahman:filepicker, not served): the picker's options.
package com.jaiselrahman.filepicker.config

import android.os.Parcelable
import com.jaiselrahman.filepicker.model.MediaFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class Configurations(
    val showImages: Boolean,
    val showVideos: Boolean,
    val showAudios: Boolean,
    val showFiles: Boolean,
    val suffixes: List<String>,
    val maxSelection: Int,
    val selectedMediaFiles: List<MediaFile>
) : Parcelable {

    class Builder {
        private var showImages = true
        private var showVideos = true
        private var showAudios = false
        private var showFiles = false
        private var suffixes: List<String> = emptyList()
        private var maxSelection = -1
        private var selectedMediaFiles: List<MediaFile> = emptyList()

        fun setShowImages(show: Boolean) = apply { showImages = show }
        fun setShowVideos(show: Boolean) = apply { showVideos = show }
        fun setShowAudios(show: Boolean) = apply { showAudios = show }
        fun setShowFiles(show: Boolean) = apply { showFiles = show }
        fun setSuffixes(vararg suffixes: String) = apply { this.suffixes = suffixes.toList() }
        fun setMaxSelection(maxSelection: Int) = apply { this.maxSelection = maxSelection }
        fun setSelectedMediaFile(mediaFile: MediaFile?) = apply { selectedMediaFiles = listOfNotNull(mediaFile) }
        fun setSelectedMediaFiles(mediaFiles: List<MediaFile>?) = apply { selectedMediaFiles = mediaFiles.orEmpty() }
        /**
         * This setter and the seven below store nothing. The options they set in the library
         * (permission check, skipping zero-size, .nomedia and hidden files, single choice,
         * single-click selection, maximum size and image capture) have no effect here.
         */
        fun setCheckPermission(check: Boolean) = this
        fun setSkipZeroSizeFiles(skip: Boolean) = this
        fun setIgnoreNoMedia(ignore: Boolean) = this
        fun setIgnoreHiddenFile(ignore: Boolean) = this
        fun setSingleChoiceMode(single: Boolean) = this
        fun setSingleClickSelection(single: Boolean) = this
        fun setMaxFileSize(size: Long) = this
        fun enableImageCapture(enable: Boolean) = this

        fun build() = Configurations(showImages, showVideos, showAudios, showFiles, suffixes, maxSelection, selectedMediaFiles)
    }
}
