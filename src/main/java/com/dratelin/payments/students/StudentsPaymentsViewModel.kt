/*
 * Loads the guardian's children through ParentChildRepository and keeps them for a list to read by
 * position. getStudents must have emitted a result before getStudentsCount and getStudent see
 * anything but an empty list.
 */
package com.dratelin.payments.students

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.parent.ParentChildRepository
import kotlinx.coroutines.Dispatchers

/** A guardian's children, to pick whose invoices to see. */
class StudentsPaymentsViewModel(
    private val parentChildRepository: ParentChildRepository
) : BaseViewModel() {

    private var students: List<ParentChildWrapper> = emptyList()

    fun getStudents(): LiveData<Resource> = liveData(Dispatchers.IO) {
        // Loading(true) and Loading(false) bracket the result, so observers can show and hide
        // progress around it.
        emit(Resource.Loading(true))
        val resource = safeToRun { parentChildRepository.getStudents() }
        // A failed call or a missing data field leaves students empty, so the count is 0. The
        // cache is filled before the result is emitted, so an observer that reads the count sees a
        // matching size.
        students = resource.element<BaseWrapper<List<ParentChildWrapper>>>()?.data.orEmpty()
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getStudentsCount(): Int = students.size

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until getStudentsCount().
     */
    fun getStudent(position: Int): ParentChildWrapper = students[position]
}
