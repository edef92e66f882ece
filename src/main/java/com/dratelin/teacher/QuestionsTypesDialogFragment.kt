package com.dratelin.teacher

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dratelin.assignments.R
import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity
import com.dratelin.core.Activities
import com.dratelin.core.intentTo

/**
 * The question types a teacher can add to an assignment (the questions list's add button); each
 * opens its add-question screen.
 */
class QuestionsTypesDialogFragment : DialogFragment() {

    /**
     * The item index follows the order of R.array.questions_types: 0 and 1 open their activities,
     * any other index opens the true/false screen. Reordering the array means changing this when.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setTitle(R.string.title_dialog_questions_types)
        .setItems(R.array.questions_types) { _, which ->
            startActivity(when (which) {
                0 -> intentTo(Activities.EssayQuesionActivity)
                1 -> intentTo(Activities.MultipleQuestionActivity)
                else -> Intent(requireContext(), TrueFalseQuestionActivity::class.java)
            })
        }
        .create()
}
