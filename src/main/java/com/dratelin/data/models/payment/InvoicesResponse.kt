package com.dratelin.data.models.payment

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The invoices answer: whether the payment gateway (CPay) is active, the currency, the taxes and
 * each student's invoices.
 */
@Parcelize
data class InvoicesResponse(
    @Json(name = "active_cpay") val activeCpay: Boolean? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "students_data") val studentsData: List<StudentInvoices>? = null
) : Parcelable

/** One student's invoices. */
@Parcelize
data class StudentInvoices(
    @Json(name = "student_id") val studentId: String? = null,
    @Json(name = "invoices") val invoices: List<Invoice>? = null
) : Parcelable
