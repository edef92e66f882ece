/*
 * Fetches books with filters as query parameters. Retrofit rejects null map values, which
 * removeNull strips beforehand.
 */
package com.dratelin.data.daos.books

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.books.Book
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RemoteBooksDao {

    @GET("books")
    suspend fun getBooks(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<Book>>
}
