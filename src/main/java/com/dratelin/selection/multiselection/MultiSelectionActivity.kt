/*
 * Lets the user pick several filters from a searchable list and hands the picks back to the
 * caller. Each start overload writes the lists to prefs as Gson JSON before launching, and the
 * injected view model's module reads them back from prefs rather than from intent extras. Typing
 * in the menu's SearchView narrows the adapter's rows to matching titles. The done item saves the
 * selection to prefs, returns it as a result extra and finishes, and callers check that result
 * with isDone.
 */
package com.dratelin.selection.multiselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.utils.android.prefs
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.selection.SelectableItem
import com.dratelin.selection.R
import com.google.gson.Gson
import javax.inject.Inject

class MultiSelectionActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModel: MultiSelectionViewModel

    private var recyclerViewFilter: RecyclerView? = null
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_selection)
        // findViews must run before initAdapter, because the adapter is set on the view it finds.
        findViews()
        initAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_multi_selection, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_activity_filter_done) {
            // The selection goes to prefs as well as into the result, so
            // getSelectedFilterFromSharedPreferences can restore it later.
            prefs.selectedFilters = Gson().toJson(viewModel.selectedItems)
            val intent = Intent().apply {
                putExtra(EXTRA_SELECTED_FILTER, viewModel.selectedItems)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        // With the safe cast, an item without a SearchView action view gets no listener, and
        // filtering then never runs.
        val searchView = menu.findItem(R.id.item_menu_fragment_mailbox).actionView as? SearchView

        // Here we add the listener on the SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                /*
                    After a change (when the user enters a new character into the SearchView), we call
                    our filterList function which will work hand in hand with the adapter to filter the list
                    displaying only the relevant items according to the text currently in the SearchView.
                */
                filterList(newText ?: "")
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to the SearchView's default handling, since
                // rows are already filtered on each change.
                return false
            }
        })
        return true
    }

    /**
     * An empty query matches every title, so clearing the search brings back all filters that have
     * a title, and items or titles that are null never show. For example, query "ab" keeps "Tab"
     * but drops "Bar".
     */
    private fun filterList(query: String) {
        /*
            Keep only the filters whose title contains the query,
            ignoring case, and hand them to the adapter.
        */
        val listToDisplay = viewModel.allFilters?.filter {
            it?.title?.contains(query, true) == true
        }?.toList() ?: listOf()

        (recyclerViewFilter?.adapter as? MultiSelectionAdapter)?.updateList(listToDisplay)

    }

    private fun findViews() {
        recyclerViewFilter = findViewById(R.id.recycler_view_activity_filter)
    }

    private fun initAdapter() {
        recyclerViewFilter?.adapter = MultiSelectionAdapter(viewModel)
    }

    companion object {

        private const val EXTRA_FILTERABLE = "filterable"
        private const val EXTRA_SELECTED_FILTER = "selectedFilter"
        /**
         * Default request code shared by the start overloads and isDone, so both sides match
         * unless each is given the same custom key.
         */
        private const val REQUEST_CODE = 100

        /**
         * Gson stores a null array as JSON null, which the getters read back as null.
         */
        fun start(
            fragment: Fragment,
            filters: Array<Selectable>?,
            selectedFilters: Array<Selectable>? = null,
            key: Int = REQUEST_CODE
        ) {
            fragment.context?.prefs?.filters = Gson().toJson(filters)
            fragment.context?.prefs?.selectedFilters = Gson().toJson(selectedFilters)

            fragment.startActivityForResult(
                Intent(fragment.requireContext(), MultiSelectionActivity::class.java), key
            )
        }

        /**
         * Unlike the overload above, this leaves the stored selectedFilters untouched, so the
         * screen opens with whatever selection prefs already hold.
         */
        fun start(
            fragment: Fragment,
            filters: Array<Selectable>?,
            key: Int = REQUEST_CODE
        ) {

            fragment.context?.prefs?.filters = Gson().toJson(filters)

            fragment.startActivityForResult(
                Intent(fragment.requireContext(), MultiSelectionActivity::class.java), key
            )
        }

        fun start(
            activity: AppCompatActivity,
            filters: Array<Selectable>?,
            selectedFilters: Array<Selectable>? = null,
            key: Int = REQUEST_CODE
        ) {
            activity.applicationContext?.prefs?.filters = Gson().toJson(filters)
            activity.applicationContext?.prefs?.selectedFilters = Gson().toJson(selectedFilters)
            activity.startActivityForResult(
                Intent(activity.applicationContext, MultiSelectionActivity::class.java), key
            )
        }

        /**
         * Gson builds SelectableItem objects, returned here typed as Selectable, and the result is
         * null when nothing or JSON null was stored.
         */
        internal fun getFilters(activity: AppCompatActivity): Array<Selectable?>? {
            return Gson().fromJson(
                activity.prefs.filters,
                Array<SelectableItem>::class.java
            ) as? Array<Selectable?>
        }

        /**
         * The map only widens each element to Selectable so that a typed Array<Selectable> can be
         * built.
         */
        internal fun getSelectedFilter(context: Context): Array<Selectable>? {
            return Gson().fromJson(context.prefs.selectedFilters, Array<SelectableItem>::class.java)
                ?.map<SelectableItem, Selectable> { it }?.toTypedArray()
        }

        /**
         * Copies each stored item's selected flag onto the caller's object with the same id,
         * changing originalFilters in place, and drops stored ids that are not found there. For
         * example, stored [{id 2, selected}] against originals 1 and 2 returns only original 2,
         * now selected.
         */
        fun getSelectedFilterFromSharedPreferences(context: Context, originalFilters:Array<Selectable>?): Array<Selectable>? {
            return Gson().fromJson(context.prefs.selectedFilters, Array<SelectableItem>::class.java)
                    ?.map {
                        val selectedItem = originalFilters?.firstOrNull { org ->
                            org.id == it.id
                        }
                        selectedItem?.selected = it.selected
                        return@map selectedItem
                    }
                    ?.filterNotNull()?.toTypedArray()
        }

        /**
         * A result counts only when both codes match and the intent carries the selected-filter
         * extra, so a cancelled result returns false.
         */
        fun isDone(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
            customRequestCode: Int = REQUEST_CODE
        ): Boolean {
            return requestCode == customRequestCode &&
                    resultCode == Activity.RESULT_OK &&
                    data?.extras?.containsKey(EXTRA_SELECTED_FILTER) == true
        }
    }
}
