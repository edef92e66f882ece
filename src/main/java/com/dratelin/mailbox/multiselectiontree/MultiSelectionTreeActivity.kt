/*
 * Hosts the multi-selection tree screen, which start prepares and launches for a result and which
 * the done menu item closes with the chosen selection. start marks users as selected against the
 * given filters, derives each school's flag, then writes users, selections and schools as JSON
 * into prefs before launching. On done, the view model's selectedItems are saved to prefs and also
 * returned as a Parcelable array extra, which isDone checks for. Search text narrows both the
 * schools listed and the users shown inside each school row.
 */
package com.dratelin.mailbox.multiselectiontree

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.utils.android.prefs
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.selection.SelectableItem
import com.dratelin.mailbox.R
import com.google.gson.Gson
import javax.inject.Inject

class MultiSelectionTreeActivity : BaseToolbarActivity() {

    private var recyclerViewFilter: RecyclerView? = null

    @Inject
    lateinit var viewModel: MultiSelectionTreeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_selection_tree)
        findViews()
        initAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_multi_selection, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_activity_filter_done -> {
                // Each selected item must be Parcelable for the cast below, and the same list is
                // kept in prefs as JSON for getSelectedFilterFromSharedPreferences.
                prefs.selectedFilters = Gson().toJson(viewModel.selectedItems)

                val intent = Intent().apply {
                    putExtra(
                        EXTRA_SELECTED_FILTER,
                        viewModel.selectedItems?.map { it as Parcelable }?.toTypedArray()
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun findViews() {
        recyclerViewFilter = findViewById(R.id.recycler_view_activity_filter_main)
    }

    private fun initAdapter() {
        recyclerViewFilter?.adapter = MainTreeAdapter(viewModel)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        val searchView = menu.findItem(com.dratelin.selection.R.id.item_menu_fragment_mailbox).actionView as? SearchView

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false on submit leaves the SearchView's default handling, and filtering
            // happens on every text change instead.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText ?: "")
                return true
            }
        })
        return true
    }

    private fun filterList(query: String) {

        // Keeps a school only if at least one user title contains the query, ignoring case, so an
        // empty query keeps every school that has a titled user. The query goes to the adapter
        // before the new list, because updateList triggers the rebind that reads it.
        val filteredlist = viewModel.allSchools?.filter {
            val listFilterUserWithRole = it?.schoolUsers?.any { userWithRole ->
                userWithRole?.title?.contains(query, true) == true
            }
            listFilterUserWithRole == true
        }

        (recyclerViewFilter?.adapter as? MainTreeAdapter)?.getQueryForSearch(query)
        (recyclerViewFilter?.adapter as? MainTreeAdapter)?.updateList(filteredlist ?: listOf())
    }

    companion object {

        private const val REQUEST_CODE = 100
        private const val EXTRA_SELECTED_FILTER = "selectedFilter"

        fun start(
            activity: AppCompatActivity,
            selectedFilters:Array<Selectable>? = null,
            key: Int = REQUEST_CODE,
            schools:Array<School>?
        ) {
            val recipientByRoleList = arrayListOf<RecipientByRole?>()
            // For example, with selected ids {5} and a school whose users have ids 5 and 7, user 5
            // becomes selected, user 7 does not, and the school stays unselected because not all
            // of its users are.
            schools?.forEach {
                // Each user is reset to unselected before matching, so a user that matches no
                // filter ends up unselected whatever its prior flag was.
                it.schoolUsers?.forEach { user ->
                    user?.selected = false
                    selectedFilters?.forEach { selectedUser ->
                        if (selectedUser.id == user?.id) {
                            user?.selected = true
                        }
                    }
                }
                recipientByRoleList.addAll(it.schoolUsers ?: arrayListOf())
               // A school with an empty user list counts as fully selected, while a null user list
               // counts as not selected.
               val isAllUsersInSchoolSelected =  it.schoolUsers?.all { user ->
                    user?.selected == true
                } == true
                it.selected = isAllUsersInSchoolSelected
            }

            // The users of all schools go into one flat array, and these prefs entries are what
            // getFilters, getSelectedFilter and getSchools read back.
            activity.applicationContext?.prefs?.filters = Gson().toJson(recipientByRoleList.toTypedArray())
            activity.applicationContext?.prefs?.selectedFilters = Gson().toJson(selectedFilters)
            activity.applicationContext?.prefs?.schools = Gson().toJson(schools)

            activity.startActivityForResult(
                Intent(activity.applicationContext, MultiSelectionTreeActivity::class.java),
                key
            )
        }

        internal fun getFilters(activity: AppCompatActivity): Array<Selectable?>? {
            return Gson().fromJson(activity.prefs.filters, Array<SelectableItem>::class.java)?.toList()?.toTypedArray()
        }

        internal fun getSelectedFilter(context: Context): Array<Selectable>? {
            return Gson().fromJson(context.prefs.selectedFilters, Array<SelectableItem>::class.java)
                ?.toList()
                ?.toTypedArray()
        }

        internal fun getSchools(activity: AppCompatActivity): Array<School>? {
            return Gson().fromJson(activity.prefs.schools, Array<School>::class.java)
        }

        /**
         * Restores the stored selection onto originalFilters by matching each stored item by id,
         * copying its selected flag onto the matching original and dropping stored items with no
         * match. The returned objects are the originals, changed in place.
         */
        fun getSelectedFilterFromSharedPreferences(context: Context,originalFilters: Array<Selectable>?): Array<Selectable>? {
            return Gson().fromJson(context.prefs.selectedFilters, Array<SelectableItem>::class.java)
                ?.toList()
                ?.toTypedArray()
                ?.map {
                    originalFilters?.firstOrNull { originalFilter ->
                        originalFilter.id == it.id
                    }?.also { selectableItem ->
                        selectableItem.selected = it.selected
                    }
                }
                ?.filterNotNull()
                ?.toMutableList()
                ?.toTypedArray()
        }

        /**
         * True only for the given request code, a RESULT_OK result and an intent carrying the
         * selected filter extra, as set by the done menu item.
         */
        fun isDone(requestCode: Int, resultCode: Int, data: Intent?, customRequestCode: Int = REQUEST_CODE): Boolean {
            return requestCode == customRequestCode &&
                    resultCode == Activity.RESULT_OK &&
                    data?.extras?.containsKey(EXTRA_SELECTED_FILTER) == true
        }
    }
}
