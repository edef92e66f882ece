/*
 * Shows one fill-in-the-blank row per entry of the question's allQuestions list and passes typed
 * answers to a listener set by the host. Each bind sets the row's question and position through
 * data binding and swaps in a fresh text watcher on the answer field. On each edit whose trimmed
 * text differs from the last one that watcher saw, the watcher sends the untrimmed text and the
 * bind-time position to the listener. If no listener is set, the edit is dropped.
 */
package com.dratelin.assignments.solve.types.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowFillBlankBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.assignments.SubQuestions
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FillBlankAdapter(private val questions: SubQuestions?) : BaseAdapter<FillBlankAdapter.ViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inherited inflater must already be set when rows are created, or the non-null
        // assertion throws.
        return ViewHolder(RowFillBlankBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // A null SubQuestions or a null allQuestions list gives zero rows.
        return questions?.allQuestions?.size ?: 0
    }

    private var onItemClickedListener: ((String, Int) -> Unit)? = null

    fun setonItemClickedListener(onItemClickedListener: (String, Int) -> Unit) {
        this.onItemClickedListener = onItemClickedListener
    }

    inner class ViewHolder(binding: RowFillBlankBinding) : BaseBindingViewHolder(binding) {

        private var autoCompleteTextViewAnswers: TextInputEditText? =
            itemView.findViewById(R.id.auto_complete_text_view_row_matching_answers)

        /**
         * Keeps the watcher added by the last bind so that the next bind on this recycled holder
         * can detach it.
         */
        private var textWatcher: TextWatcher? = null

        override fun bind(position: Int) {
            // Without this removal, a recycled row would keep watchers from earlier binds. Each
            // edit would then be reported once per old binding, with their old positions.
            textWatcher?.let { autoCompleteTextViewAnswers?.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {

                // Starts empty for every new watcher, so text that is blank or only spaces after
                // trimming is not reported until something else is typed.
                private var searchFor = ""

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Comparing trimmed text means that adding or removing only outer spaces, as
                    // from "cat" to "cat ", is ignored. Text that does get through is still sent
                    // with its spaces.
                    val searchText = s.toString().trim()
                    if (searchText == searchFor) {
                        return
                    }

                    searchFor = searchText

                    GlobalScope.launch {
                        delay(500)
                        if (searchText != searchFor) {
                            return@launch
                        }
                    }

                    // The listener is notified right away, not after the delay
                    onItemClickedListener?.invoke(s.toString(), position)
                }
            }
            textWatcher = watcher
            autoCompleteTextViewAnswers?.addTextChangedListener(watcher)

            val binding = viewDataBinding as RowFillBlankBinding
            binding.position = position
            // get throws for a position outside allQuestions; getItemsCount keeps positions within
            // it.
            binding.question = questions?.allQuestions?.get(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
