/*
 * Shows one assignment's details and lets the user start it or view its answers. On view creation
 * it stores its views in nullable fields, attaches listeners to them, then observes the view
 * model's details stream. Each emitted Resource is routed to a handler: loading swaps the progress
 * bar and content, success binds the assignment into the data-binding layout and may relabel the
 * action button, and error goes to the error view, whose retry starts the observation again. The
 * view fields are set in findViews and cleared in onDestroyView.
 */
package com.dratelin.assignments.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.LottieAnimationView
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.FragmentAssignmentDetailsBinding
import com.dratelin.assignments.rating.RatingBottomSheet
import com.dratelin.assignments.solve.SolveAssignmentFragmentArgs
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs

import javax.inject.Inject

@Screen(" Assignment Details")
class AssignmentDetailsFragment : BaseBindingFragment() {

    private var linearLayoutContent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var linearLayoutRating: LinearLayout? = null
    private var ratingBar: RatingBar? = null
    private var animationView: LottieAnimationView? = null
    private var textViewCongrats: TextView? = null
    private var buttonAction: Button? = null

    @Inject
    lateinit var viewModel: AssignmentDetailsViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int
        get() = R.layout.fragment_assignment_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before initListeners, because the listeners attach to the fields it
        // sets; getDetails runs last so results reach views that are already found.
        findViews()
        initListeners()
        getDetails()
    }

    private fun findViews() {
        linearLayoutContent = view?.findViewById(R.id.linear_layout_fragment_assignment_details_content)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assignment_details)
        errorView = view?.findViewById(R.id.error_view_fragment_assignment_details)
        linearLayoutRating = view?.findViewById(R.id.linear_layout_fragment_assignment_details_rating)
        ratingBar = view?.findViewById(R.id.rating_bar_fragment_assignment_details_rating)
        animationView = view?.findViewById(R.id.animation_view_fragment_assignment_details)
        textViewCongrats = view?.findViewById(R.id.text_view_fragment_assignment_details_congrats)
        buttonAction = view?.findViewById(R.id.button_fragment_assignment_details_action)

        // Hide the rating layout if the user is a guardian or the assignment is launched
        if (prefs.userRole == UserRole.GUARDIAN || viewModel.assignment?.status == AssignmentStatus.LAUNCH) {
            // This check reads viewModel.assignment only once, when the view is created; if it is
            // still null, the status test is false and non-guardians keep the rating layout
            // visible.
            linearLayoutRating?.visibility = View.GONE
        }
    }

    private fun initListeners() {
        // Each retry calls observe again with this fragment as the owner.
        errorView?.setOnRetryClickListener {
            getDetails()
        }
        linearLayoutRating?.setOnClickListener {
            // The sheet is shown through childFragmentManager, so it belongs to this fragment
            // rather than to the activity.
            RatingBottomSheet.show(childFragmentManager) {
            }
        }
        // A tap on the animation hides it together with the congratulations text.
        animationView?.setOnClickListener {
            animationView?.visibility = View.GONE
            textViewCongrats?.visibility = View.GONE
        }
        buttonAction?.setOnClickListener {
            // A launched assignment always goes to the solve screen; any other status goes there
            // only when canShowAnswers() is true, and otherwise gets the denial dialog.
            if (viewModel.assignment?.status == AssignmentStatus.LAUNCH || viewModel.canShowAnswers()) {
                startExamOrShowAnswers()
            } else {
                showAnswersAccessDeniedMessage()
            }
        }
    }

    private fun showAnswersAccessDeniedMessage() {
        // The positive button has a null listener, so OK only dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_dialog_answers_access_denied)
            .setMessage(R.string.message_dialog_answers_access_denied)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun getDetails() {
        // A null emission reaches handleResource and is ignored there.
        viewModel.getAssignmentDetails().observe(this, ::handleResource)
    }

    private fun handleResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<Assignment>>)
            is Resource.Error<*> -> handleErrorResource(resource)
            null -> {}
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show = true shows the spinner and hides the content, and show = false does the reverse,
        // so exactly one of the two is visible.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            linearLayoutContent?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<Assignment>>) {
        bind<FragmentAssignmentDetailsBinding> {
            // The binding is nullable, so nothing is bound when it is null; a null wrapper or null
            // payload binds a null assignment.
            this?.assignment = resource.data?.data
        }
        // The label changes only when answers are allowed; otherwise the button keeps the text
        // from the layout.
        if (viewModel.canShowAnswers()) {
            buttonAction?.setText(R.string.button_show_answers)
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the fields after the view is destroyed keeps the fragment from holding views
        // that are no longer shown.
        errorView = null
        progressBar = null
        linearLayoutContent = null
        linearLayoutRating = null
        ratingBar = null
        animationView = null
        textViewCongrats = null
        buttonAction = null
    }

    /**
     * Opens the solve screen for the held assignment: a launched one to answer it, a graded one to
     * see its answers.
     */
    private fun startExamOrShowAnswers() {
        // The destination id comes from the navigation module's R class, and the held assignment
        // is passed on even if it is null.
        findNavController().navigate(
            com.dratelin.navigation.R.id.solveAssignmentDirection,
            SolveAssignmentFragmentArgs(viewModel.assignment).toBundle()
        )
    }
}
