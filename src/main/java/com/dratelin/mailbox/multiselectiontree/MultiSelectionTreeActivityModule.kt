/*
 * Wires the multi-selection tree screen into Dagger. The activity is bound as AppCompatActivity,
 * and the providers read the filters, the earlier chosen filters and the schools from it. The view
 * model is obtained through the factory, and the filter array has its flags reset to the earlier
 * choice before it is handed out.
 */
package com.dratelin.mailbox.multiselectiontree

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.selection.Selectable
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class MultiSelectionTreeActivityModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MultiSelectionTreeViewModelFactory
        ): MultiSelectionTreeViewModel {
            // Scoped to the activity, so the factory runs only when the activity's ViewModelStore
            // holds no instance yet.
            return ViewModelProvider(activity, factory)[MultiSelectionTreeViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideArguments(
            activity: AppCompatActivity,
        ): Array<Selectable?>? {
            val filters = MultiSelectionTreeActivity.getFilters(activity)
            val selectedFeature = MultiSelectionTreeActivity.getSelectedFilter(activity)
            // Clear every filter, then re-select the ones already chosen (matched by id)
            filters?.map { it?.apply { selected = false } }
                ?.filter { filter -> selectedFeature?.firstOrNull { it.id == filter?.id } != null }
                ?.onEach { it?.selected = true }
            // The chained lists are thrown away, but apply and onEach change the shared element
            // objects. So filters with ids a, b and c, where b was chosen before, come back with
            // only b selected.
            return filters
        }

        @Provides
        @JvmStatic
        fun provideSchools(
            activity: AppCompatActivity,
        ): Array<School>? {
            return MultiSelectionTreeActivity.getSchools(activity)
        }
    }

    @Binds
    abstract fun bindActivity(activity: MultiSelectionTreeActivity): AppCompatActivity
}
