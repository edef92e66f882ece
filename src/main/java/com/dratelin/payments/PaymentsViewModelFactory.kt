/*
 * Maps a requested view model class to a new instance and gives each instance only the
 * repositories or preferences it uses. The payment screens' modules pass this factory to
 * ViewModelProvider, which calls create once per fragment scope.
 */
package com.dratelin.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.invoices.InvoicesRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.payments.cpayweb.CPayWebViewViewModel
import com.dratelin.payments.edit.InvoicesEditAmountViewModel
import com.dratelin.payments.filter.InvoicesFilterViewModel
import com.dratelin.payments.invoices.InvoicesViewModel
import com.dratelin.payments.invoicescarts.InvoicesCartViewModel
import com.dratelin.payments.students.StudentsPaymentsViewModel
import javax.inject.Inject

/**
 * Builds every view model of the payments screens.
 */
class PaymentsViewModelFactory @Inject constructor(
    private val parentChildRepository: ParentChildRepository,
    private val invoicesRepository: InvoicesRepository,
    private val pref: Prefs
) : ViewModelProvider.Factory {

    /**
     * The match is on the exact class object, so a subclass of a listed view model is not matched.
     * Any class not listed, InvoicesViewModel included, falls to the else branch and gets an
     * InvoicesViewModel, which the final cast returns as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        InvoicesCartViewModel::class.java -> InvoicesCartViewModel(invoicesRepository)
        InvoicesFilterViewModel::class.java -> InvoicesFilterViewModel(invoicesRepository)
        InvoicesEditAmountViewModel::class.java -> InvoicesEditAmountViewModel()
        // This view model receives only the preferences, because its one write is the flag it sets
        // when the checkout page hands back.
        CPayWebViewViewModel::class.java -> CPayWebViewViewModel(pref)
        StudentsPaymentsViewModel::class.java -> StudentsPaymentsViewModel(parentChildRepository)
        else -> InvoicesViewModel(invoicesRepository, pref)
    } as T
}
