/*
 * Passes book searches to the remote books dao as a parameter map.
 */
package com.dratelin.data.repositories.books

import com.dratelin.data.daos.books.RemoteBooksDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.books.Book

class BooksRepositoryImpl(
    private val remoteBooksDao: RemoteBooksDao
) : BooksRepository {

    /**
     * A null query leaves out "text", so page 2 then sends only p=2.
     */
    override suspend fun getBooks(query: CharSequence?, page: Int): BaseWrapper<List<Book>> =
        remoteBooksDao.getBooks(mapOf("text" to query?.toString(), "p" to page).filterValues { it != null })
}
