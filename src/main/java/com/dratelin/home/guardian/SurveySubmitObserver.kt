/*
 * Receives the outcome of submitting a completed survey. On Success it shows the server's message
 * from a BaseWrapper of SubmitMessageSurvey in a bottom sheet with an OK button over the given
 * GuardianHomeFragment. Loading, Error and null emissions show nothing.
 */
package com.dratelin.home.guardian

import androidx.lifecycle.Observer

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SubmitMessageSurvey
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment

class SurveySubmitObserver(private val fragment: GuardianHomeFragment) : Observer<Resource?> {

    override fun onChanged(resource: Resource?) {
        if (resource is Resource.Success<*>) {
            val item = resource.element() as BaseWrapper<SubmitMessageSurvey>?
            MessageBottomSheetFragment.show(
                fragment = fragment,
                message = item?.data?.message,
                buttonLeftText = fragment.getString(R.string.ok),
                image = R.drawable.ic_info
            )
        }

    }
}
