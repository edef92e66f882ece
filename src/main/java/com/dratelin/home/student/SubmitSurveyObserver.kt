/*
 * Shows the result of a survey submission: on success it takes the SubmitMessageSurvey from the
 * BaseWrapper and shows its message in a bottom sheet on the given fragment with an OK button.
 * Loading and error results are ignored.
 */
package com.dratelin.home.student

import androidx.lifecycle.Observer
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SubmitMessageSurvey
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment

class SubmitSurveyObserver(private val fragment: StudentHomeFragment) : Observer<Resource> {
    override fun onChanged(result: Resource) {
        if (result is Resource.Success<*>) {
            // Null wrapper or data yields a null message, but the sheet is still shown.
            val submitMessageSurvey = (result.element() as BaseWrapper<*>?)?.data as SubmitMessageSurvey?
            MessageBottomSheetFragment.show(fragment,
                    image = R.drawable.ic_info,
                    message = submitMessageSurvey?.message,
                    buttonLeftText = fragment.getString(R.string.ok))
        }
    }
}
