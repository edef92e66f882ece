/*
 * Bottom-sheet filter dialog for the schedule: it opens pre-filled from navigation arguments
 * (hide-empty-slots flag, level, section) and lets the user pick new values. Level and section
 * choices are loaded through the view model as observable resources, and each result fills an
 * auto-complete dropdown and preselects the title matching the argument. Apply turns the shown
 * texts back into Level and Section objects and posts them as a fragment result. Callers use the
 * companion `show`, which registers result listeners on the calling fragment before navigating
 * here.
 */
package com.dratelin.schedule.filter

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Level
import com.dratelin.data.models.schedule.Section
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.schedule.R
import com.dratelin.schedule.ScheduleFragmentDirections
import com.dratelin.schedule.databinding.FragmentScheduleBottomSheetBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import javax.inject.Inject

class ScheduleBottomSheetFragment :
    BaseBottomSheetDialogBindingFragment(),
    ScheduleBottomSheetHandler {

    @Inject
    lateinit var viewModel: ScheduleBottomSheetViewModel

    /**
     * Views are looked up by id in findViews rather than through the binding, so they stay null
     * until onViewCreated has run.
     */
    private var hideEmptyTimeSlotsCheckBox: CheckBox? = null

    private var levelAutoCompleteTextView: AppCompatAutoCompleteTextView? = null
    private var sectionAutoCompleteTextView: AppCompatAutoCompleteTextView? = null

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_schedule_bottom_sheet

    val args: ScheduleBottomSheetFragmentArgs by navArgs()

    /**
     * findViews must run before the init calls, because those calls write to the looked-up views
     * and would do nothing while those views are still null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        bindData()
        initHideEmptyTimeslots()
        initLevels()
        initSections()
    }

    private fun findViews() {
        levelAutoCompleteTextView = view
            ?.findViewById(R.id.edit_text_bottom_sheet_level)
        sectionAutoCompleteTextView = view
            ?.findViewById(R.id.edit_text_bottom_sheet_section)
        hideEmptyTimeSlotsCheckBox = view
            ?.findViewById(R.id.hideEmptyTimeSlotsCheckBox)
    }

    private fun bindData() {
        // Makes this fragment the layout's handler, which is how the apply action reaches
        // onApplyClicked.
        bind { binding: FragmentScheduleBottomSheetBinding? -> binding?.scheduleBottomSheetHandler = this }
    }

    private fun initHideEmptyTimeslots() {
        hideEmptyTimeSlotsCheckBox?.isChecked = args.isHideEmptyTimeSlot
    }

    private fun initLevels() {
        val allText = getString(com.dratelin.data.R.string.all)
        // The label text is passed to the view model, which uses it for the request; Loading is
        // ignored, so the field stays empty until Success or Error arrives.
        viewModel.getTeacherLevels(allText).observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> { }
                is Resource.Success<*> -> {
                    val levels = resource.element<BaseWrapper<List<Level>>>()?.data?.map { level -> level.title }

                    val adapter = createMenuAdapter(levels)
                    // Preselects the argument's title only if it appears in the loaded list; a
                    // null level or a title that is not in the list leaves the field empty.
                    levelAutoCompleteTextView?.setText(
                        SpannableStringBuilder(levels?.firstOrNull { level -> level == args.level?.title } ?: "")
                    )
                    levelAutoCompleteTextView?.setAdapter(adapter)
                }
                is Resource.Error<*> -> {
                    // Uses the error's own message and falls back to its cause's message when the
                    // first is null.
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        image = R.drawable.ic_info,
                        buttonRightText = getString(R.string.close),
                        message = resource.error.message ?: resource.error.cause?.message
                    )
                }
            }
        }
    }

    private fun initSections() {
        val allText = getString(com.dratelin.data.R.string.all)
        viewModel.getTeacherSections(allText).observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> { }
                is Resource.Success<*> -> {
                    val sections = resource.element<BaseWrapper<List<Section>>>()?.data?.map { section -> section.title }

                    val adapter = createMenuAdapter(sections)
                    sectionAutoCompleteTextView?.setText(
                        SpannableStringBuilder(sections?.firstOrNull { section -> section == args.section?.title } ?: "")
                    )
                    sectionAutoCompleteTextView?.setAdapter(adapter)
                }
                is Resource.Error<*> -> {
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        image = R.drawable.ic_info,
                        buttonRightText = getString(R.string.close),
                        message = resource.error.message ?: resource.error.cause?.message
                    )
                }
            }
        }
    }

    /**
     * Requires a non-null list with no null titles, since the `!!` operators throw
     * NullPointerException otherwise.
     */
    private fun createMenuAdapter(list: List<String?>?): ArrayAdapter<String> {
        return ArrayAdapter(
            context!!,
            R.layout.schedule_drop_down_menu_item,
            list!!.map { it!! }.toTypedArray()
        )
    }

    /**
     * Posted on every dismissal of the dialog, whatever caused it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(
            DISMISS_REQUEST_KEY,
            bundleOf(IS_DISMISSED to true)
        )
    }

    /**
     * The booleans and objects are rebuilt from the visible texts, so what the user typed or
     * picked is resolved by the view model. A null checkbox puts null in the bundle, and the
     * receiver's getBoolean then reads false.
     */
    override fun onApplyClicked() {
        setFragmentResult(
            DEFAULT_REQUEST_KEY,
            bundleOf(
                IS_HIDE_EMPTY_TIMESLOTS to hideEmptyTimeSlotsCheckBox?.isChecked,
                LEVEL to viewModel.getLevel(levelAutoCompleteTextView?.text.toString()),
                SECTION to viewModel.getSection(sectionAutoCompleteTextView?.text.toString())
            )
        )
        // Closing the sheet after posting the result lets the caller's listener run once it is
        // active again.
        findNavController().navigateUp()
    }

    override fun enableDependencyInjection() = true

    companion object {

        /**
         * Keys are shared by this fragment and `show`, so the listeners match only the results
         * posted here.
         */
        private const val DEFAULT_REQUEST_KEY = "default_request_key"
        private const val DISMISS_REQUEST_KEY = "dismiss_request_key"

        private const val IS_HIDE_EMPTY_TIMESLOTS = "is_hide_empty_timeslots"
        private const val LEVEL = "level"
        private const val SECTION = "section"
        private const val IS_DISMISSED = "is_dismissed"

        /**
         * Registers both listeners on the caller before navigating. A new call replaces any
         * earlier listeners for the same keys.
         */
        fun show(
            fragment: Fragment,
            isHideEmptyTimeSlot: Boolean,
            level: Level?,
            section: Section?,
            dismissListener: ((isDismissed: Boolean) -> Unit)? = null,
            listener: ((isHideEmptyTimeSlot: Boolean, level: Level?, section: Section?) -> Unit)? = null
        ) {
            // Level and Section come back from the bundle by cast, so a missing value arrives as
            // null.
            fragment.setFragmentResultListener(DEFAULT_REQUEST_KEY) { _, bundle ->
                listener?.invoke(
                    bundle.getBoolean(IS_HIDE_EMPTY_TIMESLOTS),
                    bundle[LEVEL] as Level?,
                    bundle[SECTION] as Section?
                )
            }
            fragment.setFragmentResultListener(DISMISS_REQUEST_KEY) { _, bundle ->
                dismissListener?.invoke(bundle[IS_DISMISSED] as Boolean)
            }
            // The three values become this fragment's navigation arguments, read through `args`
            // when the sheet opens.
            fragment.findNavController().navigate(
                ScheduleFragmentDirections.scheduleFiltrationDirection(
                    isHideEmptyTimeSlot,
                    level,
                    section
                )
            )
        }
    }
}
