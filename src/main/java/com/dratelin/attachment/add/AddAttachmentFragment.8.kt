package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.FIlesUtil
import com.jaiselrahman.filepicker.model.MediaFile
import java.io.File
import javax.inject.Inject

@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    companion object {
        private const val MEDIA_TYPE = "attachment"
        /**
         * Upper bound in bytes for one upload chunk, used both to split files and to build the
         * per-chunk sizes.
         */
        private const val CHUNK_SIZE = 15000000L
    }

    @Inject
    lateinit var viewModel: AddAttachmentViewModel

    private var type: String? = null
    private var image: MediaFile? = null
    private var file: MediaFile? = null
    private var file1: MediaFile? = null
    private var image1: MediaFile? = null
    private var file4: MediaFile? = null
    private var subCoversFilesCounter: Int = 0
    private var subCoversPaths: ArrayList<String>? = null
    private var subCoversContentType: ArrayList<String>? = null
    private var subCoversImagesData: ArrayList<MediaFile>? = null
    private lateinit var filePathAndroid: String
    private lateinit var contentTypeAndroid: String
    private var fileName: String? = null
    private lateinit var coverPathAndroid: String
    private lateinit var contentTypeCoverAndroid: String
    private lateinit var coverName: String


    /**
     * Uploads the main attachment in chunks; the result goes to handleSubmitResource.
     */
    private fun uploadSingleFile() {
        // Prefers the picker's direct path, then a path resolved from the content URI, and falls
        // back to an empty string.
        filePathAndroid = file?.path ?: FIlesUtil.getFilePath(requireContext(), file?.uri) ?: ""
        contentTypeAndroid = file?.mimeType ?: ""
        val fileSize = file?.size
        val fileSizInMp = file?.sizeInMB
        // Files of 400 MB or more are rejected with a toast and nothing is sent; the same limit
        // applies to every upload method here.
        if (fileSizInMp != null && fileSizInMp >= 400.0) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_exceed_the_limi),
                Toast.LENGTH_LONG
            ).show()

        } else {
            // With no size known, nothing is uploaded and no message is shown.
            if (fileSizInMp != null) {
                // Both branches send the same request; the byte map from getListBytesArray already
                // gives one chunk for files under CHUNK_SIZE.
                if (fileSizInMp < 15.0) {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(filePathAndroid)

                    fileName = file?.name
                    val singleFile = mutableListOf<String>().add(0, fileSize.toString())
                    val singleChunk = mutableListOf<String>().add(0, "1")

                    viewModel.addChunksInitiate(
                        file?.name,
                        file?.mimeType,
                        type ?: "",
                        MEDIA_TYPE,
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitResource(it)
                    })

                } else {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(filePathAndroid)

                    // Number of whole chunks; the ranges below run one past it to cover the
                    // remainder, so 40,000,000 bytes gives indices 0 to 2.
                    val filechunkNo = fileSize!! / CHUNK_SIZE

                    fileName = file?.name

                    val files = mutableListOf<String>()
                    // Inserting at number.toInt() keeps index equal to position because the list
                    // grows by one each step.
                    for (number in 0L..filechunkNo) {
                        val size: String = "15000000"
                        files.add(number.toInt(), size)
                    }

                    val chunks = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "${number + 1}"
                        chunks.add(number.toInt(), size)
                    }
                    viewModel.addChunksInitiate(
                        file?.name,
                        file?.mimeType,
                        type ?: "",
                        MEDIA_TYPE,
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitResource(it)
                    })
                }
            }
        }
    }

    // Maps each chunk index to its byte count; the last chunk holds the remainder.
    private fun getListBytesArray(filePath: String): Map<Int, Int> {
        // Maps each chunk index to its byte count, in ascending index order: full chunks first,
        // then one entry with the remainder.
        val fileBytesArray: MutableMap<Int, Int> = LinkedHashMap()
        val file = File(filePath)
        val size = file.length()
        // Whole chunks only; the integer division drops the partial tail, which the entry after
        // the loop covers.
        val something = (file.length() / CHUNK_SIZE)


        var counter = 0L
        while (counter < something) {
            // CHUNK_SIZE fits in an Int, so this narrowing keeps the value.
            fileBytesArray[counter.toInt()] = CHUNK_SIZE.toInt()
            ++counter
        }

        // The remainder entry is always written, so 40,000,000 bytes gives {0: 15000000, 1:
        // 15000000, 2: 10000000}, an exact multiple like 30,000,000 ends with {2: 0}, and an empty
        // or unreadable path (length 0) gives {0: 0}.
        fileBytesArray[counter.toInt()] = (size - (CHUNK_SIZE * something)).toInt()

        return fileBytesArray
    }

    /**
     * Same flow as uploadSingleFile for one extra file, with the index passed through so the
     * result lands on the matching entry.
     */
    private fun uploadMultipleFiles(index: Int, file: MediaFile?) {
        filePathAndroid = file?.path ?: FIlesUtil.getFilePath(requireContext(), file?.uri) ?: ""
        contentTypeAndroid = file?.mimeType ?: ""
        val fileSize = file?.size
        val fileSizInMp = file?.sizeInMB
        if (fileSizInMp != null && fileSizInMp >= 400.0) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_exceed_the_limi),
                Toast.LENGTH_LONG
            ).show()

        } else {
            if (fileSizInMp != null) {
                if (fileSizInMp < 15.0) {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(filePathAndroid)

                    fileName = file?.name
                    val singleFile = mutableListOf<String>().add(0, fileSize.toString())
                    val singleChunk = mutableListOf<String>().add(0, "1")

                    viewModel.addChunksInitiate(
                        file?.name,
                        file?.mimeType,
                        type ?: "",
                        MEDIA_TYPE,
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitSubFilesResource(index, it)
                    })

                } else {
                    val fileBytesArray: Map<Int, Int> = getListBytesArray(filePathAndroid)
                    val filechunkNo = fileSize!! / CHUNK_SIZE
                    fileName = file?.name

                    val files = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "15000000"
                        files.add(number.toInt(), size)
                    }


                    val chunks = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "${number + 1}"
                        chunks.add(number.toInt(), size)
                    }

                    viewModel.addChunksInitiate(
                        file?.name,
                        file?.mimeType,
                        type ?: "",
                        MEDIA_TYPE,
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitSubFilesResource(index, it)
                    })
                }
            }
        }
    }

    /**
     * Uploads the main cover image with the "cover" media type instead of MEDIA_TYPE.
     */
    private fun singleCoverUpload() {
        // The cover path, name and content type are kept in fields so later steps can read them
        // after the request returns.
        coverPathAndroid = image?.path ?: FIlesUtil.getFilePath(requireContext(), image?.uri) ?: ""
        image?.mimeType
        coverName = image?.name ?: ""
        contentTypeCoverAndroid = image?.mimeType ?: ""
        val fileSize = image?.size
        val fileSizInMp = image?.sizeInMB

        if (fileSizInMp != null && fileSizInMp >= 400.0) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_exceed_the_limi),
                Toast.LENGTH_LONG
            ).show()
        } else {
            if (fileSizInMp != null) {
                if (fileSizInMp < 15.0) {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(coverPathAndroid)

                    val singleFile = mutableListOf<String>().add(0, fileSize.toString())
                    val singleChunk = mutableListOf<String>().add(0, "1")

                    viewModel.addChunksInitiate(
                        image?.name,
                        image?.mimeType,
                        type ?: "",
                        "cover",
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitCoverResource(it)
                    })
                } else {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(coverPathAndroid)
                    val filechunkNo = fileSize!! / CHUNK_SIZE

                    val files = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "15000000"
                        files.add(number.toInt(), size)
                    }

                    val chunks = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "${number + 1}"
                        chunks.add(number.toInt(), size)
                    }

                    viewModel.addChunksInitiate(
                        image?.name,
                        image?.mimeType,
                        type ?: "",
                        "cover",
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitCoverResource(it)
                    })
                }
            }
        }
    }


    /**
     * Uploads one sub-cover and first records its path and content type at the same index in the
     * parallel lists.
     */
    private fun uploadMultipleCover(index: Int, image: MediaFile?) {
        // Sub-cover bookkeeping uses this counter as the insert position, so it must equal index
        // before the inserts below.
        subCoversFilesCounter = index
        var imagePath = subCoversImagesData?.get(index)?.path
        if (imagePath == null) {
            // When the stored entry has no direct path, it is resolved from its URI, which may
            // still yield null.
            imagePath = FIlesUtil.getFilePath(requireContext(), subCoversImagesData?.get(index)?.uri)
        }
        // A null path is not recorded, so subCoversPaths can fall out of step with
        // subCoversContentType; add(index, ...) also requires index to be no larger than the
        // current list size.
        if (imagePath != null) subCoversPaths?.add(subCoversFilesCounter, imagePath)
        // Content type is always recorded, as an empty string when unknown; nothing is recorded
        // while the lists are null.
        subCoversContentType?.add(
            subCoversFilesCounter,
            subCoversImagesData?.get(index)?.mimeType ?: ""
        )

        // The path used for the upload comes from the image argument, not from
        // subCoversImagesData.
        coverPathAndroid = image?.path ?: FIlesUtil.getFilePath(requireContext(), image?.uri) ?: ""
        image?.mimeType
        coverName = image?.name ?: ""
        contentTypeCoverAndroid = image?.mimeType ?: ""
        val fileSize = image?.size
        val fileSizInMp = image?.sizeInMB

        if (fileSizInMp != null && fileSizInMp >= 400.0) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_exceed_the_limi),
                Toast.LENGTH_LONG
            ).show()
        } else {
            if (fileSizInMp != null) {
                if (fileSizInMp < 15.0) {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(coverPathAndroid)

                    val singleFile = mutableListOf<String>().add(0, fileSize.toString())
                    val singleChunk = mutableListOf<String>().add(0, "1")

                    viewModel.addChunksInitiate(
                        image?.name,
                        image?.mimeType,
                        type ?: "",
                        "cover",
                        fileBytesArray
                    ).observe(this, Observer {
                        // Result is routed with the index so the matching sub-cover entry is
                        // updated.
                        handleSubmitSubCoverResource(index, it)
                    })
                } else {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(coverPathAndroid)
                    val filechunkNo = fileSize!! / CHUNK_SIZE

                    val files = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "15000000"
                        files.add(number.toInt(), size)
                    }

                    val chunks = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "${number + 1}"
                        chunks.add(number.toInt(), size)
                    }


                    viewModel.addChunksInitiate(
                        image?.name,
                        image?.mimeType,
                        type ?: "",
                        "cover",
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitSubCoverResource(index, it)
                    })

                }
            }
        }
    }
}
