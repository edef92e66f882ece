package com.dratelin.core.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import com.dratelin.core.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base for bottom sheets: inflates [layoutId], finds an optional close icon, exposes the sheet's
 * [behavior] and by default is injected in onAttach.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    var imageViewClose: ImageView? = null

    /**
     * Set in onCreateDialog. Reading it before the dialog exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Called during member injection. It needs a String binding in the graph and ignores the
     * value.
     */
    @Inject
    fun setDummy(@Suppress("UNUSED_PARAMETER") dummy: String) {

    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so injected members are set before any
        // superclass work that might use them.
        if (enableDependencyInjection()) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        behavior = dialog.behavior
        behavior.isDraggable = isDraggable()
        getDefaultState()?.let { behavior.state = it }
        getPeekHeight()?.let { behavior.peekHeight = it }
        // isCancelable is read when the dialog is built.
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon is optional; layouts without it leave imageViewClose null.
        imageViewClose = view.findViewById(R.id.image_view_bottom_sheet_close)
        imageViewClose?.setOnClickListener { dismiss() }
    }

    /** Hands [value] to the screen below under [key] and closes this sheet. */
    protected fun <T> backWithResult(key: String, value: T) {
        val controller = findNavController()
        // The value goes to the previous entry's SavedStateHandle, so the value's type must be one
        // a Bundle can hold. With no previous entry nothing is stored, but the pop still happens.
        controller.previousBackStackEntry?.savedStateHandle?.set(key, value)
        controller.popBackStack()
    }

    @get:LayoutRes
    protected abstract val layoutId: Int

    open fun isDraggable(): Boolean = true

    /** The sheet's first state (a BottomSheetBehavior.STATE_*); null keeps the dialog's default. */
    open fun getDefaultState(): Int? = null

    /** The collapsed height in pixels; null keeps the default. */
    open fun getPeekHeight(): Int? = null

    /**
     * Return false to skip injection. The injected members then stay unset.
     */
    open fun enableDependencyInjection(): Boolean = true
}
