/*
 * Shows three editable lists (skills, languages and interests) loaded through the injected view
 * model, switching between a progress bar, an error view with retry, and the content area
 * according to the Resource states it receives. onViewCreated binds the views and builds the three
 * swipe callbacks, requests data, wires the add buttons and then observes swipes, so the callbacks
 * must exist before observation starts. A successful load builds one SkillsAdapter per list and
 * attaches swipe handling. A confirmed swipe calls the view model's delete and, unless the result
 * is an Error, removes the row from the matching adapter. Add buttons and row taps open a bottom
 * sheet that gets this fragment as its SkillFragmentRefresh, so it can call refresh to reload
 * everything.
 */
package com.dratelin.profile.skill

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.Screen
import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet
import com.dratelin.profile.skill.addskill.MODE_CREATE
import com.dratelin.profile.skill.addskill.MODE_MODIFY
import com.github.florent37.expansionpanel.ExpansionHeader

import javax.inject.Inject

/**
 * SkillsFragment
 *
 * UI class that shows the student skills, languages and interests.
 * implements [SkillFragmentRefresh], to refresh the screen from bottomsheet
 *
 * Item types: 0 skill, 1 language, 2 interest.
 * Bottom sheet modes: 0 add, 1 modify.
 *
 * @see BaseFragment
 * @see SkillFragmentRefresh
 * @constructor Create empty Skills fragment
 */
@Screen("Skills")
class SkillsFragment : BaseFragment(), SkillFragmentRefresh {
    /**
     * View Model
     *
     */
    @Inject
    lateinit var viewModel: SkillsViewModel
    /**
     * Skill expansion header
     *
     */
    private var skillExpansionHeader: ExpansionHeader? = null
    /**
     * Language expansion header
     *
     */
    private var languageExpansionHeader: ExpansionHeader? = null
    /**
     * Interest expansion header
     *
     */
    private var interestExpansionHeader: ExpansionHeader? = null
    /**
     * Skill recycler view
     *
     */
    private var skillRecyclerView: RecyclerView? = null
    /**
     * Language recycler view
     *
     */
    private var languageRecyclerView: RecyclerView? = null
    /**
     * Interest recycler view
     *
     */
    private var interestRecyclerView: RecyclerView? = null
    /**
     * Add skill
     *
     */
    private var addSkill: AppCompatImageView? = null
    /**
     * Add language
     *
     */
    private var addLanguage: AppCompatImageView? = null
    /**
     * Add interest
     *
     */
    private var addInterest: AppCompatImageView? = null
    /**
     * Progress bar
     *
     */
    private var progressBar: ProgressBar? = null
    /**
     * Error view
     *
     */
    private var errorView: ErrorView? = null
    /**
     * Content
     *
     */
    private var content: LinearLayout? = null
    /**
     * Skill adapter
     *
     */
    private var skillAdapter: SkillsAdapter? = null
    /**
     * Interest adapter
     *
     */
    private var interestAdapter: SkillsAdapter? = null
    /**
     * Language adapter
     *
     */
    private var languageAdapter: SkillsAdapter? = null
    /**
     * Swipe to delete callback for interests
     *
     */
    private var swipeToDeleteInterest: SwipeToDeleteCallback? = null
    /**
     * Swipe to delete callback for languages
     *
     */
    private var swipeToDeleteLanguage: SwipeToDeleteCallback? = null
    /**
     * Swipe to delete callback for skills
     *
     */
    private var swipeToDeleteSkill: SwipeToDeleteCallback? = null
    /**
     * Dialog
     *
     */
    private var dialog: AlertDialog? = null
    /**
     * Layout id
     *
     */
    override val layoutId = R.layout.fragment_skills

