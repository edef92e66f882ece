/*
 * Lets the user narrow a content library by grade, subject and chapter through three linked
 * dropdowns, and returns the chosen filter to the screen that opened it. The companion's show
 * registers two fragment-result listeners on the calling fragment, then navigates here with an
 * optional starting filter. This fragment edits a private copy of that filter. Each dropdown pick
 * turns a title back into a model object through the view model, and picking a grade or subject
 * loads the next level's list. Done posts the filter under one key and navigates up, and every
 * destruction of the view posts a dismissal flag under another key.
 */
package com.dratelin.partnerscontentlibrary.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parentlibrary.Chapter
import com.dratelin.data.models.parentlibrary.Grade
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter
import com.dratelin.data.models.parentlibrary.Subject
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.partnerscontentlibrary.ContentLibraryFragmentDirections
import com.dratelin.partnerscontentlibrary.R
import com.dratelin.partnerscontentlibrary.databinding.FragmentPartnerLibraryFilterBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

/**
 * Registers itself as the layout's handler in bindData, so the layout can call onResetClicked.
 */
class PartnerLibraryFilterFragment : BaseBindingFragment(), PartnerLibraryFilterHandler {

    @Inject
    lateinit var viewModel: PartnerLibraryFilterViewModel

    @Inject
    lateinit var prefs: Prefs

    private val args: PartnerLibraryFilterFragmentArgs by navArgs()
    private lateinit var progressBar: ProgressBar
    private lateinit var gradesTextInputLayout: TextInputLayout
    private lateinit var subjectsTextInputLayout: TextInputLayout
    private lateinit var chaptersTextInputLayout: TextInputLayout
    private lateinit var gradesAutoCompleteTextView: AppCompatAutoCompleteTextView
    private lateinit var subjectsAutoCompleteTextView: AppCompatAutoCompleteTextView
    private lateinit var chaptersAutoCompleteTextView: AppCompatAutoCompleteTextView
    /**
     * The working filter that the dropdowns and both menu actions act on. It is given a non-null
     * value in setParentContentLibraryFilter and again on each reset, so Done sends a real object.
     */
    private var parentLibraryFilter: ParentLibraryFilter? = null

    /**
     * The adapters hold only title strings, so each click handler passes the chosen title to the
     * view model to get the matching model object back.
     */
    private var gradesAdapter: ArrayAdapter<String>? = null
    private var subjectsAdapter: ArrayAdapter<String>? = null
    private var chaptersAdapter: ArrayAdapter<String>? = null

    override val layoutId: Int = R.layout.fragment_partner_library_filter

