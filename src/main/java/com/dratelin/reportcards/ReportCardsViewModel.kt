/*
 * Loads the selected child's report cards into a private cache that the list reads by position,
 * and opens a clicked card. A link card opens in a custom tab. Any other card is downloaded,
 * written to storage as a PDF and handed to a viewer. Its state is set to 2 before the download
 * and to 4 when it is done, or back to 0 on failure, with the error posted as toast text.
 */
package com.dratelin.reportcards

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCard
import com.dratelin.data.models.reportcards.ReportCardType
import com.dratelin.data.models.reportcards.ReportCardsWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import com.dratelin.storage.Storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the report cards of the user (or of the selected child) and opens one: a link in a custom
 * tab, a file downloaded to the storage and then viewed.
 */
class ReportCardsViewModel(
    private val reportCardsRepository: ReportCardsRepository,
    private val storage: Storage,
    application: Application,
    private val prefs: Prefs,
    private val customTabsIntent: CustomTabsIntent
) : BaseAndroidViewModel(application) {

    private val reportCards = mutableListOf<ReportCard>()

    private val toastLiveData = MutableLiveData<String>()

    fun getToastLiveData(): LiveData<String> = toastLiveData

    fun getReportCardsList(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = reportCardsRepository.getReportCardsList(prefs.childId)
            // A failed response whose message is one of the three listed not-found texts still
            // counts as success, so the screen shows an empty list rather than an error.
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The cache is refilled before the resource is emitted, so an observer reading
        // getReportCardsCount sees the new list; a resource without cards leaves the cache empty.
        reportCards.clear()
        reportCards.addAll(resource.element<BaseWrapper<ReportCardsWrapper>>()?.data?.reportCards.orEmpty())
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Throws for a position outside the cache, whereas onCardClicked ignores such positions.
     */
    fun getReportCard(position: Int): ReportCard = reportCards[position]

    fun getReportCardsCount(): Int = reportCards.size

    fun onCardClicked(position: Int) {
        val card = reportCards.getOrNull(position) ?: return
        val url = card.url ?: return
        if (card.type == ReportCardType.LINK) {
            // The tab is launched from the application context, which needs FLAG_ACTIVITY_NEW_TASK
            // to start an activity.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(getApplication(), Uri.parse(url))
            return
        }
        card.state = STATE_INDETERMINATE
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = reportCardsRepository.downloadFile(url)
                // A card with id 7 is saved as report_card_7.pdf.
                val uri = storage.saveFile("report_card_${card.id}.pdf", body.byteStream(), false)
                card.progress = 100
                card.state = STATE_FINISHED
                getApplication<Application>().startActivity(
                    Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            } catch (exception: Exception) {
                card.state = 0
                // postValue is used because this runs on an IO thread; the text is the exception's
                // message, or its resource string when the message is null.
                toastLiveData.postValue(exception.getRequestException().let { it.message ?: getApplication<Application>().getString(it.resourceMessage) })
            }
        }
    }

    private companion object {
        const val STATE_INDETERMINATE = 2
        const val STATE_FINISHED = 4
    }
}
