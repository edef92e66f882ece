package com.dratelin.vcr.vendorbottomsheet

import android.view.View
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.vcr.VendorTypes
import com.dratelin.vcr.databinding.RowVendorBinding

/**
 * Lists the vendors held by the view model; the adapter keeps no copy, so the row count and each
 * row's data are read from the view model on every bind.
 */
class VendorBottomSheetAdapter(
    private val vendorBottomSheetViewModel: VendorBottomSheetViewModel
) : BaseAdapter<VendorBottomSheetAdapter.ViewHolder>() {

    private companion object {
        private const val MOE_IRAQ_PACKAGE_NAME = "com.app.dratelin.moeiraq"
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowVendorBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return vendorBottomSheetViewModel.vendorsCount
    }

    inner class ViewHolder(binding: RowVendorBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val vendor = vendorBottomSheetViewModel.getVendor(position)

            // The MoE Iraq app does not offer the WizIQ vendor
            if (context?.packageName == MOE_IRAQ_PACKAGE_NAME) {
                // Vendor ids are strings here while the enum id is numeric, so it is converted
                // before comparing. Other rows are made visible again, since a recycled view may
                // have been hidden.
                if (vendor.id == VendorTypes.WIZIQ.id.toString()) {
                    itemView.visibility = View.GONE
                } else {
                    itemView.visibility = View.VISIBLE
                }
            }

            (viewDataBinding as RowVendorBinding).vendor = vendor
            // Binding at once keeps the row from showing stale vendor data for a frame after
            // recycling.
            viewDataBinding?.executePendingBindings()
        }
    }
}
