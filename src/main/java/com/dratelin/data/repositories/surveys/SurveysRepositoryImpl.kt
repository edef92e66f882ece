/*
 * Requests one page of surveys with a fixed page size, adding a text filter only when the text has
 * visible content.
 */
package com.dratelin.data.repositories.surveys

import com.dratelin.data.daos.surveys.RemoteSurveysDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey

internal class SurveysRepositoryImpl(
    private val remoteSurveysDao: RemoteSurveysDao
) : SurveysRepository {

    override suspend fun getListSurveys(page: Int, text: CharSequence?): BaseWrapper<List<Survey>> {
        // The map is typed String to Any so the Int page and limit and the String text can share
        // it. For example, page 2 with text "   " passes {page=2, limit=20}, because blank text is
        // left out.
        val query = mutableMapOf<String, Any>("page" to page, "limit" to ROWS_COUNT)
        // The search text is sent only when there is one.
        if (!text.isNullOrBlank()) query["text"] = text.toString()
        return remoteSurveysDao.getListSurveys(query)
    }

    companion object {
        private const val ROWS_COUNT = 20
    }
}
