package com.dratelin.data.repositories.books

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.books.Book

/**
 * Paging is sent as "p", not "page" as in the other repositories here.
 */
interface BooksRepository {

    /** A page of the books whose title matches the query (all when it is empty). */
    suspend fun getBooks(query: CharSequence?, page: Int): BaseWrapper<List<Book>>
}
