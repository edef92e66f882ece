/*
 * Adapter that stores no items itself: it reads the row count and each row's survey from the view
 * model whenever the list asks, so the fragment only needs to notify it after the view model's
 * data changes.
 */
package com.dratelin.surveys

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.surveys.databinding.RowSurveyBinding

class SurveysAdapter(private val viewModel: SurveysViewModel) :
    BasePagingAdapter<SurveysAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSurveyBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.surveysCount
    }

    inner class ViewHolder(binding: RowSurveyBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowSurveyBinding).surveyItem = viewModel.getSurvey(position)
            // Applies the new item right away, so a recycled row shows its new survey before it is
            // drawn rather than on the next frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
