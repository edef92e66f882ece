/*
 * Models one payment invoice that Moshi's generated adapter fills from JSON and that Android
 * passes between components as a Parcelable. The amount getters turn the stored doubles into
 * BigDecimal through their decimal text. The state string drives the ready-to-pay, unpaid and
 * editable checks, and the color getter falls back to grey when the label can't be parsed.
 * writeToParcel and CREATOR must keep the same field order and the same presence flags, because
 * the parcel holds only values in sequence.
 */
package com.dratelin.data.models.payment

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Invoice(
    @Json(name = "tax_amount")
    val taxAmount: Double? = null,
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "date_invoice")
    val dateInvoice: String? = null,
    @Json(name = "discount_amount")
    val discountAmount: Double? = null,
    @Json(name = "expiry_date")
    val expiryDate: String? = null,
    @Json(name = "amount_total")
    val amountTotal: Double? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "type")
    val type: InvoiceKey? = null,
    @Json(name = "state_label")
    val stateLabel: String? = null,
    @Json(name = "student_name")
    val studentName: String? = null,
    @Json(name = "allow_partial_payment")
    val allowPartialPayment: Boolean? = null,
    @Json(name = "expired")
    val expired: Boolean? = null,
    @Json(name = "color_label")
    val colorLabel: String? = null,
    @Json(name = "installment")
    val installment: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "invoice_id")
    val invoiceId: String? = null,
    @Json(name = "amount_deu")
    var amountDeu: Double? = null,
    // The maximum payable amount starts out as the amount due
    var amountMax: Double? = amountDeu,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "invoice_type_label")
    val invoiceTypeLabel: String? = null,
    var selected: Boolean = false,
) : Parcelable {

    /**
     * Going through toString keeps the double's short decimal form, so 12.5 becomes BigDecimal
     * 12.5 rather than a long binary expansion; a null amountDeu gives null.
     */
    val amountDeuValue: BigDecimal?
        get() {
            return amountDeu?.let { BigDecimal(it.toString()) }
        }
    /**
     * Uses the same conversion for amountMax and feeds the upper bound shown in getMinMaxMessage.
     */
    private val maxValue: BigDecimal?
        get() {
            return amountMax?.let { BigDecimal(it.toString()) }
        }

    /**
     * Falls back to an empty string when amountDeu is null, so callers always get a String; 100.0
     * gives "100.0".
     */
    val amountDeuStringValue: String
        get() {
            return amountDeuValue?.toString() ?: ""
        }

    /**
     * A null colorLabel throws at the !! and a malformed one throws inside parseColor; both land
     * in the catch and return the fixed grey.
     */
    val labelColor: Int
        get() {
            return try {
                Color.parseColor(colorLabel!!)
            } catch (e: Exception) {
                Color.parseColor("#aeaeae")
            }
        }

    /**
     * The lower bound is always 1; with amountMax 250.0 and currency USD the text reads min 1 USD,
     * then the to_ string, then 250.0 USD.
     */
    fun getMinMaxMessage(context: Context): String {
        return "${context.getString(R.string.min)} 1 $currency ${context.getString(R.string.to_)} $maxValue $currency"
    }
    /**
     * Requires expired to be exactly false, so a null expired flag counts as not ready.
     */
    fun isReadyToPay(): Boolean {
        return expired == false && state == READY_TO_PAY
    }
    /**
     * Needs an explicit true, so a null allowPartialPayment keeps the amount fixed even on unpaid
     * invoices.
     */
    fun isAmountEditable(): Boolean {
        return allowPartialPayment == true && isUnPaid()
    }
    /**
     * Any state other than paid, including null, counts as unpaid.
     */
    fun isUnPaid(): Boolean {
        return state != PAID_STATUS
    }

    override fun describeContents() = 0

    /**
     * Each nullable number, boolean or enum is written as an int flag, 0 for null and 1 for
     * present, followed by the value when present. Strings go straight through writeString, which
     * carries its own null marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (taxAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(taxAmount)
        }
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(code)
        }
        writeString(dateInvoice)
        if (discountAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(discountAmount)
        }
        writeString(expiryDate)
        if (amountTotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(amountTotal)
        }
        writeString(link)
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum travels as its name and comes back through valueOf, which throws if no
            // InvoiceKey constant has that name.
            writeString(type.name)
        }
        writeString(stateLabel)
        writeString(studentName)
        if (allowPartialPayment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (allowPartialPayment) 1 else 0)
        }
        if (expired == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (expired) 1 else 0)
        }
        writeString(colorLabel)
        writeString(installment)
        writeString(name)
        writeString(invoiceId)
        // The local copy lets the smart cast to Double work, since the var property could change
        // between the null check and the write.
        val amountDeu = this@Invoice.amountDeu
        if (amountDeu == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(amountDeu)
        }
        val amountMax = this@Invoice.amountMax
        if (amountMax == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(amountMax)
        }
        writeString(currency)
        writeString(state)
        writeString(invoiceTypeLabel)
        // selected is non-null, so it is written as a plain 1 or 0 with no presence flag.
        writeInt(if (selected) 1 else 0)
    }

    companion object {
        private const val READY_TO_PAY = "ready_to_pay"
        private const val PAID_STATUS = "paid"

        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = object : Parcelable.Creator<Invoice> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Arguments are positional and must match the write order exactly. amountMax is
                // read from its own slot, so its amountDeu default never applies here.
                Invoice(
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    if (readInt() == 0) null else InvoiceKey.valueOf(readString()!!),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt().let { it != 0 },
                    if (readInt() == 0) null else readInt().let { it != 0 },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    readString(),
                    readString(),
                    readInt().let { it != 0 },
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Invoice?>(size)
        }
    }
}