    /**
     * Without this call the fragment gets no onCreateOptionsMenu call, and the reset and Done
     * items never appear.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The filter must be set before bindData, because the binding reads it. The loads started in
     * setParentContentLibraryFilter reach findViews' lateinit views only when results arrive.
     * LiveData delivers nothing until the owner is started, which comes after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setParentContentLibraryFilter()
        bindData()
        findViews()
        setupGradesAdapter()
        setupSubjectsAdapter()
        setupChaptersAdapter()

        // Students and guardians never load grades. They go straight to subjects, queried with
        // whatever grade the filter holds, which is null for a new filter.
        if (prefs.userRole != UserRole.STUDENT &&
            prefs.userRole != UserRole.GUARDIAN
        )
            getGrades()
        else getSubjects()
    }

    private fun setParentContentLibraryFilter() {
        // The argument is copied so edits made here do not change the caller's filter object until
        // Done hands it back. A grade loads subjects and a subject loads chapters, so a filter
        // holding both loads both lists.
        parentLibraryFilter = args.parentLibraryFilter?.copy() ?: ParentLibraryFilter()
        if (parentLibraryFilter?.grade != null) getSubjects()
        if (parentLibraryFilter?.subject != null) getChapters()
    }

    private fun bindData() {
        bind<FragmentPartnerLibraryFilterBinding> {
            this?.handlers = this@PartnerLibraryFilterFragment
            this?.parentContentLibraryFilter = parentLibraryFilter
            this?.prefs = this@PartnerLibraryFilterFragment.prefs
        }
    }

    private fun findViews() {
        // view is not null here, because this runs inside onViewCreated after super.
        view?.apply {
            progressBar = findViewById(R.id.partner_library_progress_bar)
            gradesTextInputLayout = findViewById(R.id.partner_library_grade_txt_input_layout)
            subjectsTextInputLayout = findViewById(R.id.partner_library_subject_txt_input_layout)
            chaptersTextInputLayout = findViewById(R.id.partner_library_chapter_txt_input_layout)
            gradesAutoCompleteTextView =
                findViewById(R.id.partner_library_grade_auto_complete_txt_view)
            subjectsAutoCompleteTextView =
                findViewById(R.id.partner_library_subject_auto_complete_txt_view)
            chaptersAutoCompleteTextView =
                findViewById(R.id.partner_library_chapter_auto_complete_txt_view)
        }
    }

    private fun setupGradesAdapter() {
        gradesAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item)
        gradesAutoCompleteTextView.setAdapter(gradesAdapter)
        // Example: tapping the second row gives position 1, so getItem(1) gives that grade's
        // title. The view model turns it into a Grade, which is stored. The subject field is then
        // enabled and the subject list is reloaded for the new grade id.
        gradesAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            parentLibraryFilter?.grade = viewModel.getGrade(gradesAdapter?.getItem(position))
            subjectsTextInputLayout.isEnabled = true
            getSubjects()
        }
    }

    private fun setupSubjectsAdapter() {
        subjectsAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item)
        subjectsAutoCompleteTextView.setAdapter(subjectsAdapter)
        subjectsAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            parentLibraryFilter?.subject =
                viewModel.getSubject(subjectsAdapter?.getItem(position))
            chaptersTextInputLayout.isEnabled = true
            getChapters()
        }
    }

    private fun setupChaptersAdapter() {
        chaptersAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item)
        chaptersAutoCompleteTextView.setAdapter(chaptersAdapter)
        // Chapter is the last level, so a pick only stores the choice and starts no further load.
        chaptersAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            parentLibraryFilter?.chapter =
                viewModel.getChapter(chaptersAdapter?.getItem(position))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_partner_library_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Both actions fall through to super, so the method returns the default result even for the
     * items it handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_partner_library_filter_reset -> {
                // Passing false to setText clears each field without running the autocomplete
                // filter, so no dropdown pops open. Disabling subject and chapter means a grade
                // must be picked again before they can be used.
                parentLibraryFilter = ParentLibraryFilter()
                gradesAutoCompleteTextView.setText("", false)
                subjectsAutoCompleteTextView.setText("", false)
                chaptersAutoCompleteTextView.setText("", false)
                subjectsTextInputLayout.isEnabled = false
                chaptersTextInputLayout.isEnabled = false
            }
            R.id.item_partner_library_filter_done -> {
                // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold,
                // so ParentLibraryFilter must stay storable in a Bundle.
                setFragmentResult(DEFAULT_REQUEST_KEY, bundleOf(DATA to parentLibraryFilter))
                findNavController().navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each Success replaces the whole grade list. A missing wrapper or null data gives an empty
     * list rather than a crash.
     */
    private fun getGrades() {
        viewModel.getGrades().observe(this, Observer { resource ->
            when (resource) {
                is Resource.Loading -> handleLoadingResource(resource)
                is Resource.Success<*> -> {
                    gradesTextInputLayout.isEnabled = true
                    gradesAdapter?.clear()
                    gradesAdapter?.addAll(resource.element<BaseWrapper<List<Grade>>>()?.data?.map { it.title } ?: emptyList())
                    // Puts back the title of a grade that came in with the starting filter.
                    // Passing false keeps the popup closed.
                    if (parentLibraryFilter?.grade != null) {
                        gradesAutoCompleteTextView.setText(parentLibraryFilter?.grade?.title, false)
                    }
                }
                is Resource.Error<*> -> {
                    // Shows the error's own message, or its cause's message if that is null.
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        image = R.drawable.ic_info,
                        message = resource.error.message ?: resource.error.cause?.message,
                        buttonRightText = getString(R.string.close)
                    )
                }
            }
        })
    }

    private fun getSubjects() {
        // The grade id may be null here, as on the student and guardian path or when no grade is
        // chosen yet.
        viewModel.getSubjects(parentLibraryFilter?.grade?.id).observe(this, Observer { resource ->
            when (resource) {
                is Resource.Loading -> handleLoadingResource(resource)
                is Resource.Success<*> -> {
                    subjectsAdapter?.clear()
                    subjectsAdapter?.addAll(resource.element<BaseWrapper<List<Subject>>>()?.data?.map { it.title } ?: emptyList())
                    // The subject field is enabled here only when a subject is already chosen.
                    // Otherwise it waits for a grade pick to enable it.
                    if (parentLibraryFilter?.subject != null) {
                        subjectsAutoCompleteTextView.setText(parentLibraryFilter?.subject?.title, false)
                        subjectsTextInputLayout.isEnabled = true
                    }
                }
                is Resource.Error<*> -> {
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        image = R.drawable.ic_info,
                        message = resource.error.message ?: resource.error.cause?.message,
                        buttonRightText = getString(R.string.close)
                    )
                }
            }
        })
    }

    private fun getChapters() {
        // Chapters are queried by the chosen subject's id, which is null if no subject is set.
        viewModel.getChapters(parentLibraryFilter?.subject?.id).observe(this, Observer { resource ->
            when (resource) {
                is Resource.Loading -> handleLoadingResource(resource)
                is Resource.Success<*> -> {
                    chaptersAdapter?.clear()
                    chaptersAdapter?.addAll(resource.element<BaseWrapper<List<Chapter>>>()?.data?.map { it.title } ?: emptyList())
                    // Restores a chapter carried in the starting filter and enables the chapter
                    // field to match.
                    if (parentLibraryFilter?.chapter != null) {
                        chaptersAutoCompleteTextView.setText(parentLibraryFilter?.chapter?.title, false)
                        chaptersTextInputLayout.isEnabled = true
                    }
                }
                is Resource.Error<*> -> {
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        image = R.drawable.ic_info,
                        message = resource.error.message ?: resource.error.cause?.message,
                        buttonRightText = getString(R.string.close)
                    )
                }
            }
        })
    }

    /**
     * One progress bar serves all three loaders, so whichever Loading value arrives last decides
     * whether it shows. GONE also frees its layout space.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    override fun onResetClicked() {
        // This clears the filter to a fresh empty one, as the menu reset does, so Done still sends
        // a non-null filter; the dropdown text is left unchanged.
        parentLibraryFilter = ParentLibraryFilter()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs on every view destruction, including the one after Done, so the caller gets
        // the dismissal flag whether or not a filter was sent.
        setFragmentResult(DISMISS_REQUEST_KEY, bundleOf(IS_DISMISSED to true))
    }

    companion object {

        const val HEIGHT_FACTOR = 0.77
        /**
         * These keys must match between the setFragmentResult calls here and the listeners in
         * show. Otherwise results never reach the caller.
         */
        const val DEFAULT_REQUEST_KEY = "default_request_key"
        const val DATA = "data"

        const val DISMISS_REQUEST_KEY = "dismiss_request_key"
        const val IS_DISMISSED = "is_dismissed"

        /**
         * Registers the result listeners on [fragment] and navigates to the filter screen.
         */
        fun show(
            fragment: Fragment,
            parentLibraryFilter: ParentLibraryFilter? = null,
            dismissListener: (isDismissed: Boolean) -> Unit,
            listener: (String, ParentLibraryFilter) -> Unit
        ) {
            // The value is cast without a check. If DATA is missing or holds some other type, the
            // cast throws in the caller. Registering the same key again replaces any earlier
            // listener.
            fragment.setFragmentResultListener(DEFAULT_REQUEST_KEY) { key, bundle ->
                listener.invoke(key, bundle[DATA] as ParentLibraryFilter)
            }
            // The flag is cast to Boolean without a check, so a missing IS_DISMISSED entry would
            // throw.
            fragment.setFragmentResultListener(DISMISS_REQUEST_KEY) { _, bundle ->
                dismissListener.invoke(bundle[IS_DISMISSED] as Boolean)
            }
            // The caller's filter travels as a navigation argument. This screen copies it rather
            // than editing it in place.
            fragment.findNavController().navigate(
                ContentLibraryFragmentDirections.actionNavigationFragmentMainActivityParentLibraryFilter(
                    parentLibraryFilter = parentLibraryFilter
                )
            )
        }
    }
}
