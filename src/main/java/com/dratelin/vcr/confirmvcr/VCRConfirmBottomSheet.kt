/*
 * Shows a student's VCR session sheet. It reads the VCR type and id passed by show(), asks the
 * view model for the session link, and opens that link in a browser when the button is tapped.
 * onViewCreated must read the arguments before findViews, because findViews picks the title and
 * button text from type. findViews must in turn run before initListeners, whose callbacks write
 * into the found views. Loading, success and error results from the observed Resource stream each
 * reshape the button: a spinner while loading, an enabled button once a non-empty link arrives,
 * and a hidden button with the error text on failure.
 */
package com.dratelin.vcr.confirmvcr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrSessionPassedConfirm
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.vcr.R
import javax.inject.Inject

/**
 * Modal bottom sheet to display the vcr launch button for student.
 */
class VCRConfirmBottomSheet : BaseBottomSheetDialogFragment() {

    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null
    private var labelViewBottomSheet: TextView? = null

    /**
     * Stays "" when no argument was passed; only "0" and "1" select texts in findViews.
     */
    private var type = ""
    private var vcrId = ""
    private var buttonText = ""
    /**
     * Filled only by handleSuccessResource, so a tap before any success parses an empty string.
     */
    private var sessionUrl = ""

    @Inject
    lateinit var viewModel: VCRConfirmViewModel

    override val layoutId: Int
        get() = R.layout.sheet_vcr_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString returns null for a missing or null argument, and let then leaves the default
        // value in place.
        arguments?.getString(KEY_VCR_TYPE)?.let { type = it }
        arguments?.getString(KEY_VCR_ID)?.let { vcrId = it }

        findViews()
        initListeners()
    }

    /**
     * To find views in fragment's layout.
     */
    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_vcr_confirm_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
        labelViewBottomSheet = view?.findViewById(R.id.text_view_bottom_sheet_vcr_confirm_title)
        // For any other type, buttonText stays empty and the title keeps its layout text, so the
        // button shows no text once loading ends.
        if (type == "0") {
            buttonText = getString(R.string.label_button_vcr_confirm_bottom_launch)
            labelViewBottomSheet?.text = getString(R.string.title_student_vcr_bottom_sheet)
        } else if (type == "1") {
            buttonText = getString(R.string.label_button_vcr_confirm_bottom_view)
            labelViewBottomSheet?.text = getString(R.string.title_student_vcr_bottom_sheet_view)
        }
    }

    private fun initListeners() {
        // Opens the session URL in an external viewer
        buttonSubmit?.setOnClickListener {
            val defaultBrowser = Intent(Intent.ACTION_VIEW)
            defaultBrowser.data = Uri.parse(sessionUrl)
            startActivity(defaultBrowser)
        }

        // The fragment is the lifecycle owner, so results are delivered only while it is at least
        // started.
        viewModel.getVCRURL(vcrId, type).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource) {
        // The Success cast is unchecked because of generic erasure. A wrapper carrying a list of
        // recordings therefore still reaches handleSuccessResource, which checks the payload's
        // real type.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<VcrConfirmResponse>>)
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, the text is cleared and the button disabled so the spinner shows alone.
        // The false branch restores the text but leaves re-enabling to the success handler.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.text = null
            buttonSubmit?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.text = buttonText
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<VcrConfirmResponse>>) {
        progressBar?.visibility = View.GONE
        buttonSubmit?.setText(R.string.label_button_vcr_confirm_bottom_launch)
        buttonSubmit?.isEnabled = true

        // A missing sessionUrl keeps the previous value, which starts out as an empty string.
        // A passed session answers with its recordings (a list): the first one's link is opened.
        val data: Any? = (resource.data as BaseWrapper<*>?)?.data
        ((data as? VcrConfirmResponse)?.sessionUrl ?: ((data as? List<*>)?.firstOrNull() as? VcrSessionPassedConfirm)?.url)
            ?.let { sessionUrl = it }

        // Without a session URL there is nothing to open
        if (sessionUrl.isEmpty()) {
            // Example: a passed session with an empty recordings list makes firstOrNull() return
            // null. On a first load sessionUrl then stays "", so the button is disabled and the
            // user sees the toast.
            buttonSubmit?.isEnabled = false
            Toast.makeText(context, getString(R.string.no_record_found) ?: "",
                Toast.LENGTH_LONG).show()
        } else {
            buttonSubmit?.isEnabled = true
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, while the title is
        // replaced by the error message.
        buttonSubmit?.visibility = View.INVISIBLE
        labelViewBottomSheet?.text = resource.error.message
    }

    companion object {
        private const val KEY_VCR_ID = "vcrId"
        private const val KEY_VCR_TYPE = "vcrType"

        /**
         * Both values may be null; bundleOf stores them as null entries, which onViewCreated then
         * skips.
         */
        fun show(fragmentManager: FragmentManager, type: String?, vcrId: String?) {
            VCRConfirmBottomSheet().apply {
                arguments = bundleOf(KEY_VCR_TYPE to type, KEY_VCR_ID to vcrId)
            }.show(fragmentManager, "")
        }
    }
}
