/*
 * Shows one matching row per entry of the question's questions list, each with a drop-down answer
 * field offering the shared choices list, and reports the field's text to a listener. The choice
 * adapter and text watcher are attached once, when the holder is created, so a recycled row never
 * gains extra watchers. The watcher looks up the holder's current position at each change. bind
 * only refreshes the question shown.
 */
package com.dratelin.assignments.solve.types.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowMatchingBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.assignments.SubQuestions

class MatchingAdapter(private val questions: SubQuestions?) : BaseAdapter<MatchingAdapter.ViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowMatchingBinding.inflate(inflater!!, parent, false))
    }

    private var onItemSelectedListener: ((String, Int) -> Unit)? = null

    fun setOnItemSelectedListener(onItemSelectedListener: (String, Int) -> Unit) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    override fun getItemsCount(): Int {
        // Counts the questions list, not allQuestions; null at either level gives zero rows.
        return questions?.questions?.size ?: 0
    }

    inner class ViewHolder(binding: RowMatchingBinding) : BaseBindingViewHolder(binding) {

        var autoCompleteTextViewAnswers: AutoCompleteTextView? =
            itemView.findViewById(R.id.auto_complete_text_view_row_matching_answers)

        /**
         * Runs once per holder at creation, so context must be non-null by then or the assertion
         * throws.
         */
        init {
            initAdapter()
        }

        private fun initAdapter() {
            // Each row gets its own ArrayAdapter over the same choices list; a null choices list
            // yields an empty drop-down.
            val adapter = ArrayAdapter(
                context!!,
                R.layout.dropdown_menu_popup_item,
                questions?.choices ?: emptyList()
            )

            autoCompleteTextViewAnswers?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The position is read at change time rather than captured, so the index
                    // follows the holder across recycling. While the holder has no position
                    // (NO_POSITION), edits are not reported.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemSelectedListener?.invoke(
                            autoCompleteTextViewAnswers?.text?.toString().orEmpty(),
                            position
                        )
                    }
                }
            })

            autoCompleteTextViewAnswers?.setAdapter(adapter)
        }

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowMatchingBinding
            binding.question = questions?.questions?.get(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
