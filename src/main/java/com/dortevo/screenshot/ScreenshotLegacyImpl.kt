/*
 * Captures a view as a PNG file: the view renders into a bitmap of its current size, the bitmap is
 * compressed in memory, and the bytes are saved only when storage allows it.
 */
package com.dortevo.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.Fragment
import com.dratelin.storage.Storage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * The pre-O screenshot: the view draws itself into a bitmap, which is saved as PNG through
 * [storage].
 */
class ScreenshotLegacyImpl constructor(private val storage: Storage) : Screenshot {
    override fun take(fragment: Fragment, view: View) {
        // A view not yet laid out has width or height 0, and createBitmap throws for that.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)
        if (storage.canProceedWithDownload()) {
            // The name joins the digits side by side, so hash 42 at time 1000 gives "421000.png".
            storage.saveFile(
                "" + view.hashCode() + System.currentTimeMillis() + ".png",
                ByteArrayInputStream(byteArrayOutputStream.toByteArray()),
                true
            )
        }
    }
}
