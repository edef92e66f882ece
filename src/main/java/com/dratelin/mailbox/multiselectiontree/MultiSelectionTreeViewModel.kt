/*
 * Holds a two-level selection: a flat filter array and schools whose users carry their own flags,
 * linked only by matching id. Each toggle updates both sides by hand so that the rows and
 * selectedItems stay consistent.
 */
package com.dratelin.mailbox.multiselectiontree

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.selection.Selectable

class MultiSelectionTreeViewModel(
    private val filters: Array<Selectable?>?,
    private val schools: Array<School>?
) : BaseViewModel() {

    fun toggleFilter(id: String, schoolID: String?) {
        filters?.firstOrNull { it?.id == id }?.let { it.selected = !it.selected }
        val school = getSchool(schoolID)
        school?.schoolUsers?.firstOrNull { it?.id == id }?.let { it.selected = !it.selected }
        // all() is true for an empty user list, so a school with no users is cleared too. A school
        // is only ever cleared here, never selected again.
        if (school?.schoolUsers?.all { it?.selected == false } == true)
            school?.selected = false
    }

    fun toggleAll() {
        // An empty filter array counts as fully selected, so everything is cleared. A null array
        // does not, so the schools get selected.
        val hasSelection = filters?.all { it?.selected == true } == true
        if (hasSelection) {
            filters?.forEach { it?.selected = false }
            schools?.forEach { it.selected = false }
        } else {
            filters?.forEach { it?.selected = true }
            schools?.forEach { it.selected = true }
        }
        // Users with no matching filter keep their old flag.
        schools?.onEach { school ->
            school.schoolUsers?.forEach { user: RecipientByRole? ->
                filters?.firstOrNull { it?.id == user?.id }?.let { user?.selected = it.selected }
            }
        }
    }

    val selectedItems: Array<Selectable?>?
        get() = filters?.filter { it?.selected == true }?.toTypedArray()


    fun getSchoolsCount() = schools?.size ?: 0

    fun getSchool(position: Int): School? = schools?.get(position)
    private fun getSchool(schoolID: String?): School? {
        return schools?.firstOrNull { it.id == schoolID }
    }

    fun toggleSchoolFilter(position: Int) {
        schools?.get(position)?.apply {
            selected = !selected
            schoolUsers?.onEach { user ->
                user?.selected = selected
            }
        }
        // Runs after the users took the school's new flag, so the matching filters end up equal to
        // it.
        schools?.get(position)?.schoolUsers?.onEach { user ->
            filters?.firstOrNull { it?.id == user?.id }?.selected = user?.selected == true
        }
    }

    val allSchools get() = schools
}
