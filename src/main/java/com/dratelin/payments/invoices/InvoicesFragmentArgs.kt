package com.dratelin.payments.invoices

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.parent.ParentChildWrapper

/**
 * Arguments of the invoices list: the guardian's chosen child (null for a student's own invoices)
 * and whether the list is opened for the child selected in the app.
 */
data class InvoicesFragmentArgs(
    val studentPayment: ParentChildWrapper? = null,
    val isFromChild: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("studentPayment", this.studentPayment)
        result.putBoolean("isFromChild", this.isFromChild)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoicesFragmentArgs {
            bundle.setClassLoader(InvoicesFragmentArgs::class.java.classLoader)
            // Set the class loader first so ParentChildWrapper can be unparcelled. Missing keys
            // give null and false.
            return InvoicesFragmentArgs(bundle.getParcelable("studentPayment"), bundle.getBoolean("isFromChild", false))
        }
    }
}
