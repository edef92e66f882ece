/*
 * Fetches the vendor list and a vendor's status through the repository. Each comes back as a
 * LiveData that emits a loading flag, the result and the cleared flag. getVendors also refills the
 * list behind vendorsCount and getVendor on the main thread before emitting the result. An
 * observer reacting to that result therefore already sees the new items.
 */
package com.dratelin.vcr.vendorbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The vendors a teacher creates a VCR with, and the status check of the picked one.
 */
class VendorBottomSheetViewModel(private val vcrRepository: VcrRepository) : BaseViewModel() {

    private val vendors = mutableListOf<Vendor>()

    val vendorsCount: Int
        get() = vendors.size

    fun getVendor(position: Int): Vendor = vendors[position]

    /**
     * Each call builds a separate LiveData whose block runs its own request once observed. A
     * result whose element or data is null leaves the list empty.
     */
    fun getVendors(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = safeToRun { vcrRepository.getVendors() }
        withContext(Dispatchers.Main) {
            vendors.clear()
            vendors.addAll(resource.element<BaseWrapper<List<Vendor>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * The id is passed on as given, null included; no list state changes here.
     */
    fun getVcrStatus(vendorId: Int?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(safeToRun { vcrRepository.getVcrStatus(vendorId) })
        emit(Resource.Loading(false))
    }
}
