/*
 * Creates ReportCardsViewModel with the five injected dependencies in constructor order. The
 * requested class is not checked, so the unchecked cast is right only when ReportCardsViewModel is
 * the class asked for.
 */
package com.dratelin.reportcards

import android.app.Application
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import com.dratelin.storage.Storage
import javax.inject.Inject

class ReportCardsViewModelFactory @Inject constructor(
    private val reportCardsRepository: ReportCardsRepository,
    private val storage: Storage,
    private val application: Application,
    private val prefs: Prefs,
    private val customTabsIntent: CustomTabsIntent
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReportCardsViewModel(reportCardsRepository, storage, application, prefs, customTabsIntent) as T
    }
}
