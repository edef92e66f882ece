/*
 * Shows one announcement in three text views, first from the parcelable the caller passed, then
 * from the server's answer for its id. The server call comes from the view model as LiveData
 * observed with the view's lifecycle; loading toggles the progress bar, success redraws the texts,
 * and errors go to the error view.
 */
package com.dratelin.announcements.announcementsdetails

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dratelin.announcements.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.onRatingFunctionUsed
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.Announcement
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * One announcement: shown at once from the list's entry (argument "announcement"), then with its
 * full body from the server.
 */
@Screen("AnnouncementDetails")
class AnnouncementDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AnnouncementDetailsViewModel

    override val layoutId = R.layout.fragment_announcement_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments leave announcement null, so the texts show empty and, with no id,
        // nothing is requested.
        val announcement = arguments?.getParcelable<AnnouncementWrapper>("announcement")?.announcement
        showAnnouncement(announcement)
        announcement?.id?.let { id ->
            viewModel.getAnnouncementDetails(id).observe(viewLifecycleOwner, Observer(::handleResource))
        }
    }

    private fun handleResource(resource: Resource) {
        // Views are looked up for each resource; a null view makes these calls do nothing.
        val progressBar = view?.findViewById<ProgressBar>(R.id.progress_bar_fragment_announcement_details)
        val errorView = view?.findViewById<ErrorView>(R.id.error_view_fragment_announcement_details)
        when (resource) {
            is Resource.Loading -> progressBar?.isVisible = resource.show
            is Resource.Success<*> -> {
                // A null anywhere in element, data or announcement blanks all three texts.
                showAnnouncement(resource.element<BaseWrapper<AnnouncementWrapper>>()?.data?.announcement)
                context?.onRatingFunctionUsed("read_announcement")
            }
            is Resource.Error<*> -> {
                errorView?.isVisible = true
                errorView?.setError(resource)
            }
        }
    }

    private fun showAnnouncement(announcement: Announcement?) {
        view?.apply {
            findViewById<TextView>(R.id.text_view_fragment_announcement_details_title).text = announcement?.title
            findViewById<TextView>(R.id.text_view_fragment_announcement_details_date).text =
                listOfNotNull(announcement?.start, announcement?.end).joinToString(" - ")
            findViewById<TextView>(R.id.text_view_fragment_announcement_details_body).text = announcement?.body
        }
    }
}
