/*
 * Creates a MyCardViewModel around the injected MyCradRepository for a ViewModelProvider;
 * modelClass is not read and the cast to T is unchecked.
 */
package com.dratelin.mycard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.mycard.MyCradRepository
import javax.inject.Inject

class MyCardViewModelFactory @Inject constructor(
    private val myCardRepository: MyCradRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyCardViewModel(myCardRepository) as T
    }
}
