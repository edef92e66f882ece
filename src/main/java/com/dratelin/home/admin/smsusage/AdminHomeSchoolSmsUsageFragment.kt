/*
 * Shows each school's SMS usage in the admin home widget, but keeps the list itself: load captures
 * it from the success passing through map, and count and the adapter read that list.
 */
package com.dratelin.home.admin.smsusage

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.map
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeWidgetFragment

/**
 * The SMS messages each school of the admin has sent, out of its balance.
 */
class AdminHomeSchoolSmsUsageFragment : AdminHomeWidgetFragment() {

    private var usages: List<SmsUsage> = emptyList()

    override val titleId: Int = R.string.label_admin_home_sms_usage

    /**
     * map runs before the widget's observer gets the same resource, so the count call made there
     * already sees the new list.
     */
    override fun load() = viewModel.getSMSUsage().map { resource ->
        if (resource is Resource.Success<*>) {
            // A null element or null data leaves an empty list, so count is 0.
            usages = resource.element<BaseWrapper<List<SmsUsage>>>()?.data ?: emptyList()
        }
        resource
    }

    override fun count() = usages.size

    override fun adapter() = object : BaseAdapter<BaseViewHolder>() {
        override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val row = inflater!!.inflate(R.layout.row_school_sms_usage, parent, false) as TextView
            return object : BaseViewHolder(row) {
                override fun bind(position: Int) {
                    val usage = usages[position]
                    // Null counts show as 0 and a null name as empty text; e.g. sentCount 120 with
                    // no balance gives a row with 120 and 0.
                    row.text = getString(
                        R.string.label_admin_home_sms_usage_row,
                        usage.schoolName.orEmpty(), usage.sentCount ?: 0, usage.balance ?: 0
                    )
                }
            }
        }

        override fun getItemsCount() = usages.size
    }
}
