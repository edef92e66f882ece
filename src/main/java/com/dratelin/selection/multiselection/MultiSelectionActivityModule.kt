/*
 * Supplies the activity's dependencies: the activity bound as AppCompatActivity, its view model
 * from a ViewModelProvider, and the filter array rebuilt from prefs with selection flags taken
 * from the stored selection.
 */
package com.dratelin.selection.multiselection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.selection.Selectable
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class MultiSelectionActivityModule {

    @Binds
    abstract fun bindActivity(activity: MultiSelectionActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MultiSelectionViewModelFactory,
        ): MultiSelectionViewModel {
            // The view model is scoped to the activity, so the same instance is returned across
            // configuration changes.
            return ViewModelProvider(activity, factory)[MultiSelectionViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideArguments(
            activity: AppCompatActivity,
        ): Array<Selectable?>? {
            val allFilters = MultiSelectionActivity.getFilters(activity)
            val selectedItems = MultiSelectionActivity.getSelectedFilter(activity)
            // Flags are cleared first so stale values from the stored JSON do not survive. For
            // example, ids 1, 2, 3 with stored selection [2] leave only 2 selected, and a null
            // selection leaves none selected.
            allFilters?.forEach { it?.selected = false }
            allFilters?.filter { o ->
                selectedItems?.any { it.id == o?.id } == true
            }?.forEach { it?.selected = true }
            return allFilters
        }
    }

}
