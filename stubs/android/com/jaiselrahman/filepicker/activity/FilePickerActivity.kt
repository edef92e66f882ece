// Stand-in for jaiselrahman FilePicker (com.jaiselrahman:filepicker, not served): picks files through
// the system document picker and answers them as MediaFiles under MEDIA_FILES.
package com.jaiselrahman.filepicker.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import java.io.File

/**
 * Picking goes to the system document picker instead of the library's own in-app gallery; each
 * chosen document is copied into cacheDir/filepicker and answered as a MediaFile whose id is its
 * pick index. The suffixes and selectedMediaFiles in Configurations are ignored here, and
 * maxSelection only switches between one pick and many rather than capping the count.
 */
class FilePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        @Suppress("DEPRECATION")
        val configs = intent.getParcelableExtra<Configurations>(CONFIGS)
        val types = mutableListOf<String>()
        if (configs == null || configs.showImages) types += "image/*"
        if (configs == null || configs.showVideos) types += "video/*"
        if (configs?.showAudios == true) types += "audio/*"
        if (configs?.showFiles == true) types += "*/*"
        val pick = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (types.size == 1) types[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, configs?.maxSelection != 1)
        @Suppress("DEPRECATION")
        startActivityForResult(pick, REQUEST_PICK)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        val files = ArrayList(uris.mapIndexed { index, uri ->
            var name: String? = uri.lastPathSegment
            var size = 0L
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = cursor.getString(it) }
                    cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = cursor.getLong(it) }
                }
            }
            // As the library, a readable path: the picked document copied to the app's cache.
            val copy = File(File(cacheDir, "filepicker").apply { mkdirs() }, name ?: "file$index")
            contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
            MediaFile(index.toLong(), name, copy.path, uri, size, contentResolver.getType(uri))
        })
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(MEDIA_FILES, files))
        finish()
    }

    companion object {
        const val MEDIA_FILES = "MEDIA_FILES"
        const val CONFIGS = "CONFIGS"
        private const val REQUEST_PICK = 1
    }
}
