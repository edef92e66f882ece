/*
 * Plugs the view model's school active-user request, count and per-position lookup into the admin
 * home widget, passing the student role id.
 */
package com.dratelin.home.admin.schoolactiveusers

import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeRowAdapter
import com.dratelin.home.admin.AdminHomeWidgetFragment
import com.dratelin.home.databinding.RowSchoolActiveUserBinding

/**
 * The school's most active students.
 */
class AdminHomeSchoolActiveUsersFragment : AdminHomeWidgetFragment() {

    override val titleId: Int = R.string.label_admin_home_school_active_users

    /**
     * The request takes the role as a string; count and the rows read back what this request
     * loaded into the view model.
     */
    override fun load() = viewModel.getSchoolActiveUsers(STUDENT_ROLE_ID)

    override fun count() = viewModel.getSchoolActiveusersCount()

    override fun adapter() = AdminHomeRowAdapter(
        ::count,
        { inflater, parent -> RowSchoolActiveUserBinding.inflate(inflater, parent, false) },
        { binding, position -> binding.topScoresSchool = viewModel.getSchoolActiveUser(position) }
    )

    private companion object {
        /** The ranking lists the students of the school. */
        const val STUDENT_ROLE_ID = "3"
    }
}
