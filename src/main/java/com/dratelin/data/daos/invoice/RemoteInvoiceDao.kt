/*
 * Retrofit endpoints for invoices: the states and types offered as filters, the filtered invoice
 * list, a payment check with no payload, and a request whose answer carries the payment redirect.
 */
package com.dratelin.data.daos.invoice

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.payment.InvoiceState
import com.dratelin.data.models.payment.InvoiceType
import com.dratelin.data.models.payment.InvoicesResponse
import com.dratelin.data.models.payment.PaymentRedirect
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface RemoteInvoiceDao {

    @GET("invoices/states")
    suspend fun getStates(): BaseWrapper<List<InvoiceState>>

    @GET("invoices/types")
    suspend fun getInvoicesTypes(): BaseWrapper<List<InvoiceType>>

    /**
     * The map's values are non-null, so every entry becomes one query parameter holding the
     * value's string form.
     */
    @GET("invoices")
    suspend fun getInvoices(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<InvoicesResponse>

    @GET("invoices/payment/check")
    suspend fun checkInformation(): NoContentBaseWrapper

    @POST("invoices/payment")
    suspend fun redirectPayment(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<PaymentRedirect>
}
