/*
 * Binds a fixed list of observable books into paging rows and turns row taps into file actions.
 * Tapping the download area or its button opens the locally stored copy when storage reports it
 * exists; otherwise it starts a download that drives the book's state and progress, then saves the
 * stream. Tapping the cover hands the remote download link to any app that can view it. Lookup,
 * opening and saving all name the file as id plus link extension, so these steps share one storage
 * key.
 */
package com.dratelin.books

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratelin.books.databinding.RowBookBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.storage.Storage
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.koushikdutta.ion.Ion
import java.io.File

internal class BooksAdapter(
        private val books: List<ObservableBook>,
        private val storage: Storage
) : BasePagingAdapter<BooksAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowBookBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int = books.size

    inner class ViewHolder(binding: RowBookBinding) : BaseBindingViewHolder(binding) {

        private val layoutDownload: ConstraintLayout? = itemView.findViewById(R.id.layoutDownload)
        private val buttonDownload: DownloadButtonProgress? = itemView.findViewById(R.id.downloadButtonProgress)
        private val cardCoverBook: CardView? = itemView.findViewById(R.id.cardCoverBook)
        override fun bind(position: Int) {
            layoutDownload?.setOnClickListener {
                // The position is read at click time, not captured from bind, because holders are
                // recycled; -1 means the holder is no longer tied to an item, so the tap is
                // ignored.
                val position = adapterPosition
                if (position != -1) {
                    openFileIfExistOrStartDownload(position)
                }
            }

            buttonDownload?.setOnClickListener {
                // The button reuses the layout's listener, so both taps take the same
                // open-or-download path.
                layoutDownload?.callOnClick()
            }

            cardCoverBook?.setOnClickListener {
                val position = adapterPosition
                if (position != -1) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val extension = getFileExtension(books[position])
                    // For a link ending in "book.pdf" the extension is "pdf" and the type
                    // "application/pdf"; an unknown extension yields a null type.
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    intent.setDataAndType(Uri.parse(books[position].downloadLink), mimeType)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context?.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, context?.getString(R.string.there_is_no_application), Toast.LENGTH_LONG).show()
                    }
                }
            }

            (viewDataBinding as RowBookBinding).book = books[position]
            // Applies the binding at once so a recycled row does not briefly show the previous
            // book.
            viewDataBinding?.executePendingBindings()
        }

        private fun openFileIfExistOrStartDownload(position: Int) {
            // The key is id plus extension, e.g. id 7 with a link ending ".epub" gives "7.epub".
            if (storage.checkIfExist(getIdExtension(books[position]))) {
                openFile(position)
            } else {
                startDownload(position)
            }
        }

        @Suppress("DEPRECATION")
        private fun openFile(position: Int) {
            val fileUri = storage.getFileUri(getIdExtension(books[position]))
            // The File is built only to take the extension after the last dot of the URI text.
            val finalFile = File(fileUri.toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(finalFile.extension)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(fileUri, mimeType)
            // Assigning flags replaces any earlier ones, so the read grant must be added after
            // this line.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, context?.getString(R.string.there_is_no_application), Toast.LENGTH_LONG).show()
            }

        }

        private fun startDownload(position: Int) {
            if (storage.canProceedWithDownload()) {
                val book = books[position]
                val downloadLink = book.downloadLink

                // Shown until the first progress callback, which switches the state to determinate
                // once.
                book.state = DownloadButtonProgress.STATE_INDETERMINATE

                Ion.with(context)
                        .load(downloadLink)
                        .progress { downloaded, total ->
                            if (book.state != DownloadButtonProgress.STATE_DETERMINATE) {
                                book.state = DownloadButtonProgress.STATE_DETERMINATE
                            }

                            // For 512 of 2048 bytes downloaded this gives 25.
                            book.progress = ((downloaded.toFloat() / total) * 100F).toInt()
                        }
                        .asInputStream()
                        ?.setCallback { e, inputStream ->
                            book.state = DownloadButtonProgress.STATE_FINISHED
                            // The state becomes finished whether or not the request failed; only
                            // an error-free stream is saved.
                            if (e == null) {
                                storage.saveFile(getIdExtension(book), inputStream, true)
                            }
                        }
            }
        }

        // Extension after the last '.', cut at the first '%' (URL-encoded suffix)
        private fun getFileExtension(book: ObservableBook?): String? {
            // "book.pdf%3Fx" gives "pdf" once cut at '%'. Without any '.', the index is 0 and the
            // whole link is kept; a null book or link gives null.
            var extension = book?.downloadLink?.substring(book.downloadLink!!.lastIndexOf('.') + 1)
            val indexOf = extension?.indexOf('%') ?: -1
            if (indexOf != -1) {
                extension = extension?.substring(0, indexOf)
            }
            return extension
        }

        private fun getIdExtension(book: ObservableBook?): String {
            // A null id or extension is rendered as the text "null" by the string template.
            return "${book?.id}." + getFileExtension(book)
        }


    }

}
