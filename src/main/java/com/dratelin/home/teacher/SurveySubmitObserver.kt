/*
 * Shows a bottom sheet with the server's message when a survey submission succeeds. The fragment's
 * result callback attaches it after the survey web page returns. Loading and error states pass
 * through with nothing shown.
 */
package com.dratelin.home.teacher

import androidx.lifecycle.Observer

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SubmitMessageSurvey
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment

class SurveySubmitObserver(private val fragment: TeacherHomeFragment) : Observer<Any> {
    /**
     * The message is read through several null-safe steps, so a missing wrapper or data still
     * opens the sheet, just without a message.
     */
    override fun onChanged(resource: Any) {
        when (resource) {
            is Resource.Success<*> -> MessageBottomSheetFragment.show(fragment, image = R.drawable.ic_info, message = (resource.element<BaseWrapper<SubmitMessageSurvey>>()?.data)?.message, buttonLeftText = fragment.getString(R.string.ok))
        }
    }
}
