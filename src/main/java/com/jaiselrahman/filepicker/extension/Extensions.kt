package com.jaiselrahman.filepicker.extension

import android.content.Context
import android.graphics.Bitmap
import com.dratelin.data.generateThumbnailFromLocalVideo
import com.jaiselrahman.filepicker.model.MediaFile
import java.io.File
import java.io.FileOutputStream

/**
 * Generate a thumbnail from this local video and save it as a PNG in the cache directory
 */

fun MediaFile.saveBitmapFromVideo(context: Context?):File {
    //Get Bitmap Image
    val bitmap = generateThumbnailFromLocalVideo(context, path)

    // Every call writes to the same cache path, so a previous thumbnail is overwritten.
    val image = File(context?.cacheDir?.path?.plus("/image.png"))
    val fos = FileOutputStream(image)
    // PNG is lossless, so the quality value 0 does not lower image quality.
    bitmap.compress(Bitmap.CompressFormat.PNG, 0, fos)
    fos.flush()
    // The bitmap is recycled after saving and must not be used by the caller.
    bitmap.recycle()
    return image
}
