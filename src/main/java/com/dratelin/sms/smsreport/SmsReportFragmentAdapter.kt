/*
 * Fills each SMS report row by position from SmsReportFragmentViewModel, which also gives the item
 * count. The adapter holds no data and looks up the five text views on every bind.
 */
package com.dratelin.sms.smsreport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.sms.R
import javax.inject.Inject

/**
 * The report rows: the message, who sent it, to whom, its delivery status and time.
 */
class SmsReportFragmentAdapter @Inject constructor(
    private val viewModel: SmsReportFragmentViewModel
) : BasePagingAdapter<SmsReportFragmentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater!!.inflate(R.layout.row_sms_report, parent, false))

    override fun getItemsCount(): Int = viewModel.getItemsCount()

    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            // A null sms sets every text in the row to null.
            val sms = viewModel.getSms(position)
            // Only the first recipient is shown; an SMS with no recipients, or with a null list,
            // has no recipient to show.
            val recipient = sms?.recipients?.firstOrNull()
            itemView.findViewById<TextView>(R.id.text_view_row_sms_report_body).text = sms?.body
            itemView.findViewById<TextView>(R.id.text_view_row_sms_report_sender).text = sms?.sender
            // Null parts are dropped before joining; for example, a name and a mobile give "name -
            // mobile", a mobile alone gives just the mobile, and neither gives blank text.
            itemView.findViewById<TextView>(R.id.text_view_row_sms_report_recipient).text =
                listOfNotNull(recipient?.fullName, recipient?.mobile).joinToString(" - ")
            itemView.findViewById<TextView>(R.id.text_view_row_sms_report_status).text = sms?.statusTitle
            itemView.findViewById<TextView>(R.id.text_view_row_sms_report_date).text = sms?.sentAt
        }
    }
}
