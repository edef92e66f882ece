/*
 * Moves the current invoice filter through a navigation Bundle under the key "invoiceFilter". That
 * is the key InvoicesFragmentDirections uses when it opens the filter sheet, so these args read
 * back what that action packed.
 */
package com.dratelin.payments.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.payment.InvoiceFilter

/** Arguments of the invoices filter sheet: the filter in force, if any. */
data class InvoicesFilterBottomSheetFragmentArgs(
    val invoiceFilter: InvoiceFilter? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("invoiceFilter", invoiceFilter) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoicesFilterBottomSheetFragmentArgs {
            bundle.setClassLoader(InvoicesFilterBottomSheetFragmentArgs::class.java.classLoader)
            return InvoicesFilterBottomSheetFragmentArgs(bundle.getParcelable("invoiceFilter"))
        }
    }
}
