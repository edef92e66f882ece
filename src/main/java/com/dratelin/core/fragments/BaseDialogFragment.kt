/*
 * Shows a subclass's layout as a dialog with no title, no frame and a transparent window, and
 * wires an optional close icon to dismiss it. Dagger injection runs at attach time unless a
 * subclass turns it off. Results pass between navigation destinations through back stack
 * SavedStateHandles: the dialog writes into the previous entry, and the receiving destination
 * observes its own current entry with onResult.
 */
package com.dratelin.core.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.dratelin.core.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Looked up after the view is created. It stays null when the layout has no view with that id;
     * then no close handler is set and preventHiding and allowHiding do nothing.
     */
    var imageViewClose: ImageView? = null

    /**
     * Dagger calls this method during injection, so the graph must bind a String; the value is
     * ignored.
     */
    @Inject
    fun setDummy(@Suppress("UNUSED_PARAMETER") dummy: String) {

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base
        // lifecycle code runs.
        if (enableDependencyInjection()) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findView()
        initListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun findView() {
        imageViewClose = view?.findViewById(R.id.image_view_bottom_sheet_close)
    }

    private fun initListeners() {
        imageViewClose?.setOnClickListener { dismiss() }
    }

    protected fun <T> setResult(key: String, value: T) {
        val previousBackStackEntry = findNavController().previousBackStackEntry
        previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /**
     * The value is written before the pop, so it is already in the previous entry's handle when
     * that destination resumes.
     */
    protected fun <T> backWithResult(key: String, value: T) {
        val controller = findNavController()
        controller.previousBackStackEntry?.savedStateHandle?.set(key, value)
        controller.popBackStack()
    }

    /**
     * Returns null when there is no current entry; otherwise the LiveData emits whatever a later
     * destination stores under the same key.
     */
    protected fun <T> onResult(key: String): LiveData<T>? {
        return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as AppCompatDialog
        dialog.window?.attributes?.windowAnimations = R.style.enter_exit_animate
        // requestWindowFeature must come before the dialog gets content, which it does not have
        // yet at this point.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        // Outside taps dismiss the dialog only when the fragment is cancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }

    /**
     * Only the close icon is disabled; back press and outside taps still follow isCancelable.
     */
    fun preventHiding() {
        imageViewClose?.isEnabled = false
    }

    fun allowHiding() {
        imageViewClose?.isEnabled = true
    }

    open fun enableDependencyInjection(): Boolean {
        return true
    }
}
