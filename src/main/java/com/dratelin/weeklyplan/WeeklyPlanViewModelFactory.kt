package com.dratelin.weeklyplan

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository

/**
 * Builds a WeeklyPlanViewModel from the repository, application, prefs and screen arguments,
 * whatever class is asked for. If another ViewModel type is requested, the unchecked cast fails
 * where the caller uses the result.
 */
class WeeklyPlanViewModelFactory(
    private val weeklyPlanRepository: WeeklyPlanRepository,
    private val application: Application,
    private val prefs: Prefs,
    private val args: WeeklyPlanFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WeeklyPlanViewModel(weeklyPlanRepository, application, prefs, args) as T
}
