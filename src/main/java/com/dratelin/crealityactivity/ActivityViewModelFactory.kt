/*
 * Injected with the activity repository, which it hands to each new ActivityViewModel.
 */
package com.dratelin.crealityactivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.activity.ActivityRepository
import javax.inject.Inject

/**
 * Builds the view model of the creality activities screen.
 */
class ActivityViewModelFactory @Inject constructor(
    private val activityRepository: ActivityRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; every request gets an ActivityViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ActivityViewModel(activityRepository) as T
}
