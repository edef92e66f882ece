package com.dratelin.data.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The invoices filter: a type and a date range. */
@Parcelize
data class InvoiceFilter(
    val invoiceType: InvoiceType? = null,
    val fromDate: String? = null,
    val toDate: String? = null
) : Parcelable
