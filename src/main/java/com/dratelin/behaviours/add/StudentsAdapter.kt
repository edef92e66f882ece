package com.dratelin.behaviours.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import com.dratelin.behaviours.databinding.RowStudentBinding
import com.dratelin.data.models.user.User

/**
 * The students of the chosen lecture in the add form's student picker (photo and name); typing
 * narrows them by name.
 */
class StudentsAdapter(private val students: List<User>) : BaseAdapter(), Filterable {

    /**
     * Starts as the whole list; a filter pass replaces it.
     */
    private var shown: List<User> = students

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): User = shown[position]

    /** The row's place in the lecture's full list, which the form's pick reads, however typing narrowed the rows. */
    override fun getItemId(position: Int): Long = students.indexOf(shown[position]).toLong()

    /**
     * A recycled row keeps its binding; a new row, or a view without one, is inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { DataBindingUtil.getBinding<RowStudentBinding>(it) }
            ?: RowStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.user = getItem(position)
        binding.executePendingBindings()
        return binding.root
    }

    override fun getFilter(): Filter = object : Filter() {
        // Filter runs this off the main thread, so it only builds the result; shown is replaced in
        // publishResults.
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            // A null or empty constraint keeps every student; otherwise the name must contain it,
            // ignoring case, so nameless students drop out.
            values = students.filter { constraint.isNullOrEmpty() || it.name?.contains(constraint, true) == true }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Missing or mistyped results fall back to the full list.
            shown = results?.values as? List<User> ?: students
            notifyDataSetChanged()
        }

        // The text given for a picked student; a nameless one gives empty text.
        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as? User)?.name ?: ""
    }
}