    /**
     * On view created
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first because it also creates the swipe callbacks that
        // observeSwipeToDeleteListener subscribes to; if they were still null, the safe calls
        // there would skip observation without any error.
        findViews()
        // Starts the load; the adapters are created only later, when a Success reaches
        // handleResource.
        getData()
        initListeners()
        observeSwipeToDeleteListener()
    }

    /**
     * Handle resource
     *
     * @param resource
     */
    private fun handleResource(resource: Resource?) {
        // Dispatches on the Resource subtype; null or any other subtype is ignored and leaves the
        // screen unchanged.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
            else -> {}
        }
    }

    /**
     * Handle success resource
     *
     */
    private fun handleSuccessResource() {
        // Setting isVisible to true makes the content VISIBLE again after loading or an error set
        // it to GONE.
        content?.isVisible = true
        // New adapters are built on every success, including reloads from refresh or retry, so
        // their click listeners are attached again each time.
        initAdapters()
        initSwipeToDeleteListener()
    }

    /**
     * Init swipe to delete listener
     *
     */
    private fun initSwipeToDeleteListener() {
        // A touch helper is attached only to lists that currently have items; a list that is empty
        // here gets no swipe handling until a later success finds it non-empty.
        if (viewModel.getInterestsCount() != 0)
            // The non-null assertion depends on findViews having created this callback earlier in
            // onViewCreated.
            ItemTouchHelper(swipeToDeleteInterest!!).attachToRecyclerView(interestRecyclerView)

        if (viewModel.getSkillsCount() != 0)
            ItemTouchHelper(swipeToDeleteSkill!!).attachToRecyclerView(skillRecyclerView)

        if (viewModel.getLanguagesCount() != 0)
            ItemTouchHelper(swipeToDeleteLanguage!!).attachToRecyclerView(languageRecyclerView)
    }

    /**
     * Observe swipe to delete listener
     *
     */
    private fun observeSwipeToDeleteListener() {
        // The observer reacts only to true and first resets the flag to false, so a swipe that has
        // already been handled is not turned into a second dialog.
        swipeToDeleteInterest?.swiped?.observe(this, Observer {
            if (it) {
                swipeToDeleteInterest?.updateSwipe(false)
                // Type 2 marks interests; for example, swiping the fourth interest calls
                // showConfirmToDeleteDialog(2, 3) with the position stored in the callback.
                showConfirmToDeleteDialog(2, swipeToDeleteInterest?.position!!)
            }
        })

        swipeToDeleteLanguage?.swiped?.observe(this, Observer {
            if (it) {
                swipeToDeleteLanguage?.updateSwipe(false)
                // Type 1 routes the swipe to the language delete path.
                showConfirmToDeleteDialog(1, swipeToDeleteLanguage?.position!!)
            }
        })

        swipeToDeleteSkill?.swiped?.observe(this, Observer {
            if (it) {
                swipeToDeleteSkill?.updateSwipe(false)
                // Type 0 routes the swipe to the skill delete path.
                showConfirmToDeleteDialog(0, swipeToDeleteSkill?.position!!)
            }
        })
    }

    /**
     * Show confirm to delete dialog
     *
     * @param type
     * @param position
     */
    private fun showConfirmToDeleteDialog(type: Int, position: Int) {
        // The dialog is kept in a field so both buttons and the delete result handlers can dismiss
        // it.
        dialog = AlertDialog.Builder(requireContext()).setTitle(getString(R.string.delete))
                .setMessage(getString(R.string.confirm_delete))
                .setPositiveButton(android.R.string.yes) { _, _ ->

                    when (type) {
                        // The view model's delete result is observed with the fragment as owner,
                        // and the type code picks the handler that updates the matching adapter.
                        0 -> viewModel.delete(position, type).observe(this,
                                Observer {
                                    handleDeleteSkillResource(it)
                                })

                        1 -> viewModel.delete(position, type).observe(this,
                                Observer {
                                    handleDeleteLanguageResource(it)
                                })

                        2 -> viewModel.delete(position, type).observe(this,
                                Observer {
                                    handleDeleteInterestResource(it)
                                })

                    }


                    // Closing here also runs the dismiss listener below, so the swiped row is
                    // redrawn whether or not the delete succeeds.
                    dialog?.dismiss()
                }.setNegativeButton(android.R.string.cancel) { _, _ ->
                    dialog?.dismiss()
                }.setOnDismissListener {
                    // Whichever button closed the dialog, the same position is redrawn in all
                    // three adapters regardless of type; for example, cancelling a swipe on skill
                    // row 2 calls notifyItemChanged(2) on each adapter, which brings the swiped
                    // skill back into place.
                    interestAdapter?.notifyItemChanged(position)
                    skillAdapter?.notifyItemChanged(position)
                    languageAdapter?.notifyItemChanged(position)
                }.show()
    }

    /**
     * Handle delete language resource
     *
     * @param resource
     */
    private fun handleDeleteLanguageResource(resource: Resource?) {
        // Closes the confirmation dialog if it is still open before reporting the result.
        dismissDialog()

        // Any resource that is not an Error, including Loading or null, reaches the removal
        // branch.
        when (resource) {
            is Resource.Error<*> -> {
                // Shows the error's message as it is; only the interest handler falls back to
                // resourceMessage.
                Toast.makeText(context, (resource).error.message,
                        Toast.LENGTH_LONG).show()
            }

            else -> {
                // The removed row is the callback's current position, read again here rather than
                // taken from the position given to the dialog.
                languageAdapter?.removeItem(swipeToDeleteLanguage?.position!!)
            }
        }
    }

    /**
     * Dismiss dialog
     *
     */
    private fun dismissDialog() {
        // Does nothing when no dialog has been created yet.
        dialog?.dismiss()
    }

    /**
     * Handle delete skill resource
     *
     * @param resource
     */
    private fun handleDeleteSkillResource(resource: Resource?) {
        dismissDialog()

        when (resource) {
            is Resource.Error<*> -> {
                Toast.makeText(context, (resource).error.message,
                        Toast.LENGTH_LONG).show()
            }

            else -> {
                skillAdapter?.removeItem(swipeToDeleteSkill?.position!!)
            }
        }
    }

    /**
     * Handle delete interest resource
     *
     * @param resource
     */
    private fun handleDeleteInterestResource(resource: Resource?) {
        dismissDialog()

        when (resource) {
            is Resource.Error<*> -> {
                // When message is null, the toast uses resourceMessage instead, so the text comes
                // from one of the two fields.
                if ((resource).error.message == null)
                    Toast.makeText(context, (resource).error.resourceMessage,
                            Toast.LENGTH_LONG).show()
                else
                    Toast.makeText(context, (resource).error.message,
                            Toast.LENGTH_LONG).show()
            }

            else -> {
                interestAdapter?.removeItem(swipeToDeleteInterest?.position!!)
            }
        }
    }

    /**
     * Init adapters
     *
     */
    private fun initAdapters() {
        // Each adapter receives the shared view model and its list's type code, 2 for interests.
        interestAdapter = SkillsAdapter(viewModel, 2)
        interestRecyclerView?.adapter = interestAdapter

        // Tapping a row opens the bottom sheet in modify mode, prefilled with the interest,
        // description and id of the view model's item at that position.
        interestAdapter?.setOnItemClickListener { _, position ->
            val item = viewModel.getInterest(position)
            val bottomSheet = AddModifySkillBottomSheet(this, 2, MODE_MODIFY,
                    item?.interest, item?.description, item?.id)
            // fragmentManager!! throws if the fragment is no longer attached when the row is
            // tapped.
            bottomSheet.show(fragmentManager!!, "")
        }

        skillAdapter = SkillsAdapter(viewModel, 0)
        skillRecyclerView?.adapter = skillAdapter

        skillAdapter?.setOnItemClickListener { _, position ->
            val item = viewModel.getSkill(position)
            // Skills prefill the sheet with the skill name, skillLevel and id.
            val bottomSheet = AddModifySkillBottomSheet(this, 0, MODE_MODIFY,
                    item?.skill, item?.skillLevel, item?.id)
            bottomSheet.show(fragmentManager!!, "")
        }

        languageAdapter = SkillsAdapter(viewModel, 1)
        languageRecyclerView?.adapter = languageAdapter
        languageAdapter?.setOnItemClickListener { _, position ->
            val item = viewModel.getLanguage(position)
            // Languages prefill the sheet with the language name, proficiency and id.
            val bottomSheet = AddModifySkillBottomSheet(this, 1, MODE_MODIFY,
                    item?.language, item?.proficiency, item?.id)
            bottomSheet.show(fragmentManager!!, "")
        }
    }

    /**
     * Handle loading resource
     *
     * @param resource
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // The show flag decides the layout: true hides the error and content behind the progress
        // bar, and false only hides the progress bar, leaving the other views as they were.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
            content?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Handle error resource
     *
     * @param resource
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        // An error leaves only the error view visible and passes the resource to it for display.
        progressBar?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        content?.visibility = View.GONE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            // Retry reruns getData, which calls getInfo again and adds an observer on the new
            // result.
            getData()
        }
    }

    /**
     * Init listeners
     *
     */
    private fun initListeners() {
        addInterest?.setOnClickListener {
            // The type codes passed to add match the adapters: 2 interest, 0 skill, 1 language.
            add(2)
        }

        addSkill?.setOnClickListener {
            add(0)
        }

        addLanguage?.setOnClickListener {
            add(1)
        }
    }

    /**
     * Add
     *
     * @param type
     */
    private fun add(type: Int) {
        // Create mode passes null for both fields and the id, so the sheet opens empty; passing
        // this fragment lets the sheet call refresh afterwards.
        AddModifySkillBottomSheet(this, type, MODE_CREATE,
                null, null, null).show(fragmentManager!!, "")
    }

    /**
     * Find views
     *
     */
    private fun findViews() {
        // Reads from the fragment's view, which exists here because findViews is called from
        // onViewCreated.
        skillExpansionHeader = view?.findViewById(R.id.profile_skill_expansion_header_skill)
        languageExpansionHeader = view?.findViewById(R.id.profile_skill_expansion_header_languages)
        interestExpansionHeader = view?.findViewById(R.id.profile_skill_expansion_header_interest)
        skillRecyclerView = view?.findViewById(R.id.profile_skill_rv_skill)
        languageRecyclerView = view?.findViewById(R.id.profile_skill_rv_language)
        interestRecyclerView = view?.findViewById(R.id.profile_skill_rv_interest)
        addSkill = view?.findViewById(R.id.profile_skill_add_skill)
        addLanguage = view?.findViewById(R.id.profile_skill_add_language)
        addInterest = view?.findViewById(R.id.profile_skill_add_interest)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_skills)
        errorView = view?.findViewById(R.id.error_view_fragment_skills)
        content = view?.findViewById(R.id.profile_skill_content)

        //init swipe to delete callbacks
        swipeToDeleteInterest = SwipeToDeleteCallback(0,
                ItemTouchHelper.LEFT, context!!, interestRecyclerView)
        // Every callback is built with 0 and ItemTouchHelper.LEFT and bound to its own recycler
        // view; context!! throws if the fragment is detached.
        swipeToDeleteSkill = SwipeToDeleteCallback(0,
                ItemTouchHelper.LEFT, context!!, skillRecyclerView)
        swipeToDeleteLanguage = SwipeToDeleteCallback(0,
                ItemTouchHelper.LEFT, context!!, languageRecyclerView)
    }

    /**
     * Refresh
     *
     */
    override fun refresh() {
        // Called by the bottom sheet through SkillFragmentRefresh, and reloads all three lists
        // with the same path as the first load.
        getData()
    }

    /**
     * Get data
     *
     */
    private fun getData() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed, and each call
        // adds a new observer on whatever getInfo returns.
        viewModel.getInfo().observe(
                this, Observer {
            handleResource(it)
        })
    }

    /**
     * On destroy view
     *
     */
    override fun onDestroyView() {
        // Clearing the view references lets the old view hierarchy be released while the fragment
        // instance lives on; the adapters, swipe callbacks and dialog fields are not cleared here.
        skillExpansionHeader = null
        languageExpansionHeader = null
        interestExpansionHeader = null
        skillRecyclerView = null
        languageRecyclerView = null
        interestRecyclerView = null
        addSkill = null
        addLanguage = null
        addInterest = null
        progressBar = null
        errorView = null
        content = null
        super.onDestroyView()
    }
}
