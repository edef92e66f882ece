/*
 * Loads books page by page from BooksRepository and keeps every loaded page in books, which the
 * list reads. getBooks emits Loading, then the result, then Loading(false). Page 1 starts a new
 * list, while later pages append to it. getIdExtension builds a downloaded book's file name from
 * its id and its link.
 */
package com.dratelin.books

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.books.Book
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.books.BooksRepository
import kotlinx.coroutines.Dispatchers

/** Holds the pages of books loaded for the current search. */
class BooksViewModel(
    private val booksRepository: BooksRepository
) : BaseViewModel() {

    val books = mutableListOf<Book>()

    fun getBooks(query: CharSequence?, pageNumber: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        // The full loading state is shown only for page 1; later pages send Loading(false) here.
        emit(Resource.Loading(pageNumber == 1))
        val resource = try {
            val wrapper = booksRepository.getBooks(query, pageNumber)
            // These no-result messages count as success, so an empty search yields an empty list
            // instead of an error.
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // Page 1 clears the list only after the request returns, so the old results stay in place
        // until then.
        if (pageNumber == 1) {
            books.clear()
        }
        // A result without data adds nothing to the list.
        books.addAll(resource.element<BaseWrapper<List<Book>>>()?.data.orEmpty())
        emit(resource)
        // Ends with Loading(false), so the loading state is turned off after any result.
        emit(Resource.Loading(false))
    }

    /** The file name a downloaded book is saved under: "<id>.<extension of its link>". */
    fun getIdExtension(book: ObservableBook): String {
        // Example: a link ending in "book.pdf%3Fx" gives "pdf%3Fx", which is cut at the % to
        // "pdf". A book with id 42 then gets "42.pdf".
        var extension = book.downloadLink?.substringAfterLast('.')
        val index = extension?.indexOf('%') ?: -1
        if (index != -1) {
            extension = extension?.substring(0, index)
        }
        return "${book.id}.$extension"
    }
}
