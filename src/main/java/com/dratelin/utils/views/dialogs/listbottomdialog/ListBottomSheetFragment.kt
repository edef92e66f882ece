/*
 * Shows a bottom sheet that lets the user pick one item from an array of Selectable values and
 * returns the pick through the Fragment Result API under a request key. The fragment overload
 * opens the sheet through the navigation graph. The activity overload adds it directly with the
 * tag "ListBottomSheetFragment". On view creation, views are looked up and the title is bound. The
 * recycler view is then wired to the injected adapter and view model, and each changed position
 * from the view model redraws its row. A click sends the chosen item under DATA and then closes
 * the sheet.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.selection.Selectable
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentListBottomSheetBinding
import javax.inject.Inject

class ListBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {
    companion object {
        const val DATA = "data"
        const val DEFAULT_REQUEST_KEY = "default_request_key"
        const val DELAY = 500L

        fun <T : Selectable> show(
            fragment: Fragment,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
            listener: (key: String, data: T) -> Unit
        ) {

            // The listener is registered before navigating, so it is in place when the sheet posts
            // its result. Its key is requestKey, the same value the sheet receives as "key".
            fragment.setFragmentResultListener(requestKey) { key, bundle ->
                listener(key, bundle[DATA] as T)
            }

            // These bundle keys must match the argument names that ListBottomSheetFragmentArgs
            // reads.
            fragment.findNavController().navigate(
                R.id.listBottomSheetFragmentDirection,
                bundleOf(
                    "key" to requestKey,
                    "title" to title,
                    "selectableList" to selectableList,
                    "selectedId" to selectedId
                )
            )
        }

        fun <T : Selectable> show(
            activity: AppCompatActivity,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
            listener: (key:String, data: T) -> Unit
        ) {
            // The listener uses the activity as its lifecycle owner, so a result is delivered only
            // while the activity is at least started.
            activity.supportFragmentManager.setFragmentResultListener(requestKey, activity) { key, bundle ->
                listener(key, bundle[DATA] as T)
            }

            // The same four argument keys are written as in the navigation path, so args parses
            // both the same way.
            ListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("key", requestKey)
                    putString("title", title)
                    putParcelableArray("selectableList", selectableList)
                    putString("selectedId", selectedId)
                }
            }.show(activity.supportFragmentManager, "ListBottomSheetFragment")

        }
    }

    @Inject
    lateinit var listBottomSheetAdapter: ListBottomSheetAdapter

    @Inject
    lateinit var listBottomSheetViewModel: ListBottomSheetViewModel

    private lateinit var titleTextView: AppCompatTextView
    private lateinit var recyclerView: RecyclerView

    override val layoutId: Int = R.layout.fragment_list_bottom_sheet

    private val args by navArgs<ListBottomSheetFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because setupRecyclerView reads the lateinit recyclerView and
        // would throw if it were not yet assigned.
        findViews()
        bindData()
        setupRecyclerView()
        initToggleListener()
    }

    override fun enableDependencyInjection(): Boolean = true

    private fun findViews() = with(requireView()) {
        titleTextView = findViewById(R.id.fragment_list_bottom_sheet_txt_view_title)
        recyclerView = findViewById(R.id.fragment_list_bottom_recycler_view)
    }

    private fun bindData() = bind<FragmentListBottomSheetBinding> {
        it?.title = args.title
    }

    private fun setupRecyclerView() {
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = listBottomSheetAdapter
        listBottomSheetAdapter.setOnItemClickListener { v, position ->
            handleItemClicked(v, position)
        }
        // The scroll waits DELAY (500 ms) after setup. Nothing scrolls if selectedId is null or
        // the view model finds no position for it. For example, a selected position of 3 scrolls
        // to 4.
        Handler(Looper.getMainLooper()).postDelayed({
            args.selectedId?.let {
                listBottomSheetViewModel.getSelectedItemPosition(it)?.let { position ->
                    recyclerView.smoothScrollToPosition(position + 1)
                }
            }
        }, DELAY)
    }

    private fun initToggleListener() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. Only the
        // reported row is redrawn.
        listBottomSheetViewModel.changedPosition.observe(this) {
            listBottomSheetAdapter.notifyItemChanged(it)
        }
    }

    private fun handleItemClicked(v: View, position: Int) {
        // The result is set before the sheet closes, so the listener registered in show receives
        // the clicked Selectable under DATA.
        setFragmentResult(args.key, bundleOf(DATA to listBottomSheetViewModel.getSelectable(position)))
        try {
            // A sheet added by the activity overload has the tag and is dismissed. Otherwise it is
            // popped from the navigation stack. findNavController throws IllegalStateException
            // when no NavController is found, and that case falls back to dismiss.
            if (tag == "ListBottomSheetFragment") dismiss() else findNavController().navigateUp()
        } catch (e: IllegalStateException) {
            dismiss()
        }
    }
}
