package com.dratelin.eportfolio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * A [Module] class for the [EPortfolioFragment].
 */
@Module
abstract class EPortfolioFragmentModule {

    /**
     * Binds the [Fragment] to the [EPortfolioFragment].
     *
     * @param fragment The fragment for this module.
     */
    @Binds
    abstract fun bindFragment(fragment: EPortfolioFragment): Fragment

    /**
     * [Module] class for the [EPortfolioFragment].
     */
    @Module
    companion object {

        /**
         * Provides the [EPortfolioViewModel] to the [EPortfolioFragment].
         *
         * @param fragment The fragment for this module.
         * @param factory The view model factory to create the view model.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: EPortfolioViewModelFactory
        ): EPortfolioViewModel {
            // Keying the provider on the fragment ties the view model to that fragment's
            // lifecycle, so it survives configuration changes and repeated calls return the same
            // instance until the fragment is finally destroyed.
            return ViewModelProvider(fragment, factory).get(EPortfolioViewModel::class.java)
        }
    }
}
