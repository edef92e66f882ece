/*
 * A teacher-facing Android fragment that extends VcrFragment with a filterable list of virtual
 * classrooms and per-row actions. During view creation it stores a default "upcoming" filter in
 * the injected view model, and each page request then combines that filter id, the page number and
 * the quick filter key plus one. Tapping a row asks the view model for a session URL through
 * LiveData. The result goes by type and vendor to bottom sheets that can open the URL with an
 * ACTION_VIEW intent. The row menu leads to editing, gated by the vendor's canProceed flag, or
 * deleting, whose removed position comes back from the view model to the adapter. The filter
 * picker and the recording picker share the "default_request_key" result key, so the listener
 * registered last receives the choice.
 */
package com.dratelin.vcr.teacher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratelin.core.utils.android.setVisibleOrGone
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.main.SelectableImpl
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrSessionPassedConfirm
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.actionsheetbottomdialog.ActionDialog
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.dratelin.vcr.R
import com.dratelin.vcr.VcrAdapter
import com.dratelin.vcr.VcrFragment
import com.dratelin.vcr.VcrViewModel
import javax.inject.Inject

/**
 * Virtual classrooms list shown to teachers.
 */
class VcrTeacherFragment : VcrFragment() {
          /**
           * Container of the filter row, found in findViews. It stays null if the layout lacks the
           * id, so every use goes through a safe call.
           */
          private var filterConstraintLayoutList: ConstraintLayout? = null
          /**
           * Holds the title of the selected filter, written on startup in setDefaultFilter and
           * again whenever the picker returns a choice.
           */
          private var filterConstraintLayoutTextView: TextView? = null
          /**
           * Must already be injected when onViewCreated runs, because setDefaultFilter writes into
           * it before super.onViewCreated. The same instance is handed to the base class as
           * vcrViewModel.
           */
          @Inject
          lateinit var viewModel: VcrTeacherViewModel

          /**
           * The base class sees this instance through vcrAdapter, and initViewModelListeners sends
           * it row removals.
           */
          @Inject
          lateinit var adapter: VcrTeacherAdapter

          /**
           * Layout for this screen. It must contain the filter row and filter text ids that
           * findViews looks up.
           */
          override val layoutId = R.layout.fragment_vcr_teacher


