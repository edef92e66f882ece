package com.dratelin.home.admin

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import javax.inject.Inject

/**
 * A dashboard widget of the admin home: a title, then the rows one AdminHomeViewModel list
 * request answered, or a "no data" label.
 */
abstract class AdminHomeWidgetFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    override val layoutId: Int = R.layout.fragment_admin_home_widget

    /** The widget's title. */
    abstract val titleId: Int

    /** Loads the widget's rows into the view model. */
    abstract fun load(): LiveData<Resource>

    /** The number of rows loaded. */
    abstract fun count(): Int

    /** The adapter that shows the loaded rows. */
    abstract fun adapter(): BaseAdapter<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.text_view_admin_home_widget_title).setText(titleId)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar_admin_home_widget)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_admin_home_widget)
        val noData = view.findViewById<TextView>(R.id.text_view_admin_home_widget_no_data)
        // Observed through the view's lifecycle, so a recreated view subscribes again and no
        // update reaches a destroyed view.
        load().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    // Rows are read only after a success. A new adapter is set each time, so a
                    // repeated success rebinds every row.
                    noData.visibility = if (count() == 0) View.VISIBLE else View.GONE
                    recyclerView.adapter = adapter()
                }
                is Resource.Error<*> -> {
                    noData.visibility = View.VISIBLE
                    // Falls back to the no-data label when the error carries no message. Rows from
                    // an earlier success stay in the list.
                    noData.text = resource.error.message ?: getString(R.string.label_admin_home_no_data)
                }
            }
        }
    }
}
