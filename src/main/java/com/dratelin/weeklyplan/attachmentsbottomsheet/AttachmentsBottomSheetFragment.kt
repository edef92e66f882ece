/*
 * Shows a list of attachments in a bottom sheet that opens fully expanded and cannot be swiped
 * away. The list comes from the fragment's arguments, filled either by navigation or by show().
 * The injected adapter renders the list, and a row tap either opens the attachment detail screen
 * or shows a toast for unsupported types.
 */
package com.dratelin.weeklyplan.attachmentsbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.weeklyplan.PlansHandlers
import com.dratelin.weeklyplan.R
import com.dratelin.weeklyplan.WeeklyPlanFragmentDirections
import com.dratelin.weeklyplan.databinding.BottomSheetAttachmentsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class AttachmentsBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), PlansHandlers {

    companion object {
        private const val ATTACHMENTS = "attachments"


        /**
         * Creates the sheet outside the navigation graph by storing the list as an array in the
         * arguments bundle, which is where navArgs later reads args from; a null list stores a
         * null value.
         */
        fun show(fragmentManager: FragmentManager, attachments: List<Attachment>?) {
            val fragment = AttachmentsBottomSheetFragment()
            fragment.arguments = bundleOf(ATTACHMENTS to attachments?.toTypedArray())
            fragment.show(fragmentManager, "AttachmentsBottomSheetFragment")
        }
    }

    @Inject
    lateinit var attachmentsAdapter: WeeklyAttachmentsAdapter
    private lateinit var attachmentsRecyclerView: RecyclerView
    private var rootView: View? = null
    override val layoutId: Int = R.layout.bottom_sheet_attachments
    val args: AttachmentsBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before setupRecyclerView, because attachmentsRecyclerView is lateinit
        // and reading it while unassigned throws.
        findViews()
        bindData()
        setupRecyclerView()
        initAdaptersListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs when the dialog is shown, after its content is in place, so the Material bottom
        // sheet container can be looked up.
        dialog.setOnShowListener {
            val bottomSheetInternal = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // Expanding and turning off hiding opens the sheet at full height and stops a downward
            // drag from dismissing it.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            imageViewClose?.isEnabled = true
            imageViewClose?.setOnClickListener {
                dialog.dismiss()
            }
        }
        return dialog
    }

    private fun findViews() {
        view?.apply {
            attachmentsRecyclerView = findViewById(R.id.recycler_view_weekly_attachments)
        }

    }

    private fun bindData() {
        bind<BottomSheetAttachmentsBinding> {
            it?.plansHandlers = this
        }
    }

    private fun setupRecyclerView() {
        attachmentsRecyclerView.adapter = attachmentsAdapter
    }

    private fun initAdaptersListeners() {
        // Each field is read from args at the tapped position, so the adapter's positions must
        // follow the order of args.attachments.
        attachmentsAdapter.setOnItemClickListener { _, position ->
            val type = args.attachments?.get(position)?.contentType
            val contentID = args.attachments?.get(position)?.id
            // A missing attachment or colour falls back to GRAY.
            val backgroundColor =
                args.attachments?.get(position)?.backgroundColor ?: BackgroundColor.GRAY

            // Both unsupported constants lead to the toast; any other type navigates to the detail
            // destination with the attachment and its colour.
            if (type != AttachmentTypes.UNSUPPORTED && type != AttachmentTypes.UNSUPPORTED_VARIANT) {
                findNavController().navigate(
                    WeeklyPlanFragmentDirections.actionNavigationFragmentMainActivityAttachmentDetails(
                        args.attachments?.get(position),
                        backgroundColor = backgroundColor
                    )
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.toast_dlp_type),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Both handlers, reached through plansHandlers in the binding, simply dismiss the sheet.
     */
    override fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onOKButtonClicked() {
        dismiss()
    }

    override fun enableDependencyInjection(): Boolean =  true

}
