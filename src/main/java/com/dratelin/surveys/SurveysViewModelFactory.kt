/*
 * Builds a SurveysViewModel on the injected repository whatever class is asked for. A request for
 * another type fails only where the unchecked result is used.
 */
package com.dratelin.surveys

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.surveys.SurveysRepository
import javax.inject.Inject

class SurveysViewModelFactory @Inject constructor(
    private val surveysRepository: SurveysRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SurveysViewModel(surveysRepository) as T
    }
}
