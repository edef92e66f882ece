/*
 * Provides the dependencies of FilterActivity: the activity as an AppCompatActivity, the filter
 * array taken from its intent, and the view model that FilterViewModelFactory builds from that
 * array.
 */
package com.dratelin.filter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.filter.Filterable
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class FilterActivityModule {

    @Binds
    abstract fun bindActivity(activity: FilterActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(activity: AppCompatActivity, factory: FilterViewModelFactory): FilterViewModel {
            // The view model is scoped to the activity, so the factory runs only when no
            // FilterViewModel exists for it yet.
            return ViewModelProvider(activity, factory)[FilterViewModel::class.java]
        }

        /**
         * The filters passed to [FilterActivity.start]; none gives an empty list.
         */
        @Provides
        @JvmStatic
        fun provideArguments(activity: AppCompatActivity): Array<Filterable> {
            return FilterActivity.getFilters(activity) ?: emptyArray()
        }
    }
}
