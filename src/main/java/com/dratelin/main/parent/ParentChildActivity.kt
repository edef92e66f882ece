/*
 * Lets the user pick one child from a paged, refreshable list, rendering each Resource emitted by
 * ParentChildViewModel.parentChildList. When the activity is started with EXTRA_IS_FILTER_ACTION,
 * a pick returns the child id with RESULT_OK. Otherwise, restricted entries show a status message
 * and other entries store the child id and image, then restart Main on a cleared task. The adapter
 * is created on the first Success and is only refreshed after that.
 */
package com.dratelin.main.parent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Activities
import com.dratelin.core.intentTo
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.main.R
import com.dratelin.main.parent.adapter.ParentChildListAdapter
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment

import javax.inject.Inject

class ParentChildActivity : BaseToolbarActivity() {

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var backToMyAccount: CardView? = null

    private var adapter: ParentChildListAdapter? = null

    @Inject
    lateinit var viewModel: ParentChildViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parent_child)
        findViews()
        initListeners()
        handleBackToMyAccount()
    }

    override fun onBackPressed() {
        // Back is blocked only when both hold: no stored child id (null or blank) and the close
        // extra is true, which is its default when the extra is absent. For example, if the
        // activity is launched without extras and no child is stored, back shows the toast and the
        // activity stays open.
        if (prefs.childId.isNullOrBlank() && intent.getBooleanExtra("close", true)) {
            Toast.makeText(this, getString(R.string.please_select_child), Toast.LENGTH_LONG).show()
        } else {
            super.onBackPressed()
        }
    }

    private fun findViews() {
        progressBar = findViewById(R.id.progress_bar_fragment_parent_child_list)
        recyclerView = findViewById(R.id.recycler_view_fragment_parent_child_list)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout_fragment_parent_child_list)
        errorView = findViewById(R.id.error_view_fragment_parent_child_list)
        backToMyAccount = findViewById(R.id.back_to_my_account)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            getChildList()
        }
        // The first load starts here; a swipe refresh resets adapter paging before loading again.
        getChildList()
    }

    private fun handleBackToMyAccount() {
        // The card is hidden when no child id is stored, but its click listener is still attached.
        if (prefs.childId.isNullOrEmpty()) {
            backToMyAccount?.visibility = View.GONE
        }
        backToMyAccount?.setOnClickListener {
            // Clears the stored child before relaunching Main; NEW_TASK with CLEAR_TASK removes
            // this activity and everything below it.
            viewModel.deleteChildIdAndImage()
            intentTo(Activities.Main).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.also {
                startActivity(it)
            }
        }
    }

    private fun getChildList() {
        // Each call adds a new observer owned by this activity. LiveData delivers its latest value
        // to a new active observer, so a retry or refresh re-renders the current state at once.
        viewModel.parentChildList.observe(this, Observer { handleResource(it) })
    }

    /**
     * The when covers all three Resource kinds. Success data is not read here; the adapter is
     * built from viewModel instead.
     */
    private fun handleResource(resource: Resource) = when (resource) {
        is Resource.Success<*> -> handleSuccessResource()
        is Resource.Error<*> -> handleErrorResource(resource)
        is Resource.Loading -> handleLoadingResource(resource)
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true, the error view and list are hidden and the spinner is shown. When
        // show is false, the spinner is hidden, the swipe indicator stops and the list is shown,
        // but errorView keeps its visibility.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun initAdapter() {
        adapter = ParentChildListAdapter(viewModel).apply {
            // The filter check comes before the restriction check, so in filter mode a restricted
            // child is returned like any other.
            setOnItemClickListener { _, position ->
                if (isDiscussionRoomFilterationAction()) {
                    handleDiscussionRoomFilterationAction(position)
                } else {
                    if (viewModel.isRestrict(position)) {
                        MessageBottomSheetFragment.show(
                            this@ParentChildActivity,
                            image = com.dratelin.home.R.drawable.ic_info,
                            message = viewModel.getStatusMsg(position),
                            buttonRightText = getString(com.dratelin.home.R.string.close)
                        )
                    } else {
                        handleDefaultAction(position)
                    }
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun isDiscussionRoomFilterationAction(): Boolean {
        return intent.getBooleanExtra(EXTRA_IS_FILTER_ACTION, false)
    }

    private fun handleDiscussionRoomFilterationAction(position: Int) {
        val child = viewModel.getChild(position)
        // A fresh Intent carries only the child id under EXTRA_CHILD_ID back to the caller's
        // onActivityResult, and finish returns it at once.
        val intent = Intent()
        intent.putExtra(EXTRA_CHILD_ID, child.id)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun handleDefaultAction(position: Int) {
        viewModel.saveChildIdAndImage(position)
        intentTo(Activities.Main).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.also {
            startActivity(it)
        }
    }

    private fun handleError(resource: Resource.Error<*>) {
        MessageBottomSheetFragment.show(
            this,
            image = com.dratelin.home.R.drawable.ic_info,
            message = resource.error.message ?: resource.error.cause?.message,
            buttonRightText = getString(R.string.close)
        )
    }

    private fun handleSuccessResource() {
        // On the first success adapter is null, so run is skipped and initAdapter builds and
        // attaches it; later successes only notify. finishLoading then runs on whichever adapter
        // now exists.
        adapter?.run {
            notifyDataSetChanged()
        } ?: initAdapter()
        adapter?.finishLoading()
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // Retry observes again through getChildList. finishLoading is skipped when no adapter
        // exists yet, for example when the first load fails.
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getChildList()
        }

        adapter?.finishLoading()
    }

    companion object {
        /**
         * These are the extra keys shared with callers: EXTRA_IS_FILTER_ACTION switches picks to
         * result mode, and EXTRA_CHILD_ID names the returned id.
         */
        const val EXTRA_CHILD_ID = "extra.childId"
        const val EXTRA_IS_FILTER_ACTION = "extra.isFilterAction"
    }
}
