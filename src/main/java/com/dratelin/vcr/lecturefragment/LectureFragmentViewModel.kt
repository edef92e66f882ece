/*
 * Backs a lecture-picking list. getLectures loads the lectures once, marks those passed in through
 * the fragment args as selected, and posts them to lecturesList. The position-based methods then
 * read and change those Lecture objects in place. After each change, changedPosition tells the
 * observer which row to redraw. Timeslots and preparations are fetched on demand for one position
 * on the IO dispatcher and published as single-entry maps keyed by that position.
 */
package com.dratelin.vcr.lecturefragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.core.utils.android.notifyChanged
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.LectureTimeslotPreparation
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Preparation
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Timeslot
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LectureFragmentViewModel(
    private val vcrRepository: VcrRepository,
    private val lecturesRepository: LecturesRepository,
    private val lectureFragmentArgs: LectureFragmentArgs
) : BaseViewModel() {

    private val _lecturesList = MutableLiveData<List<Lecture>>()
    val lecturesList: LiveData<List<Lecture>>
        get() = _lecturesList

    /**
     * Holds only the most recently requested position. Each fetch replaces the whole map rather
     * than adding to it.
     */
    private var _timeslots = MutableLiveData<Map<Int, List<Timeslot>>>()
    val timeslots: LiveData<Map<Int, List<Timeslot>>>
        get() = _timeslots

    private var _preparations = MutableLiveData<Map<Int, List<Preparation>>>()
    val preparations: LiveData<Map<Int, List<Preparation>>>
        get() = _preparations

    /**
     * Carries the index of the last row whose Lecture was changed in place, since the list object
     * itself stays the same.
     */
    private val _changedPosition = MutableLiveData<Int>()
    val changedPosition: LiveData<Int>
        get() = _changedPosition

    /**
     * Emits Loading(true), then the request outcome, then Loading(false). If the resource yields
     * no wrapper, for example after an exception, selectLectures receives null and lecturesList is
     * posted null.
     */
    fun getLectures(isVcrLectures: Boolean?): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = lecturesRepository.getLectures(isVcrLectures)
                // Empty-result messages are not treated as errors
                if (wrapper.success != true && wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }
            _lecturesList.postValue(
                selectLectures(resource.element<BaseWrapper<List<Lecture>>>()?.data?.toMutableList())
            )
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Replaces each loaded lecture whose id matches one in the args with that passed-in instance
     * and flags it selected, keeping whatever fields that instance carries. Example: loaded ids
     * [1, 2, 3] and args holding id 2 mean index 1 becomes the args object with selected = true.
     * When args repeat an id, firstOrNull takes the first match.
     */
    private fun selectLectures(loadedList: MutableList<Lecture>?): List<Lecture>? {
        loadedList?.forEachIndexed { index: Int, lecture: Lecture ->
            val returnedLecture =
                lectureFragmentArgs.selectedLectures?.firstOrNull { it.id == lecture.id }

            if (returnedLecture != null) {
                loadedList[index] = returnedLecture
                loadedList[index].selected = true
            }
        }
        return loadedList
    }

    /**
     * Sends the id of the lecture at this position as a one-element list, even when the id is
     * null, and uses only the first entry of the response.
     */
    private suspend fun getTimeslots(position: Int) {

        val resource: Resource = try {
            val wrapper = vcrRepository
                .getLectureTimeSlotsPreparations(listOf(getLecture(position)?.id))
            // Empty-result messages are not treated as errors
            if (wrapper.success != true && wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        var data = resource.element<BaseWrapper<List<LectureTimeslotPreparation?>>>()?.data

        // An error, missing data or an empty list falls back to a default
        // LectureTimeslotPreparation so data[0] cannot throw. The position then gets an empty
        // timeslot list unless that default carries timeslots.
        if (data.isNullOrEmpty()) {
            data = mutableListOf(LectureTimeslotPreparation())
        }

        val lectureTimeslotPreparation = data[0]
        val lectureTimeslots = lectureTimeslotPreparation?.timeslots ?: arrayListOf()
        _timeslots.postValue(mapOf(position to lectureTimeslots))
    }

    /**
     * Repeats the request made for timeslots but publishes the preparations of the first entry
     * instead, with the same empty fallback.
     */
    private suspend fun getPreparations(position: Int) {
        val resource: Resource = try {
            val wrapper = vcrRepository
                .getLectureTimeSlotsPreparations(listOf(getLecture(position)?.id))
            // Empty-result messages are not treated as errors
            if (wrapper.success != true && wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        var data = resource.element<BaseWrapper<List<LectureTimeslotPreparation?>>>()?.data
        if (data.isNullOrEmpty()) {
            data = mutableListOf(LectureTimeslotPreparation())
        }

        val item = data[0]
        val lecturePreparations = item?.preparations ?: arrayListOf()
        _preparations.postValue(mapOf(position to lecturePreparations))
    }

    fun getItemsCount(): Int {
        return lecturesList.value?.size ?: 0
    }

    /**
     * Returns null only while no list has been posted. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getLecture(position: Int): Lecture? {
        return lecturesList.value?.get(position)
    }

    /**
     * As a side effect, collapses every selected lecture before returning them. Returns null with
     * no list and an empty array when none are selected.
     */
    fun getSelectedLectures(): Array<Lecture>? {
        return lecturesList.value
            ?.filter { it.selected }
            ?.onEach { it.expanded = false }
            ?.toTypedArray()
    }

    /**
     * Uses setValue, so it must run on the main thread. notifyChanged re-signals the list so
     * observers of lecturesList also update.
     */
    fun toggleSelected(position: Int) {
        getLecture(position)?.apply {
            selected = !selected
            timeslot = if (timeslot != null) null else timeslot
            preparation = if (preparation == null) preparation else null
        }
        _changedPosition.value = position
        _lecturesList.notifyChanged()
    }

    /**
     * Writes every index to changedPosition in turn with setValue, so it must run on the main
     * thread.
     */
    fun selectAll() {
        _lecturesList.value?.forEachIndexed { index, lecture ->
            lecture.selected = true
            _changedPosition.value = index

        }
        _lecturesList.notifyChanged()
    }

    /**
     * Like selectAll, but also clears each lecture's selection state.
     */
    fun unSelectAll() {
        _lecturesList.value?.forEachIndexed { index, lecture ->
            lecture.selected = false
            lecture.timeslot = if (lecture.timeslot != null) null else lecture.timeslot
            lecture.preparation = if (lecture.preparation == null) lecture.preparation else null
            _changedPosition.value = index
        }
        _lecturesList.notifyChanged()
    }

    /**
     * Only changedPosition is signalled here, so observers of lecturesList see no update for
     * expansion.
     */
    fun toggleExpanded(position: Int) {
        getLecture(position)?.apply { expanded = !expanded }
        _changedPosition.value = position
    }

    /**
     * Uses postValue, so it can be called from any thread, but the row update reaches observers
     * asynchronously.
     */
    fun onNewTimeSlotSelected(position: Int, timeslot: Timeslot) {
        getLecture(position)?.apply { this.timeslot = timeslot }
        _changedPosition.postValue(position)
    }

    fun onNewPreparationSelected(position: Int, preparation: Preparation) {
        getLecture(position)?.apply { this.preparation = preparation }
        _changedPosition.postValue(position)
    }

    /**
     * Runs on viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
     */
    fun onTimeSlotViewClicked(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getTimeslots(position)
        }
    }

    fun onPreparationViewClicked(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getPreparations(position)
        }
    }
}
