/*
 * Loads grades, the subjects of one grade and the chapters of one subject from the content library
 * repository, and keeps each list so a title can be looked up again as its object. Each fetch
 * method returns LiveData that emits a loading flag, then a Success or Error Resource built from
 * the repository wrapper or a thrown exception, then a cleared loading flag. The title lookups
 * only read the kept lists, so each needs its matching fetch to have finished first.
 */
package com.dratelin.partnerscontentlibrary.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parentlibrary.Chapter
import com.dratelin.data.models.parentlibrary.Grade
import com.dratelin.data.models.parentlibrary.Subject
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import kotlinx.coroutines.Dispatchers

class PartnerLibraryFilterViewModel(
    private val contentLibraryRepository: ContentLibraryRepository
) : BaseViewModel() {

    /**
     * Only the fetch methods below fill these lists. Each public property is a read-only view of
     * the same list, so it shows every later fetch.
     */
    private val _grades = mutableListOf<Grade>()
    val grades: List<Grade> = _grades
    private val _subjects = mutableListOf<Subject>()
    val subjects: List<Subject> = _subjects
    private val _chapters = mutableListOf<Chapter>()
    val chapters: List<Chapter> = _chapters

    /**
     * Returns the first grade with an equal title. A null title matches only a grade whose title
     * is null. With no match, first throws NoSuchElementException, so an empty list before
     * getGrades finishes makes this throw.
     */
    fun getGrade(title: String?): Grade {
        return _grades.first { it.title == title }
    }

    fun getSubject(title: String?): Subject {
        return _subjects.first { it.title == title }
    }

    fun getChapter(title: String?): Chapter {
        return _chapters.first { it.title == title }
    }

    /**
     * Each call builds a new LiveData whose block runs on the IO dispatcher once it has an active
     * observer. Observers get Loading(true), then the result, then Loading(false).
     */
    fun getGrades(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result: Resource = try {
            val wrapper = contentLibraryRepository.getGrades()
            // An empty result ("no results" / "not found") is not treated as an error
            val success = wrapper.success == true ||
                wrapper.message == "No Results" ||
                wrapper.message == "Not found" ||
                wrapper.message == "غير موجود"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    error = NetworkException.Business(wrapper.message, wrapper.code),
                    data = wrapper
                )
            }
        } catch (exception: Exception) {
            // Thrown failures go through getRequestException and carry no wrapper data.
            Resource.Error<BaseWrapper<List<Grade>>>(error = exception.getRequestException())
        }
        // Unlike subjects and chapters, grades are added to whatever the list already holds. The
        // list is filled before emit(result), so an observer handling the result can already call
        // getGrade.
        _grades += result.element<BaseWrapper<List<Grade>>>()?.data ?: mutableListOf()
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Same flow as getGrades. gradeId is passed to the repository as given, even when null.
     */
    fun getSubjects(gradeId: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result: Resource = try {
            val wrapper = contentLibraryRepository.getSubjects(gradeId)
            val success = wrapper.success == true ||
                wrapper.message == "No Results" ||
                wrapper.message == "Not found"||
                wrapper.message == "غير موجود"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    error = NetworkException.Business(wrapper.message, wrapper.code),
                    data = wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error<BaseWrapper<List<Subject>>>(error = exception.getRequestException())
        }
        // Replaces the existing subjects, so getSubject searches only the latest grade's subjects.
        _subjects.clear()
        // The elvis fallback leaves the list empty when no list can be taken from the result, for
        // example after an exception.
        _subjects += result.element<BaseWrapper<List<Subject>>>()?.data ?: mutableListOf()
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Same flow again, for the subject given by subjectId.
     */
    fun getChapters(subjectId: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result: Resource = try {
            val wrapper = contentLibraryRepository.getChapters(subjectId)
            val success = wrapper.success == true ||
                wrapper.message == "No Results" ||
                wrapper.message == "Not found"||
                wrapper.message == "غير موجود"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    error = NetworkException.Business(wrapper.message, wrapper.code),
                    data = wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error<BaseWrapper<List<Chapter>>>(error = exception.getRequestException())
        }
        // Replaces, so only the latest subject's chapters stay in the list.
        _chapters.clear()
        _chapters += result.element<BaseWrapper<List<Chapter>>>()?.data ?: mutableListOf()
        emit(result)
        emit(Resource.Loading(false))
    }
}
