/*
 * Loads the parent's child list through ParentChildRepository, keeps the last successful list, and
 * answers position-based questions about it; saving a chosen child copies its id, school id and
 * picture into Prefs, and deleting clears all three. Position methods index into the cached list,
 * so they are valid only after a successful load and for positions below childListCount.
 */
package com.dratelin.main.parent

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.parent.ParentChildRepository
import kotlinx.coroutines.Dispatchers

class ParentChildViewModel(
    private val parentChildRepository: ParentChildRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Starts empty and is replaced only on success, so a failed reload keeps the previous list.
     */
    private var children: List<ParentChildWrapper> = listOf()

    val childListCount: Int
        get() = children.size

    /**
     * A new request on every read, so refresh and retry load the list again.
     */
    val parentChildList: LiveData<Resource>
        get() = liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = tryResource { parentChildRepository.getStudents() }
            if (resource is Resource.Success<*>) {
                // A success whose data is null yields an empty list, so childListCount becomes 0.
                children = resource.element<BaseWrapper<List<ParentChildWrapper>>>()?.data.orEmpty()
            }
            emit(resource)
            emit(Resource.Loading(false))
        }

    fun getChild(position: Int): ParentChildWrapper = children[position]

    fun isRestrict(position: Int): Boolean = children[position].isRestrict == true

    fun getStatusMsg(position: Int): String? = children[position].statusMsg

    fun saveChildIdAndImage(position: Int) {
        val child = children[position]
        prefs.childId = child.id
        prefs.childSchoolId = child.schoolId
        prefs.childAvatar = child.profilePicture
    }

    fun deleteChildIdAndImage() {
        prefs.childId = null
        prefs.childSchoolId = null
        prefs.childAvatar = null
    }
}
