package com.dratelin.behaviours.behaviourdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.dratelin.behaviours.R
import com.dratelin.behaviours.databinding.FragmentBehaviourDetailsBinding
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment

/**
 * One behaviour record: the student, the course, the behaviour and its action with their points,
 * the date, the details and the attachment (opened with the device's viewer).
 */
@Screen("Behaviour Details")
class BehaviourDetailsFragment : BaseBindingFragment() {

    private val args: BehaviourDetailsFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_behaviour_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding can be null, hence the safe call.
        bind<FragmentBehaviourDetailsBinding> { this?.behaviour = args.behaviour }
        val attachment = args.behaviour.attachment
        // A layout without the button skips this block.
        view.findViewById<View>(R.id.button_behaviour_details_download_attachment_button)?.apply {
            // The button shows only when there is an attachment, so a click always has a non-empty
            // value to parse.
            visibility = if (attachment.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(attachment))) }
        }
    }
}
