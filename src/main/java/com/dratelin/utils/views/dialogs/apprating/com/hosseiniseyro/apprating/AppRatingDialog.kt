/*
 * Builds an app rating dialog. Builder fills a Serializable Data, create() pairs it with an
 * activity, and show() puts it into the arguments of a new RatingDialogFragment. The fragment
 * rebuilds the whole AlertDialog from those arguments in onCreateDialog. On a button tap it looks
 * up the listener from the host activity, and falls back to the application. Colour and animation
 * values of 0 mean unset, and the layout and window defaults are kept.
 */
package com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dratelin.utils.R
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.listener.RatingDialogListener

/**
 * The arguments key that both show() and onCreateDialog use.
 */
private const val DATA = "data"

/**
 * The app rating dialog: a title, a star rating whose caption follows the chosen stars, a
 * description, feedback options, a comment field and three buttons reported to [RatingDialogListener].
 */
class AppRatingDialog private constructor(
    private val activity: FragmentActivity,
    private val data: Data
) {

    /**
     * Each call makes a new fragment, tagged with the fragment's class name.
     */
    fun show() {
        RatingDialogFragment().also { it.arguments = Bundle().apply { putSerializable(DATA, data) } }
            .show(activity.supportFragmentManager, RatingDialogFragment::class.java.simpleName)
    }

    /**
     * The settings the [Builder] collects; the fragment keeps them in its arguments, so a recreated
     * dialog shows the same.
     */
    class Data : java.io.Serializable {
        var positiveButtonText: String? = null
        var negativeButtonText: String? = null
        var neutralButtonText: String? = null
        var title: String? = null
        var description: String? = null
        var hint: String? = null
        /**
         * Indexed by stars minus one, so entry 0 is the caption for one star.
         */
        var titleDescriptions: List<String?> = emptyList()
        /**
         * Each option becomes one radio button, and its index is reported to the listener on a
         * positive tap.
         */
        var feedbackOptions: List<String?> = emptyList()
        var defaultRating: Int = 0
        var threshold: Int = 0
        @ColorRes var titleTextColor: Int = 0
        @ColorRes var commentTextColor: Int = 0
        @ColorRes var commentBackgroundColor: Int = 0
        @ColorRes var dialogBackgroundColor: Int = 0
        @ColorRes var hintTextColor: Int = 0
        @StyleRes var windowAnimation: Int = 0
    }

    class Builder {
        /**
         * create() hands over this same object, not a copy. Setting values on the Builder after
         * create() therefore changes a dialog that has been created but not yet shown.
         */
        private val data = Data()

        fun setPositiveButtonText(text: String) = apply { data.positiveButtonText = text }
        fun setNegativeButtonText(text: String) = apply { data.negativeButtonText = text }
        fun setNeutralButtonText(text: String) = apply { data.neutralButtonText = text }
        fun setTitle(title: String) = apply { data.title = title }
        fun setDescription(description: String) = apply { data.description = description }
        fun setHint(hint: String) = apply { data.hint = hint }
        fun setTitleDescriptions(titleDescriptions: List<String?>) = apply { data.titleDescriptions = titleDescriptions }
        fun setFeedbackOptions(feedbackOptions: List<String?>) = apply { data.feedbackOptions = feedbackOptions }
        fun setDefaultRating(defaultRating: Int) = apply { data.defaultRating = defaultRating }
        fun setThreshold(threshold: Int) = apply { data.threshold = threshold }
        fun setTitleTextColor(@ColorRes color: Int) = apply { data.titleTextColor = color }
        fun setCommentTextColor(@ColorRes color: Int) = apply { data.commentTextColor = color }
        fun setCommentBackgroundColor(@ColorRes color: Int) = apply { data.commentBackgroundColor = color }
        fun setDialogBackgroundColor(@ColorRes color: Int) = apply { data.dialogBackgroundColor = color }
        fun setHintTextColor(@ColorRes color: Int) = apply { data.hintTextColor = color }
        fun setWindowAnimation(@StyleRes animation: Int) = apply { data.windowAnimation = animation }

        fun create(activity: FragmentActivity) = AppRatingDialog(activity, data)
    }

    class RatingDialogFragment : AppCompatDialogFragment() {

        /**
         * The listener is looked up on every tap, not cached, so a recreated fragment reaches the
         * current activity. It is null when neither the activity nor the application implements
         * the interface, and then the tap only closes the dialog.
         */
        private val listener: RatingDialogListener?
            get() = activity as? RatingDialogListener ?: activity?.application as? RatingDialogListener

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Throws when the fragment has no arguments. Only show() sets them.
            val data = requireArguments().getSerializable(DATA) as Data
            val context = requireContext()
            // Inflated with a null root because the AlertDialog gives the view its parent.
            val view = View.inflate(context, R.layout.dialog_app_rating, null)
            val titleTextView = view.findViewById<TextView>(R.id.text_view_dialog_app_rating_title)
            val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar_dialog_app_rating)
            val noteTextView = view.findViewById<TextView>(R.id.text_view_dialog_app_rating_note)
            val descriptionTextView = view.findViewById<TextView>(R.id.text_view_dialog_app_rating_description)
            val optionsRadioGroup = view.findViewById<RadioGroup>(R.id.radio_group_dialog_app_rating_options)
            val commentEditText = view.findViewById<EditText>(R.id.edit_text_dialog_app_rating_comment)

            titleTextView.text = data.title
            descriptionTextView.text = data.description
            commentEditText.hint = data.hint
            color(data.titleTextColor)?.let { titleTextView.setTextColor(it) }
            color(data.commentTextColor)?.let { commentEditText.setTextColor(it) }
            color(data.commentBackgroundColor)?.let { commentEditText.setBackgroundColor(it) }
            color(data.hintTextColor)?.let { commentEditText.setHintTextColor(it) }
            color(data.dialogBackgroundColor)?.let { view.setBackgroundColor(it) }

            // The options are added to a freshly inflated group each time the dialog is built, so
            // a recreated dialog shows no repeats. The tag holds the option's index.
            data.feedbackOptions.forEachIndexed { index, option ->
                optionsRadioGroup.addView(RadioButton(context).apply { id = View.generateViewId(); text = option; tag = index })
            }
            // The caption under the stars follows the chosen number of stars.
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                noteTextView.text = data.titleDescriptions.getOrNull(rating.toInt() - 1)
            }
            // Set after the listener so the preset rating gets its caption. For example, a default
            // of 3 shows titleDescriptions[2]. A default of 0 is no change, so the caption stays
            // as the layout has it.
            ratingBar.rating = data.defaultRating.toFloat()

            // A null button text leaves that button out of the dialog.
            val dialog = AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(data.positiveButtonText) { _, _ ->
                    val checked = optionsRadioGroup.findViewById<RadioButton>(optionsRadioGroup.checkedRadioButtonId)
                    // The rating is truncated to an Int, so 3.5 stars becomes 3.
                    listener?.onPositiveButtonClicked(
                        ratingBar.rating.toInt(),
                        checked?.tag as Int?,
                        commentEditText.text.toString()
                    )
                }
                .setNegativeButton(data.negativeButtonText) { _, _ -> listener?.onNegativeButtonClicked() }
                .setNeutralButton(data.neutralButtonText) { _, _ -> listener?.onNeutralButtonClicked() }
                .create()
            // 0 keeps the window's default animation.
            if (data.windowAnimation != 0) {
                dialog.window?.attributes?.windowAnimations = data.windowAnimation
            }
            return dialog
        }

        /**
         * Resolves a colour resource against the current context. 0 means the Builder never set
         * it.
         */
        private fun color(@ColorRes res: Int): Int? =
            if (res == 0) null else ContextCompat.getColor(requireContext(), res)
    }
}
