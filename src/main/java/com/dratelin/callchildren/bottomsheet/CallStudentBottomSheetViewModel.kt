/*
 * Turns call-status requests on CallChildRepository into LiveData streams of Resource, run on the
 * IO dispatcher. Each stream emits Loading(true), then a Success or Error, then Loading(false).
 * Observers therefore see the loading flag cleared only after the outcome arrives.
 */
package com.dratelin.callchildren.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.callchild.CallChildRepository

import kotlinx.coroutines.Dispatchers

class CallStudentBottomSheetViewModel(
    private val callChildRepository: CallChildRepository,
) : BaseViewModel() {

    fun changeCallStatus(requestId: String, status: String): LiveData<Resource> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val result = callChildRepository.changeCallStatus(
                requestId,
                status
            )
            // A result fails only when success is not true and the message is not "No Results".
            // For example, success=false with "No Results" still yields Success.
            if (result.success != true && result.message != "No Results") {
                Resource.Error(
                    NetworkException.Business(result.message, result.code)
                )
            } else {
                Resource.Success(result)
            }
        } catch (exception: Exception) {
            // Any exception from the repository is converted with getRequestException and emitted
            // as Error, so the stream still reaches Loading(false).
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getCallStatus(requestId: String): LiveData<Resource> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val result = callChildRepository.getCallStatus(requestId)
            // Besides "No Results", the message "Not found" and the escaped literal also keep a
            // non-successful result as Success. Unlike changeCallStatus, the Error here also
            // carries the raw result.
            if (result.success != true && result.message != "No Results"
                && result.message != "Not found" && result.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(
                    NetworkException.Business(result.message, result.code), result
                )
            } else {
                Resource.Success(result)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
