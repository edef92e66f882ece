/*
 * Creates a BooksViewModel for any requested class, passing it the injected books repository.
 */
package com.dratelin.books

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.books.BooksRepository
import javax.inject.Inject

class BooksViewModelFactory @Inject constructor(
    private val booksRepository: BooksRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BooksViewModel(booksRepository) as T
    }
}
