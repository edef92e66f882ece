/*
 * Inflates the dialog's layout with DataBindingUtil and keeps the binding. bind applies a caller's
 * changes and then executes them at once.
 */
package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A [BaseDialogFragment] whose layout is inflated through [DataBindingUtil].
 */
abstract class BaseDialogBindingFragment : BaseDialogFragment() {

    private var viewDataBinding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Fails with a NullPointerException if the layout is not a data binding layout, since
        // inflate then returns null.
        return viewDataBinding!!.root
    }

    /**
     * Binds and executes pending bindings.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(binding: T?.() -> Unit) {
        (viewDataBinding as? T).binding()
        // Runs the pending bindings right away, so views show the new values before the next
        // frame.
        viewDataBinding?.executePendingBindings()
    }
}
