/*
 * Runs the mailbox screen: a tabbed pager of MailboxViewPagerFragment pages, a compose button, and
 * a search field in the options menu. Once the view exists, views are looked up, then the pager
 * and tabs are wired, then listeners are attached; each step reads fields the one before it
 * filled. The search field is only found when the menu is prepared, and its query drives the
 * current page: typing runs a delayed search on that page, and switching tabs re-runs the query
 * there. Resume resets the search field to an empty, collapsed state.
 */
package com.dratelin.mailbox

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomViewPager
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A simple [BaseFragment] subclass.
 */
@Screen("Mailbox")
class MailboxFragment : BaseFragment() {

    private var tabLayout: TabLayout? = null

    var viewpager: CustomViewPager? = null

    private var composeFAB: FloatingActionButton? = null

    override val layoutId: Int = R.layout.fragment_mailbox

    private var viewpagerAdapter: MailboxViewPagerAdapter? = null

    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the options menu callbacks below are not called, so searchView would
        // never be set.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        prepareViews()
        initListeners()
    }

    private fun initListeners() {
        this.composeFAB?.setOnClickListener {
            // Opens compose with false as its first argument and null for every other argument.
            findNavController().navigate(
                MailboxFragmentDirections.mailboxComposeDirection(false, null, null, null, null, null, null)
            )
        }
        this.viewpager?.offscreenPageLimit = 0
        this.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                // Asks the adapter for the page at the current index; the cast requires every page
                // to be a MailboxViewPagerFragment.
                val fragment =
                    viewpager?.adapter?.instantiateItem(viewpager!!, viewpager!!.currentItem)
                        as MailboxViewPagerFragment
                // The newly selected tab is searched with the same query, so switching tabs keeps
                // the list filtered.
                fragment.search(searchView?.query.toString())

            }

            override fun onPageScrollStateChanged(state: Int) { }

        })
    }

    private fun findViews() {
        this.viewpager =
            this.view?.findViewById(R.id.mailbox_viewpager)
        this.composeFAB =
            this.view?.findViewById(R.id.mailbox_fab_compose)
        this.tabLayout =
            this.view?.findViewById(R.id.mailbox_tab_layout)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_mailbox, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // With as?, an action view that is not a SearchView leaves searchView null and the
        // listener setup below is skipped.
        this.searchView = menu.findItem(R.id.item_menu_fragment_mailbox).actionView as? SearchView
        this.searchView?.let { nonNullSearchView ->
            val scope = GlobalScope
            // Holds the latest text seen and is shared by every delayed search launched from this
            // listener; starting empty means an unchanged empty field triggers no search.
            var searchFor: String? = ""
            nonNullSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Trimming makes "ab " after "ab" count as unchanged, so it returns early
                    // without launching a search.
                    val searchText = newText?.trim()?.toString()
                    if (searchText == searchFor) {
                        return true
                    }

                    searchFor = searchText

                    // Debounce: only search if the text hasn't changed within the delay
                    scope.launch(Dispatchers.Main) {
                        delay(500)
                        // A later keystroke within the 500 ms replaces searchFor, so only the last
                        // text searches. For example, typing "a" then "ab" 200 ms apart means the
                        // "a" job sees "ab" and exits. A search due after the view is gone
                        // (a message opened collapses the search view) is dropped.
                        if (searchText != searchFor || view == null) {
                            return@launch
                        }
                        (viewpager?.adapter?.instantiateItem(
                            viewpager!!,
                            viewpager!!.currentItem
                        ) as MailboxViewPagerFragment).let {
                            // The page receives the untrimmed text, while the comparison above
                            // used the trimmed one.
                            it.search(newText.orEmpty())
                        }
                    }
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling; searches
                    // come only from text changes.
                    return false
                }
            })
        }

        searchView?.setOnCloseListener { false }
    }

    private fun prepareViews() {
        this.viewpager?.isEnabled = false
        this.viewpagerAdapter = MailboxViewPagerAdapter(childFragmentManager, requireContext())
        // The !! here requires the layout to contain the pager and tab views, which is why this
        // runs after findViews.
        this.viewpager!!.adapter = viewpagerAdapter
        // Builds the tabs from the adapter's page titles and keeps tab and page selection in step.
        this.tabLayout!!.setupWithViewPager(viewpager)
        hideKeyboard()
    }

    override fun onStart() {
        this.searchView?.isFocusable = false
        this.searchView?.hideKeyboard()
        super.onStart()
    }

    override fun onResume() {
        this.searchView?.isFocusable = false
        this.searchView?.hideKeyboard()
        // Passing false empties the field without submitting, but onQueryTextChange still sees the
        // empty text, so if the last text differed the current page searches for "" after the
        // delay.
        this.searchView?.setQuery("",false)
        this.searchView?.clearFocus()
        // Collapses the search field back to its icon each time the screen resumes.
        this.searchView?.isIconified = true
        super.onResume()
    }

    override fun onDestroyView() {
        // The view fields are cleared once the view is gone; searchView itself is kept and only
        // emptied.
        this.viewpager = null
        this.tabLayout = null
        this.viewpagerAdapter = null
        this.searchView?.setQuery("", false)
        this.composeFAB = null
        super.onDestroyView()
    }
}
