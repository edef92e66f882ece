/*
 * Fills in the list screen for drivers. The injected driver view model serves both the base class
 * and the adapter, and after a successful call the call sheet opens straight away.
 */
package com.dratelin.callchildren.driver

import com.dratelin.callchildren.base.BaseCallStudentFragment
import com.dratelin.callchildren.base.BaseCallStudentListAdapter
import com.dratelin.callchildren.base.BaseCallStudentViewModel
import com.dratelin.data.models.callchildren.BaseStudent
import javax.inject.Inject

/** The driver's screen of the call-student flow; a call opens its call sheet. */
class DriverCallStudentFragment : BaseCallStudentFragment() {

    @Inject
    lateinit var viewModel: DriverCallStudentViewModel

    override fun getViewModel(): BaseCallStudentViewModel = viewModel

    override fun getAdapter(): BaseCallStudentListAdapter<*> = DriverCallStudentListAdapter(viewModel)

    override fun showCallingDialog(
        baseStudent: BaseStudent,
        dismissListener: ((isCancel: Boolean) -> Unit)?,
        listener: ((String, BaseStudent) -> Unit)?
    ) {
        // Both callbacks are ignored here; the sheet's CALL_CHANGED result is what reloads the
        // list.
        openCall(baseStudent)
    }
}
