/*
 * Captures a view's on-screen pixels from its activity window and saves them as a PNG through
 * storage. take sizes a bitmap to the view, finds the view's position in the window, and asks
 * PixelCopy to copy that region; the listener then compresses the bitmap and passes the bytes to
 * storage.
 */
package com.dortevo.screenshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import androidx.fragment.app.Fragment
import com.dratelin.storage.Storage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

class ScreenshotImpl constructor(private val storage: Storage) : Screenshot {
    override fun take(fragment: Fragment, view: View) {
        val window = fragment.requireActivity().window
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locationOfViewInWindow = IntArray(2)
        view.getLocationInWindow(locationOfViewInWindow)
        // The source rectangle runs from the view's window position to that position plus its
        // size, so a 100x50 view at (10,20) copies (10,20)-(110,70).
        PixelCopy.request(window, Rect(locationOfViewInWindow[0], locationOfViewInWindow[1],
                locationOfViewInWindow[0] + view.width, locationOfViewInWindow[1] + view.height), bitmap, PixelCopy.OnPixelCopyFinishedListener { copyResult ->
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val inputStream: InputStream = ByteArrayInputStream(byteArray)
            if (storage.canProceedWithDownload()) {
                // The name joins the view's hash code and the current milliseconds with no
                // separator.
                storage.saveFile("" + view.hashCode() + System.currentTimeMillis() + ".png", inputStream,true)
            }
        }, Handler())
    }
}
