package com.dratelin.data.repositories.surveys

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey

/**
 * Results are paged with a fixed page size set by the implementation.
 */
interface SurveysRepository {

    /**
     * One page of surveys; a null or blank text lists them all.
     */
    suspend fun getListSurveys(page: Int, text: CharSequence?): BaseWrapper<List<Survey>>
}
