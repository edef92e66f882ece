// Stand-in for esafirm android-image-picker: opens the system image chooser (ACTION_GET_CONTENT)
// for a fragment and reads the picked file back from the result.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image

class ImagePicker private constructor(private val fragment: Fragment) {

    /**
     * show is ignored; the library hides its camera button when false.
     */
    fun showCamera(show: Boolean): ImagePicker = this

    fun single(): ImagePicker = this

    fun start() {
        fragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RC_IMAGE_PICKER)
    }

    companion object {
        const val RC_IMAGE_PICKER = 553

        fun create(fragment: Fragment): ImagePicker = ImagePicker(fragment)

        fun shouldHandle(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null

        /** The picked file; a content or file uri gives its path. */
        fun getImages(data: Intent?): List<Image> {
            val uri = data?.data ?: return emptyList()
            val path = uri.path ?: return emptyList()
            return listOf(Image(0, path.substringAfterLast('/'), path))
        }
    }
}