          /**
           * findViews must come first because setDefaultFilter writes the filter title into the
           * text view it finds. The click listeners and the add-button visibility are set only
           * after the base class has finished its own setup.
           */
          override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                    // The default filter must be selected before the base class starts loading
                    findViews()
                    setDefaultFilter()
                    super.onViewCreated(view, savedInstanceState)
                    initListeners()
                    initViewModelListeners()
                    controlAddVisibility()


          }

          companion object {
                    /**
                     * Offset added to the quick filter key before use. Key "0" is sent as "1", and
                     * key "1" becomes 2, which is the value isOtherVcrs tests.
                     */
                    private const val NUMBERONE = 1
          }

          /**
           * Reads through Fragment.view, which is set once onCreateView has returned, so this
           * works from onViewCreated.
           */
          private fun findViews() {
                    filterConstraintLayoutList = view?.findViewById(R.id.activity_main_constraint_layout_filter)
                    filterConstraintLayoutTextView = view?.findViewById(R.id.activity_main_txtView_filter_text)
          }

          private fun initListeners() {
                    // The floating add button and the start button lead to the same
                    // create-classroom destination.
                    floatingActionButtonAdd?.setOnClickListener {
                              val directions = VcrTeacherFragmentDirections.createVCRActionDirection()
                              findNavController().navigate(directions)
                    }
                    startMaterialButton?.setOnClickListener {
                              val directions = VcrTeacherFragmentDirections.createVCRActionDirection()
                              findNavController().navigate(directions)
                    }
                    // A tap anywhere on the filter row opens the filter picker.
                    filterConstraintLayoutList?.setOnClickListener {
                              onFilterClicked()
                    }
          }

          /**
           * Builds each page request from three values: the filter id held in the view model, the
           * page number from the base class, and the quick filter key parsed as an integer plus
           * one. For key "1" the third argument is "2". If the quick filter view or its key is
           * null, the chain yields null and toString() sends the text "null".
           */
          override fun getVirtualClassRooms(pageNumber: Int) {
                    callVirtualClassRooms(
                              viewModel.getSelectedFilter()?.id,
                              pageNumber,
                              quickFilterView?.selectedFilterKey?.toInt()?.plus(NUMBERONE).toString()
                    )
          }


          /**
           * Picks the first filter, id "0" (upcoming), shows its title and stores it in the view
           * model, so the first page load already has a filter id.
           */
          private fun setDefaultFilter() {
                    val selectableFilter = getFilters()[0]
                    filterConstraintLayoutTextView?.text = selectableFilter.title
                    viewModel.setSelectedFilter(selectableFilter)
          }

          /**
           * The ids "0" and "1" are what the view model stores as the selected filter and what
           * getVirtualClassRooms sends as the first argument.
           */
          fun getFilters(): List<Selectable> {
                    return listOf(
                              SelectableImpl(
                                        "0",
                                        getString(R.string.fragment_filter_upcoming)
                              ),
                              SelectableImpl(
                                        "1",
                                        getString(R.string.fragment_filter_passed)
                              )
                    )
          }

          /**
           * Registers the result listener before navigating, then passes the same request key to
           * the list bottom sheet so its choice comes back here. Registering under a key replaces
           * any listener already held for that key. The current filter id goes along as
           * "selectedId" so the sheet can mark it.
           */
          private fun onFilterClicked() {
                    val title = getString(R.string.label_activity_filter)
                    val selectableList = getFilters().toTypedArray()
                    val selectedFilterId = viewModel.getSelectedFilter()?.id
                    setFragmentResultListener(
                              "default_request_key"
                    ) { _, bundle ->
                              val selectable = bundle["data"] as Selectable
                              filterConstraintLayoutTextView?.text = selectable.title
                              viewModel.setSelectedFilter(selectable)
                              // Reloads the list after the new filter is stored, since the request
                              // reads the filter from the view model.
                              getVirtualClassRooms()
                    }
                    findNavController().navigate(
                              com.dratelin.utils.R.id.listBottomSheetFragmentDirection,
                              bundleOf(
                                        "key" to "default_request_key",
                                        "title" to title,
                                        "selectableList" to selectableList,
                                        "selectedId" to selectedFilterId
                              )
                    )
          }

          /**
           * The base class works through this property and receives the teacher-specific view
           * model.
           */
          override val vcrViewModel: VcrViewModel
                    get() = viewModel

          /**
           * Gives the base class the injected teacher adapter.
           */
          override val vcrAdapter: VcrAdapter<*>
                    get() = adapter

          /**
           * True only when the quick filter key parses to 1 (1 + 1 == 2). A null view or key gives
           * null, which is not equal to 2, so the result is false.
           */
          override val isOtherVcrs: Boolean get() {
                    return quickFilterView?.selectedFilterKey?.toInt()?.plus(NUMBERONE) == 2
          }

          /**
           * A click on the row's "more" icon opens the action menu. Any other click on the row
           * requests a URL. Upcoming rows send their id with type "0", and all other rows send
           * their sessionCode with type "1". The id or sessionCode and the vendor are asserted
           * non-null with !!. The vendor is passed on so getVCRUrl can choose how to show the
           * result.
           */
          override fun handleItemClicked(view: View, position: Int) {
                    if (view.id == R.id.image_view_row_vcr_more) {
                              handleMoreClicked(view, position)
                    } else {
                              // If the view model has no item at this position, the click does
                              // nothing.
                              val vcr = viewModel.getVcr(position)
                              vcr?.run {
                                        if (vcr.isUpComing == true) {
                                                  getVCRUrl(vcr.id!!, "0", vcr.vendor!!)
                                        } else {
                                                  getVCRUrl(vcr.sessionCode!!, "1", vcr.vendor!!)
                                        }
                              }
                    }
          }

          /**
           * Opens a two-action menu for the row. The position is captured in the listener so the
           * chosen action works on the same row.
           */
          private fun handleMoreClicked(view: View, position: Int) {
                    ActionDialog(requireContext()).run {
                              setTitle(getString(R.string.choose_option))
                              addAction(getString(R.string.edit))
                              addAction(getString(R.string.delete), true)
                              show()
                              setEventListener(object : ActionDialog.OnEventListener {
                                        override fun onActionItemClick(
                                                  dialog: ActionDialog,
                                                  item: ActionDialog.ActionItem,
                                                  itemPosition: Int
                                        ) {
                                                  // Branches by comparing the item title with the same
                                                  // string resources used to build the menu. A title
                                                  // matching neither resource does nothing.
                                                  when (item.title) {
                                                            getString(R.string.edit) -> handleEditItemClicked(position)
                                                            getString(R.string.delete) -> handleDeleteItemClicked(position)
                                                  }
                                        }

                                        // Cancelling the menu needs no handling.
                                        override fun onCancelItemClick(dialog: ActionDialog) {
                                        }
                              })
                    }
          }


          /**
           * Each call adds a fresh observer to the LiveData returned by the view model, bound to
           * the view lifecycle. Loading states are ignored. A success with type "0" goes to the
           * upcoming handler. Type "1" goes to showAllZoom when the vendor id is "2" and to the
           * passed handler for any other vendor.
           */
          private fun getVCRUrl(vcrId: String, type: String, vendor: Vendor) {
                    viewModel.getVCRURL(vcrId, type).observe(
                              viewLifecycleOwner,
                              object : Observer<Resource> {
                                        override fun onChanged(resource: Resource) {
                                                  if (resource is Resource.Loading) {
                                                  } else if (resource is Resource.Success<*>) {
                                                            if (type == "0") {
                                                                      handleUpComingSuccessVcrUrl(resource)
                                                            } else if (type == "1") {
                                                                      if (vendor.id == "2") {
                                                                                showAllZoom(resource)
                                                                      } else {
                                                                                handlePassedSuccessVcrUrl(resource)
                                                                      }
                                                            }
                                                  } else if (resource is Resource.Error<*>) {
                                                            // Shows the error's own message, or its cause's
                                                            // message when the first is null.
                                                            MessageBottomSheetFragment.show(
                                                                      fragment = this@VcrTeacherFragment,
                                                                      message = resource.error.message
                                                                                ?: resource.error.cause?.message,
                                                                      image = R.drawable.ic_info,
                                                                      buttonLeftText = getString(R.string.close)
                                                            )
                                                  }
                                        }
                              }
                    )
          }

          /**
           * Reads the success data as a list of passed sessions. With exactly one entry it reuses
           * the single-recording dialog. With zero entries, several entries or null data it opens
           * a picker instead. For example, three recordings give a three-row picker, and the
           * chosen row's URL opens in a viewer.
           */
          private fun showAllZoom(resource: Resource) {
                    val value =
                              (resource.element() as BaseWrapper<*>?)?.data as List<VcrSessionPassedConfirm>?
                    val valueList = value?.toTypedArray()
                    if (valueList?.size == 1) {
                              handlePassedSuccessVcrUrl(resource)
                    } else {
                              // Each session is cast to Selectable so the list bottom sheet can
                              // show it. Null data becomes an empty array.
                              val selectableListSelectable =
                                        valueList?.map { it as Selectable }?.toTypedArray() ?: emptyArray()
                              // Uses the same key as the filter picker, so this listener replaces
                              // the filter one. onFilterClicked registers its own listener again
                              // on the next filter tap.
                              setFragmentResultListener(
                                        "default_request_key"
                              ) { _, bundle ->
                                        val selectable =
                                                  bundle["data"] as VcrSessionPassedConfirm
                                        // A chosen recording with a URL opens it through
                                        // ACTION_VIEW. A null or empty URL shows a short "no
                                        // record" toast instead.
                                        if (selectable.url.isNullOrEmpty().not()) {
                                                  val webpage = Uri.parse(selectable.url)
                                                  val intent =
                                                            Intent(Intent.ACTION_VIEW, webpage)
                                                  startActivity(intent)
                                        } else {
                                                  Toast.makeText(
                                                            context,
                                                            getString(R.string.no_record_found),
                                                            Toast.LENGTH_SHORT
                                                  ).show()
                                        }
                              }
                              findNavController().navigate(
                                        com.dratelin.utils.R.id.listBottomSheetFragmentDirection,
                                        bundleOf(
                                                  "key" to "default_request_key",
                                                  "title" to getString(R.string.recorded),
                                                  "selectableList" to selectableListSelectable,
                                                  "selectedId" to null
                                        )
                              )
                    }
          }

          /**
           * Reads the success data as a single confirm response. A non-empty sessionUrl gives a
           * dialog with a launch button. Otherwise the dialog has only a close button, so tapping
           * it never matches the launch or view text and no intent starts.
           */
          private fun handleUpComingSuccessVcrUrl(resource: Resource) {
                    val data =
                              (resource.element() as BaseWrapper<*>?)?.data as VcrConfirmResponse?
                    if (data != null && data.sessionUrl != null && data.sessionUrl!!.isNotEmpty() && data.sessionUrl!!.length > 0) {
                              showSuccessOrErrorVcrDialog(
                                        data.sessionUrl!!,
                                        getString(R.string.title_student_vcr_bottom_sheet),
                                        getString(R.string.label_button_vcr_confirm_bottom_launch)
                              )
                    } else {
                              showSuccessOrErrorVcrDialog(
                                        data?.sessionUrl,
                                        getString(R.string.no_record_found),
                                        getString(R.string.close)
                              )
                    }
          }

          /**
           * Only the first session in the list is used. Null data or an empty list leads to the
           * "no record" dialog with a null URL.
           */
          private fun handlePassedSuccessVcrUrl(resource: Resource) {
                    val data =
                              (resource.element() as BaseWrapper<*>?)?.data as List<VcrSessionPassedConfirm>?
                    val url = data?.firstOrNull()?.url
                    if (url.isNullOrEmpty().not()) {
                              showSuccessOrErrorVcrDialog(
                                        url!!,
                                        getString(R.string.title_student_vcr_bottom_sheet_view),
                                        getString(R.string.label_button_vcr_confirm_bottom_view)
                              )
                    } else {
                              showSuccessOrErrorVcrDialog(
                                        null,
                                        getString(R.string.no_record_found),
                                        getString(R.string.close)
                              )
                    }
          }

          /**
           * The button callback receives the button text, and that text decides the action. Only
           * the launch or view labels open sessionUrl with ACTION_VIEW. The close label falls
           * through and starts nothing.
           */
          private fun showSuccessOrErrorVcrDialog(
                    sessionUrl: String?,
                    title: String?,
                    buttonLeftText: String?
          ) {
                    MessageBottomSheetFragment.show(
                              fragment = this,
                              title = title,
                              image = R.drawable.ic_info,
                              buttonLeftText = buttonLeftText
                    ) {
                              if (it == getString(R.string.label_button_vcr_confirm_bottom_launch) || it == getString(
                                                  R.string.label_button_vcr_confirm_bottom_view
                                        )
                              ) {
                                        val intent =
                                                  Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(sessionUrl)
                                                  )
                                        startActivity(intent)
                              }
                    }
          }


          /**
           * Looks up the row twice to get the classroom id and the vendor id, either of which may
           * be null, then asks for the details. Each call adds a new observer on the view
           * lifecycle.
           */
          private fun handleEditItemClicked(position: Int) {
                    val vcrId = viewModel.getVcr(position)?.id
                    val vendorId = viewModel.getVcr(position)?.vendor?.id
                    viewModel.getVcrDetails(vcrId, vendorId).observe(viewLifecycleOwner) {
                              handleVcrStatusResource(it, position)
                    }
          }

          /**
           * Loading states are ignored. A success is cast unchecked to a wrapped VcrResponse
           * before it is handled.
           */
          private fun handleVcrStatusResource(resource: Resource, position: Int) {
                    if (resource is Resource.Success<*>) {
                              @Suppress("UNCHECKED_CAST")
                              handleVcrStatusSuccessResource(resource as Resource.Success<BaseWrapper<VcrResponse>>)
                    } else if (resource is Resource.Error<*>) {
                              handleVcrStatusErrorResource(resource)
                    }
          }

          /**
           * Null data does nothing. Editing is allowed only when canProceed is exactly true. False
           * or null shows the vendor status message instead.
           */
          private fun handleVcrStatusSuccessResource(resource: Resource.Success<BaseWrapper<VcrResponse>>) {
                    val vcrResource = resource.data?.data
                    if (vcrResource != null) {
                              val canProceed = vcrResource.vendor?.vcrStatusWrapper?.canProceed
                              val canAddVcr = canProceed == true
                              if (canAddVcr) {
                                        navigateToAddVcr(vcrResource)
                              } else {
                                        showMessageBottomSheetFragment(vcrResource)
                              }
                    }
          }

          /**
           * Passes the classroom title and the full response as navigation arguments to the add
           * screen.
           */
          private fun navigateToAddVcr(vcrResponse: VcrResponse) {
                    val directions = VcrTeacherFragmentDirections.addVcrDirection(
                              title = vcrResponse.title,
                              vcr = vcrResponse
                    )
                    findNavController().navigate(directions)
          }

          /**
           * Shows the vendor status message, which may be null, with only a close button.
           */
          private fun showMessageBottomSheetFragment(vcrResponse: VcrResponse) {
                    MessageBottomSheetFragment.show(
                              fragment = this,
                              image = R.drawable.ic_info,
                              message = vcrResponse.vendor?.vcrStatusWrapper?.message,
                              buttonLeftText = getString(R.string.close)
                    )
          }

          /**
           * Shows the error's message with only a close button, and offers no retry.
           */
          private fun handleVcrStatusErrorResource(resource: Resource.Error<*>) {
                    MessageBottomSheetFragment.show(
                              fragment = this,
                              image = R.drawable.ic_info,
                              message = resource.error.message,
                              buttonLeftText = getString(R.string.close)
                    )
          }

          /**
           * The classroom title is read into the message when the dialog is built. Confirming
           * deletes by position through the view model, and the row removal arrives later through
           * notifyItemRemovedLiveData. The negative button has no listener and only dismisses the
           * dialog.
           */
          private fun handleDeleteItemClicked(position: Int) {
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

          /**
           * The removed position comes from the view model after a delete, so the adapter animates
           * just that row. Observed with the view lifecycle as owner, as it is registered from
           * onViewCreated.
           */
          private fun initViewModelListeners() {
                    viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) {
                              adapter.notifyItemRemoved(it)
                    }
          }

          /**
           * Gives the base class the teacher-specific array of quick filter entry values.
           */
          override fun entriesValues() = R.array.vcr_filter_teacher_entry_values
          /**
           * The add button is visible only when prefs.isCurrentSemester is true. Otherwise it is
           * gone and takes no space.
           */
          private fun controlAddVisibility() {
                    floatingActionButtonAdd?.setVisibleOrGone(prefs.isCurrentSemester)
          }

          /**
           * Turns on the base class's merged view for this teacher list.
           */
          override val isEnableMergedView: Boolean get() {
                    return true
          }
}
