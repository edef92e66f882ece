/*
 * Shows one preparation comment in a bottom sheet that either button dismisses. show puts the
 * comment in the arguments under comment. onViewCreated reads it back into the binding variable
 * and also writes it as the text of the comments view.
 */
package com.dratelin.weeklyplan.commentbottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.weeklyplan.PlansHandlers
import com.dratelin.weeklyplan.R
import com.dratelin.weeklyplan.databinding.BottomSheetCommentsBinding

/** The comment of a preparation, in a bottom sheet. */
class CommentBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), PlansHandlers {

    companion object {
        fun show(fragmentManager: FragmentManager, comment: String?) {
            val fragment = CommentBottomSheetFragment()
            fragment.arguments = bundleOf("comment" to comment)
            fragment.show(fragmentManager, "CommentBottomSheetFragment")
        }
    }

    override val layoutId: Int = R.layout.bottom_sheet_comments

    /**
     * This sheet declares no injected fields and returns false to turn injection off.
     */
    override fun enableDependencyInjection(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<BottomSheetCommentsBinding> {
            it?.plansHandlers = this
            it?.comment = arguments?.getString("comment")
            // The text is set directly as well as through the binding variable, so it is in the
            // view without waiting for a rebind.
            it?.bottomSheetComments?.setText(arguments?.getString("comment"))
        }
    }

    override fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onOKButtonClicked() {
        dismiss()
    }
}
