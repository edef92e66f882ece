/*
 * Creates the e-portfolio view models for a ViewModelProvider and passes each one the repositories
 * it takes.
 */
package com.dratelin.eportfolio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import com.dratelin.eportfolio.add.AddEportfolioViewModel
import javax.inject.Inject

/**
 * Builds the e-portfolio list and add/edit view models.
 */
class EPortfolioViewModelFactory @Inject constructor(
    private val ePortfolioRepository: EPortfolioRepository,
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact requested class. Only AddEportfolioViewModel gets the model built with
        // the courses repository; every other class gets an EPortfolioViewModel, which the
        // unchecked cast hands back as T.
        return when (modelClass) {
            AddEportfolioViewModel::class.java -> AddEportfolioViewModel(ePortfolioRepository, coursesRepository)
            else -> EPortfolioViewModel(ePortfolioRepository, prefs)
        } as T
    }
}
