/*
 * Shows a content field and an add button, both found by id. A press runs the validator, and only
 * content that passes its NotEmpty rule reaches onValidationSucceeded. That method sends the post
 * and maps the Loading, Success and Error results to the progress bar, the back stack and a toast.
 */
package com.dratelin.discussionrooms.addpost

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.discussionrooms.R
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Writes a new post in a room; the room's id comes in the arguments.
 */
@Screen("Add Post")
class AddPostFragment : BaseValidationFragment() {

    @Inject
    lateinit var viewModel: AddPostViewModel

    @field:NotEmpty(messageResId = R.string.validation_fragment_add_post_content)
    private var editTextContent: TextInputEditText? = null

    private var buttonAdd: Button? = null

    private var progressBar: ProgressBar? = null

    override val layoutId: Int = R.layout.fragment_add_post

    /**
     * Binding is off, so views are found by id below; fragment_add_post is not among the layouts
     * DataBinderMapperImpl maps.
     */
    override fun isBindingEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editTextContent = view.findViewById(R.id.edit_text_fragment_add_post_content)
        buttonAdd = view.findViewById(R.id.button_fragment_add_post_add)
        progressBar = view.findViewById(R.id.progress_bar_fragment_add_post)
        (activity as? AppCompatActivity)?.supportActionBar?.title = arguments?.getString("title")
        buttonAdd?.setOnClickListener { validator.validate() }
    }

    override fun onValidationSucceeded() {
        // Each successful validation observes a new LiveData, tied to the view's lifecycle;
        // content is trimmed, and a missing roomId argument is sent as null.
        viewModel.addPost(arguments?.getString("roomId"), editTextContent?.text?.toString()?.trim()).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Loading(true) shows the bar and disables the button, so a second post cannot
                    // start mid-request; Loading(false), emitted after the result, restores both.
                    progressBar?.visibility = if (it.show) View.VISIBLE else View.GONE
                    buttonAdd?.isEnabled = !it.show
                }
                is Resource.Success<*> -> findNavController().popBackStack()
                is Resource.Error<*> -> Toast.makeText(context, it.error.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
