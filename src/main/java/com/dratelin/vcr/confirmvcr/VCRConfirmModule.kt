/*
 * Dagger wiring for the confirm sheet. The sheet is bound as a Fragment so the view model can be
 * scoped to it, and the view-model factory is assembled from the VCR and lectures repositories
 * plus Prefs.
 */
package com.dratelin.vcr.confirmvcr

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.vcr.VcrViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class VCRConfirmModule {

    @Binds
    abstract fun bindFragment(fragment: VCRConfirmBottomSheet): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: VcrViewModelFactory): VCRConfirmViewModel {
            // ViewModelProvider returns the instance already stored for this fragment, so the view
            // model survives configuration changes rather than being rebuilt on each injection.
            return ViewModelProvider(fragment, factory).get(VCRConfirmViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideVcrViewModelFactory(vcrRepository: VcrRepository,
                                        lecturesRepository: LecturesRepository,
                                        prefs: Prefs
        ): VcrViewModelFactory {
            return VcrViewModelFactory(vcrRepository, lecturesRepository, prefs)
        }
    }
}
