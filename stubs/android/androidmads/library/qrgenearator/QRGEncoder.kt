// Stand-in for androidmads QRGenerator (androidmads.library.qrgenearator, jcenter/JitPack only):
// encodes the text as a QR code with the served zxing core and draws it into a square bitmap.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Bundle and type are ignored here; the library uses them.
 */
class QRGEncoder(
    private val data: String?,
    @Suppress("UNUSED_PARAMETER") bundle: Bundle?,
    @Suppress("UNUSED_PARAMETER") type: String?,
    private val dimension: Int
) {

    @Throws(WriterException::class)
    fun encodeAsBitmap(): Bitmap {
        val matrix = QRCodeWriter().encode(
            data.orEmpty(), BarcodeFormat.QR_CODE, dimension, dimension,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        )
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
