/*
 * Admin screen for virtual classrooms that extends VcrFragment and gives it an injected view model
 * and adapter, plus the paging call. A row tap asks the view model for a session URL, using type
 * "0" with the id for upcoming rows and type "1" with the session code otherwise. The LiveData
 * result is routed to a bottom sheet that can open the URL with ACTION_VIEW, or to a list of
 * recordings. The row's overflow menu offers edit, which navigates with a copy of the item, and
 * delete, which confirms first and then asks the view model to remove the row. Removals come back
 * through LiveData so the adapter can animate them.
 */
package com.dratelin.vcr.admin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrSessionPassedConfirm
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.dratelin.vcr.VcrAdapter
import com.dratelin.vcr.VcrFragment
import com.dratelin.vcr.VcrViewModel
import com.dratelin.vcr.R
import com.dratelin.vcr.teacherlist.TeacherListFragment
import javax.inject.Inject

class VcrAdminFragment : VcrFragment() {

    @Inject
    lateinit var adapter: VcrAdminAdapter

    @Inject
    lateinit var viewModel: VcrAdminViewModel

    companion object {
        private const val NUMBERONE = 1
    }

    /**
     * Hands the injected instances to the base class, so the base class and this screen work on
     * the same view model and adapter; both are lateinit and must be injected before the base
     * class reads them.
     */
    override val vcrViewModel: VcrViewModel
        get() = viewModel

    override val vcrAdapter: VcrAdapter<*>
        get() = adapter

    override val isEnableMergedView: Boolean
        get() = false

    /**
     * Each page request carries the quick filter's selected key, or null when the filter view is
     * absent.
     */
    override fun getVirtualClassRooms(pageNumber: Int) {
        callVirtualClassRooms(filterKey = quickFilterView?.selectedFilterKey, pageNumber = pageNumber)
    }

    /**
     * super runs first; the listener setup below then touches views that are nullable and so
     * guarded with ?.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initViewModelListeners()
        showAddVcrUI()
    }

    /**
     * The more icon opens the popup menu; any other tap on a row with a non-null item fetches its
     * URL. The id, session code and vendor are force-unwrapped with !!. The type string passed
     * here later chooses the success handler in getVCRUrl.
     */
    override fun handleItemClicked(view: View, position: Int) {
        if (view.id == R.id.image_view_row_vcr_more) {
            handleMoreClicked(view, position)
        } else {
            val vcr = viewModel.getVcr(position)
            if (vcr != null) {
                if (vcr.isUpComing == true) {
                    getVCRUrl(vcr.id!!, "0", vcr.vendor!!)
                } else {
                    getVCRUrl(vcr.sessionCode!!, "1", vcr.vendor!!)
                }
            }
        }
    }

