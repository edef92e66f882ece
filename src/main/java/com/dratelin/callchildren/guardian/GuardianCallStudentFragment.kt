/*
 * Shows the guardian's version of the shared call-student screen. The injected view model is
 * handed to the base fragment, and a new list adapter is built over that same instance, so both
 * read one child list.
 */
package com.dratelin.callchildren.guardian

import com.dratelin.callchildren.base.BaseCallStudentFragment
import com.dratelin.callchildren.base.BaseCallStudentListAdapter
import com.dratelin.callchildren.base.BaseCallStudentViewModel
import com.dratelin.data.models.callchildren.BaseStudent
import javax.inject.Inject

class GuardianCallStudentFragment : BaseCallStudentFragment() {

    /**
     * This is filled by injection before the base class calls getViewModel or getAdapter; read
     * earlier, the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: GuardianCallStudentViewModel

    override fun getViewModel(): BaseCallStudentViewModel {
        return viewModel
    }

    override fun getAdapter(): BaseCallStudentListAdapter<*> {
        return GuardianCallStudentListAdapter(viewModel)
    }

    override fun showCallingDialog(
        baseStudent: BaseStudent,
        dismissListener: ((isCancel: Boolean) -> Unit)?,
        listener: ((String, BaseStudent) -> Unit)?
    ) {

    }

}
