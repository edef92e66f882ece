/*
 * Pages the student's e-portfolios in from the repository into one shared in-memory list and
 * deletes single entries. Each load emits Loading, then Success or Error, then Loading(false). A
 * successful page is merged into the list on the main thread before its resource is emitted, so an
 * observer of Success already sees the new rows and the new count.
 */
package com.dratelin.eportfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolio
import com.dratelin.data.models.eportfolio.EPortfolioWraper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the pages of the signed-in student's e-portfolios loaded so far; the adapter reads rows
 * from here by position.
 */
class EPortfolioViewModel(
    private val ePortfolioRepository: EPortfolioRepository,
    val settings: Prefs
) : BaseViewModel() {

    private val ePortfolios = mutableListOf<EPortfolio>()

    /**
     * Set only when the confirmed entry was still in the list and was removed; the value is the
     * index the entry had at that moment.
     */
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    private val _notifyItemRemovedSuccessMessageLiveData = MutableLiveData<String?>()
    val notifyItemRemovedSuccessMessageLiveData: LiveData<String?> = _notifyItemRemovedSuccessMessageLiveData

    /**
     * Page 1 clears earlier rows, so a refresh must start again at page 1; loading the same later
     * page twice appends its rows twice.
     */
    fun getEPortfolios(pageNumber: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = ePortfolioRepository.getStudentEPortfolios(pageNumber)
            // "no results" style messages count as success with an empty page
            if (response.success == true || response.message == "No Results" || response.message == "Not found" ||
                response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                // A "not found" answer for page 1 therefore empties the list: ten rows before,
                // zero after.
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The first page replaces the list; later pages are appended.
        withContext(Dispatchers.Main) {
            if (resource is Resource.Success<*>) {
                if (pageNumber == 1) ePortfolios.clear()
                // Entries with a null eportfolio are skipped and a missing body adds nothing, so a
                // page can add fewer rows than it lists.
                ePortfolios.addAll(
                    resource.element<BaseWrapper<List<EPortfolioWraper>>>()?.data?.mapNotNull { it.eportfolio }.orEmpty()
                )
            }
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getEPortfolio(position: Int): EPortfolio? = ePortfolios.getOrNull(position)

    fun getEPortfoliosCount() = ePortfolios.size

    /**
     * Deletes the entry at the position on the server, then drops it from the list and reports the
     * removed position and the server's message.
     */
    fun deleteEport(position: Int) {
        val ePortfolio = getEPortfolio(position) ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ePortfolioRepository.deleteEport(ePortfolio.id.orEmpty())
                if (response.success == true) {
                    withContext(Dispatchers.Main) {
                        // The index is looked up again because the list may have been reloaded
                        // while the request ran; if the entry is gone, nothing is removed or
                        // announced.
                        val index = ePortfolios.indexOf(ePortfolio)
                        if (index != -1) {
                            ePortfolios.removeAt(index)
                            _notifyItemRemovedLiveData.value = index
                        }
                    }
                }
                // Sent after every completed request, even when success is not true and no row was
                // removed.
                _notifyItemRemovedSuccessMessageLiveData.postValue(response.message)
            } catch (exception: Exception) {
                _notifyItemRemovedSuccessMessageLiveData.postValue(exception.getRequestException().message)
            }
        }
    }
}