    private fun initListeners() {
        // The add button first asks for a teacher, and only a picked teacher leads to the create
        // screen, passed as the direction argument.
        floatingActionButtonAdd?.setOnClickListener {
            TeacherListFragment.show(
                fragment = this,
                title = getString(R.string.select_teacher)
            ) { _, teacher ->
                val direction = VcrAdminFragmentDirections.createVCRActionDirection(teacher)
                findNavController().navigate(direction)
            }
        }
        // The start button opens the same create screen without a teacher argument.
        startMaterialButton?.setOnClickListener{
            findNavController().navigate(
                VcrAdminFragmentDirections.createVCRActionDirection()
            )
        }
    }
    private fun showAddVcrUI() {
        constraintLayoutAddVCR?.isVisible = true
    }
    private fun handleMoreClicked(view: View, position: Int) {
        val popup = PopupMenu(requireContext(), view)
        popup.menuInflater.inflate(R.menu.menu_vcr_teacher_actions, popup.menu)
        // The listener returns true for every item, so clicks on ids not matched below are
        // consumed as well.
        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.item_menu_vcr_teacher_actions_edit -> handleEditItemClicked(position)
                R.id.item_menu_vcr_teacher_actions_delete -> handleDeleteItemClicked(position)
            }
            true
        }
        popup.show()
    }

    /**
     * Each call adds a new observer tied to the view lifecycle. Loading is ignored. An error shows
     * the error's message, falling back to its cause's message.
     */
    private fun getVCRUrl(id: String, type: String, vendor: Vendor) {
        val vcrurl = viewModel.getVCRURL(id, type)
        vcrurl.observe(this.viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Error<*> -> {
                    val message = it.error.message ?: it.error.cause?.message
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        image = R.drawable.ic_info,
                        message = message,
                        buttonLeftText = getString(R.string.close),
                    )
                }
                is Resource.Success<*> -> {
                    if (type == "0") {
                        handleUpComingSuccessVcrUrl(it)
                    } else if (type == "1") {
                        // Vendor "2" may return several recordings for one session
                        if (vendor.id == "2") {
                            showAllZoom(it)
                        } else {
                            handlePassedSuccessVcrUrl(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The response is read as a list of past sessions. With exactly one entry it behaves like
     * handlePassedSuccessVcrUrl. With zero or several entries it shows a pick list. If the element
     * is null, the size comparison (null == 1) is false, so an empty list sheet is shown.
     */
    fun showAllZoom(resource: Resource) {
        val vcrResponseLists =
            resource.element<BaseWrapper<List<VcrSessionPassedConfirm>>>()?.data?.toTypedArray()
        if (vcrResponseLists?.size == NUMBERONE) {
            handlePassedSuccessVcrUrl(resource)
        } else {
            val title = getString(R.string.recorded)
            // Each entry is cast to Selectable so that the list sheet can display it and hand it
            // back in the callback.
            val selectableList = vcrResponseLists?.map { it as Selectable }
            ListBottomSheetFragment.show(
                fragment = this,
                title = title,
                selectableList = selectableList?.toTypedArray() ?: emptyArray(),
                selectedId = null
            ) { _, data: Selectable ->
                val vcrSessionPassedConfirm = data as VcrSessionPassedConfirm
                // A picked recording with a URL opens with ACTION_VIEW; one without a URL only
                // shows a short toast.
                if (!vcrSessionPassedConfirm.url.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(vcrSessionPassedConfirm.url)
                    startActivity(intent)
                } else {
                    Toast.makeText(context, getString(R.string.no_record_found), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * An upcoming session yields a single confirm response. A non-empty sessionUrl gets the launch
     * dialog, while a null or empty one gets the no-record dialog with a close button.
     */
    fun handleUpComingSuccessVcrUrl(resource: Resource) {
        val sessionUrl = resource.element<BaseWrapper<VcrConfirmResponse>>()?.data?.sessionUrl
        if (!sessionUrl.isNullOrEmpty()) {
            showSuccessOrErrorVcrDialog(sessionUrl, getString(R.string.title_student_vcr_bottom_sheet), getString(R.string.label_button_vcr_confirm_bottom_launch))
        } else {
            // The close label does not match the launch or view labels, so this dialog never opens
            // the URL.
            showSuccessOrErrorVcrDialog(sessionUrl, getString(R.string.no_record_found), getString(R.string.close))
        }
    }

    /**
     * Only the first recording is used; an empty or null list leads to the no-record dialog.
     */
    fun handlePassedSuccessVcrUrl(resource: Resource) {
        val data = resource.element<BaseWrapper<List<VcrSessionPassedConfirm>>>()?.data
        val vcrSessionPassedConfirm = data?.firstOrNull()
        val url = vcrSessionPassedConfirm?.url
        if (!url.isNullOrEmpty()) {
            showSuccessOrErrorVcrDialog(url, getString(R.string.title_student_vcr_bottom_sheet_view), getString(R.string.label_button_vcr_confirm_bottom_view))
        } else {
            showSuccessOrErrorVcrDialog(null, getString(R.string.no_record_found), getString(R.string.close))
        }
    }

    /**
     * The callback receives the pressed button's text. Only the launch or view labels open the
     * URL, so dialogs built with the close label just dismiss. The match is made on the displayed
     * string.
     */
    private fun showSuccessOrErrorVcrDialog(url: String?, title: String, buttonLeftText: String) {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_info,
            title = title,
            buttonLeftText = buttonLeftText
        ) { text ->
            if (text == getString(R.string.label_button_vcr_confirm_bottom_launch) || text == getString(
                    R.string.label_button_vcr_confirm_bottom_view)
            ) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }

    private fun handleEditItemClicked(position: Int) {
        // copy() gives the edit screen its own instance instead of the one the view model holds.
        val vcr = viewModel.getVcr(position)?.copy()
        val direction = VcrAdminFragmentDirections.addVcrDirection(
            title = vcr?.title,
            teacher = null,
            vcr = vcr
        )
        findNavController().navigate(direction)
    }

    private fun handleDeleteItemClicked(position: Int) {
        // The message embeds the row's title. Deletion uses the position captured when the menu
        // was opened, and the actual removal is reported back through notifyItemRemovedLiveData.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_vcr_dialog)
            .setMessage(
                getString(
                    R.string.message_delete_vcr_dialog,
                    viewModel.getVcr(position)?.title
                )
            )
            .setPositiveButton(R.string.button_positive_delete_vcr_dialog) { _, _ ->
                viewModel.deleteVcr(position)
            }
            .setNegativeButton(R.string.button_negative_delete_vcr_dialog, null)
            .show()
    }

    private fun initViewModelListeners() {
        // Observed with the view lifecycle as owner from onViewCreated, so the
        // adapter animates a single row removal rather than reloading the list.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) { position ->
            adapter.notifyItemRemoved(position)
        }
    }

    /**
     * Returns the array resource id of filter entry values for this screen.
     */
    override fun entriesValues(): Int {
        return R.array.vcr_filter_entry_values
    }
}
