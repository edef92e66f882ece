/*
 * Backs an e-portfolio detail screen: it loads the portfolio details and pages of comments from
 * EPortfolioRepository, and it posts new comments optimistically. getDetails and getComments each
 * return a LiveData that emits Loading(true), the result and then Loading(false). Comments live in
 * one in-memory list that the adapter reads through getCommentCount and getComment. addComment and
 * onCommentRetryClicked both go through startCommentRequest, which changes a row's sending and
 * failed flags and then signals notifyCommentsAdapterLiveData so the adapter redraws.
 */
package com.dratelin.eportfolio.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.toString
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioComment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetails
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import com.dratelin.data.repositories.user.UserRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class EPortfolioDetailViewModel(
    private val ePortfolioId: String?,
    private val ePortfolioRepository: EPortfolioRepository,
    private val userRepository: UserRepository,
    private val argBackgroundColor: BackgroundColor?
) : BaseViewModel() {

    /**
     * Set by getDetails from each response. It is null until details load, or when the result
     * holds no portfolio.
     */
    var ePortfolio: EPortfolioDetails? = null
    /**
     * Comment page to request next. It starts at 1 and advances only after a successful load, so a
     * failed load asks for the same page again.
     */
    private var pageNumber = 1

    /**
     * Carries no data. A new value only tells the comments adapter that row state changed.
     */
    private var _notifyCommentsAdapterLiveData = MutableLiveData<Unit>()
    var notifyCommentsAdapterLiveData: LiveData<Unit> = _notifyCommentsAdapterLiveData

    /**
     * Every write to this list runs on Dispatchers.Main, so it is never changed from an IO thread.
     */
    private var comments: MutableList<EPortfolioComment> = mutableListOf()

    fun getBackgroundColor() = liveData(Dispatchers.Main) {
        emit(argBackgroundColor)
    }

    fun getDetails() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val request = try {
            ePortfolioRepository.getStudentEPortfolioDetails(ePortfolioId)
                .run {
                    // Empty results are not treated as errors
                    if (success == true || message == "No Results" || message == "Not found" ||
                        message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                    ) {
                        Resource.Success(this)
                    } else {
                        // A business error keeps the response body alongside the exception built
                        // from its message and code.
                        Resource.Error(NetworkException.Business(message, code), this)
                    }
                }
        } catch (e: Exception) {
            // A thrown exception becomes an error with no response body.
            Resource.Error<BaseWrapper<EPortfolioDetailsWraper>>(e.getRequestException())
        }
        ePortfolio = request.element<BaseWrapper<EPortfolioDetailsWraper>>()?.data?.eportfolio
        emit(request)
        emit(Resource.Loading(false))
    }

    fun getComments() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val request = try {
            ePortfolioRepository.getEPortfolioComments(ePortfolioId, pageNumber)
                .run {
                    // Empty results are not treated as errors
                    if (success == true || message == "No Results" || message == "Not found" ||
                        message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                    ) {
                        Resource.Success(this)
                    } else {
                        Resource.Error(NetworkException.Business(message, code), this)
                    }
                }
        } catch (e: Exception) {
            Resource.Error<BaseWrapper<List<EPortfolioComment>>>(e.getRequestException())
        }
        // Each loaded page is appended to the end of the list on the main dispatcher.
        request.element<BaseWrapper<List<EPortfolioComment>>>()?.data?.let {
            withContext(Dispatchers.Main) { comments.addAll(it) }
        }
        emit(request)
        emit(Resource.Loading(false))
        // The page advances after emitting. If page 1 succeeds, the next call asks for page 2. If
        // it fails, the next call asks for page 1 again.
        if (request is Resource.Success<*>) {
            pageNumber++
        }
    }

    fun getCommentCount() = comments.count()
    fun getComment(position: Int) = comments[position]

    fun addComment(comment: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The millisecond timestamp identifies the row locally until the server responds.
            val localId = System.currentTimeMillis().toString()
            // Takes the first value of the local user flow and uses its first user. Avatar and
            // name stay null when there is none.
            val user = userRepository.getLocalUser().first()?.firstOrNull()
            val userAvatar = user?.imageUrl
            val name = user?.fullName

            val ePortfolioComment = EPortfolioComment(
                localId = localId,
                comment,
                comment = comment,
                createdAt = getCreatedAt(),
                createdByImage = userAvatar,
                createdByName = name
            )
            // The new comment goes on top at index 0. The adapter is notified later, in
            // startCommentRequest, once the row is marked as sending.
            withContext(Dispatchers.Main) { comments.add(0, ePortfolioComment) }
            startCommentRequest(ePortfolioComment)
        }
    }

    private suspend fun startCommentRequest(ePortfolioComment: EPortfolioComment) {
        // The comment is looked up by localId, not by its position. If it is no longer in the
        // list, no request is sent.
        // The row is marked as sending and the adapter is notified before the network call, so the
        // pending state shows at once.
        val index = withContext(Dispatchers.Main) {
            comments.indexOfFirst { it.localId == ePortfolioComment.localId }.also {
                if (it != -1) comments[it] = ePortfolioComment.copy(isFailed = false, isSending = true)
            }
        }
        if (index == -1) return
        // postValue is used because this runs on the IO dispatcher.
        _notifyCommentsAdapterLiveData.postValue(Unit)
        val request = try {
            ePortfolioRepository.addEPortfolioComment(ePortfolioId, ePortfolioComment.text)
                .run {
                    // Only "No Results" is accepted here as a success message, a narrower check
                    // than the one in the loaders.
                    if (success == true || message == "No Results") {
                        Resource.Success(this)
                    } else {
                        Resource.Error<NoContentBaseWrapper>(NetworkException.Business(message, code))
                    }
                }
        } catch (e: Exception) {
            Resource.Error<NoContentBaseWrapper>(e.getRequestException())
        }
        withContext(Dispatchers.Main) {
            // Looked up again because rows may have shifted during the network call, for example a
            // comment inserted at index 0.
            val currentIndex = comments.indexOfFirst { it.localId == ePortfolioComment.localId }
            if (currentIndex == -1) return@withContext
            if (request is Resource.Error<*>) {
                // The row is rebuilt from the comment passed in, with both flags set, not from the
                // row's current value.
                comments[currentIndex] = ePortfolioComment.copy(isFailed = true, isSending = false)
            } else {
                comments[currentIndex] = ePortfolioComment.copy(isFailed = false, isSending = false)
            }
        }
        _notifyCommentsAdapterLiveData.postValue(Unit)
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss" and passes it through
     * TimeAgoAdapter.fromJson. The local row's createdAt then takes the form that adapter returns.
     */
    private fun getCreatedAt(): String {
        val date = Date()
        val timeAgoAdapter = TimeAgoAdapter()
        return timeAgoAdapter.fromJson(date.toString("yyyy-MM-dd HH:mm:ss"))
    }

    /**
     * The row at this position is read on the main dispatcher. The request then finds the row by
     * its localId, so a shift in position during the request does not matter.
     */
    fun onCommentRetryClicked(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            startCommentRequest(withContext(Dispatchers.Main) { comments[position] })
        }
    }
}
