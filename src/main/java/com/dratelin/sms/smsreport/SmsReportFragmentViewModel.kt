/*
 * Loads an SMS report from a repository as LiveData streams of Resource, and keeps a paged,
 * accumulated list of result rows that an adapter reads by count and position. getSmsReportInit
 * emits a single Success or Error. getSmsReportList filters by the fields of the mutable sms
 * criteria, records currentPage and shows progress only for page 1. Some "no result" messages
 * count as success. resetSms replaces the criteria with a fresh Sms that keeps only the status.
 */
package com.dratelin.sms.smsreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.sms.SmsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmsReportFragmentViewModel(private val smsRepository: SmsRepository) : BaseViewModel() {

    /**
     * Search criteria read on each list request; only the first recipient's name and mobile are
     * sent.
     */
    var sms: Sms? = Sms()
    var currentPage = 1
    private var smsReportList: MutableList<Sms>? = mutableListOf()

    fun getSmsReportInit() = liveData(Dispatchers.IO) {
        val resource: Resource = try {
            val baseWrapper = smsRepository.getSmsReportInit()
            // A failed call carrying one of these messages is still a Success, so an empty search
            // is not shown as an error.
            if (baseWrapper.success == true || baseWrapper.message == "No Results" ||
                    baseWrapper.message == "Not found" ||
                    baseWrapper.message == "غير موجود") {
                Resource.Success(baseWrapper)
            } else {
                Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
    }

    /**
     * Only page 1 shows progress; later pages load without the indicator.
     */
    fun getSmsReportList(pageNumber: Int) = getSmsReportList(pageNumber, pageNumber == 1)

    private fun getSmsReportList(pageNumber: Int, showProgress: Boolean) = liveData(Dispatchers.IO) {
        currentPage = pageNumber
        if (showProgress) emit(Resource.Loading(true))
        val resource: Resource = try {
            val baseWrapper = smsRepository.getSmsReportList(sms?.body, sms?.sender, sms?.recipients?.get(0)?.fullName, sms?.recipients?.get(0)?.mobile,
                    sms?.dateFrom, sms?.dateTo, sms?.status, pageNumber)
            if (baseWrapper.success == true || baseWrapper.message == "No Results" ||
                    baseWrapper.message == "Not found" ||
                    baseWrapper.message == "غير موجود") {
                Resource.Success(baseWrapper)
            } else {
                Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // Page 1 starts a new result set, so earlier rows are dropped before appending; later
        // pages accumulate.
        // The adapter reads this list: it changes on the main thread, in the same step as the
        // emit that notifies the adapter, so no layout sees it changed un-notified.
        withContext(Dispatchers.Main) {
            if (pageNumber == 1)
                smsReportList?.clear()
            // Rows come from the wrapper's data. An Error with no wrapper adds nothing, so the
            // list keeps its rows, or stays empty after the page 1 clear.
            smsReportList?.addAll(((resource.element() as BaseWrapper<*>?)?.data as MutableList<Sms>?)
                    ?: mutableListOf())
            emit(resource)
        }
        // Sent after every request, even when no Loading(true) was sent.
        emit(Resource.Loading(false))
    }

    fun getItemsCount(): Int {
        return smsReportList?.size ?: 0
    }

    fun getSms(position: Int): Sms? {
        // position must be below getItemsCount(), or get throws.
        return smsReportList?.get(position)
    }


    fun resetSms() {
        sms = Sms(status = sms?.status)
    }
}
