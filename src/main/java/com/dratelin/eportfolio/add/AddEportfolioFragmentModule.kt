package com.dratelin.eportfolio.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.eportfolio.EPortfolioViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The add fragment module
 */
@Module
abstract class AddEportfolioFragmentModule {

    /**
     * Binds the add eportfolio fragment as the fragment
     */
    @Binds
    abstract fun bindFragment(fragment: AddEportfolioFragment): Fragment

    /**
     * The companion is a module too so the static provider can sit beside the abstract binding.
     */
    @Module
    companion object {

        /**
         * Provides the view model of the add eportfolio
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factoryAdd: EPortfolioViewModelFactory,
        ): AddEportfolioViewModel {
            // Scoping to the fragment keeps one view model per fragment instance, so it survives
            // configuration changes but not leaving the fragment.
            return ViewModelProvider(fragment, factoryAdd)[AddEportfolioViewModel::class.java]
        }
    }
}
