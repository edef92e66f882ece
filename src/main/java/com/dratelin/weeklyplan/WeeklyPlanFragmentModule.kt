/*
 * Dagger bindings for the weekly plan screen. The fragment is bound as a plain Fragment, so the
 * factory can read its navigation arguments and the view model can be looked up in its store. The
 * factory carries the repository, application, prefs and those arguments into the view model.
 */
package com.dratelin.weeklyplan

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class WeeklyPlanFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: WeeklyPlanFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: WeeklyPlanViewModelFactory): WeeklyPlanViewModel =
            ViewModelProvider(fragment, factory)[WeeklyPlanViewModel::class.java]

        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            weeklyPlanRepository: WeeklyPlanRepository,
            application: Application,
            prefs: Prefs
        ): WeeklyPlanViewModelFactory {
            val args by fragment.navArgs<WeeklyPlanFragmentArgs>()
            // Passing args reads the lazy navArgs delegate here, which throws if the fragment has
            // no arguments yet.
            return WeeklyPlanViewModelFactory(weeklyPlanRepository, application, prefs, args)
        }
    }
}
