package com.dratelin.data.models.payment

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** An invoice type of the filter sheet; a null key stands for all types. */
@Parcelize
data class InvoiceType(
    @Json(name = "key") val invoiceKey: InvoiceKey? = null,
    @Json(name = "name") val name: String? = null,
    var selected: Boolean = false
) : Parcelable
