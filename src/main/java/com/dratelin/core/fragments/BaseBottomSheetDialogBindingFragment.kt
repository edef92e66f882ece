/*
 * Inflates the sheet's layoutId through data binding and gives the binding the fragment as
 * lifecycle owner. bind runs a caller's block on the binding and then applies the changes at once.
 * The binding is released when the view is destroyed.
 */
package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

/**
 * A [BaseBottomSheetDialogFragment] whose layout is inflated through [DataBindingUtil].
 */
abstract class BaseBottomSheetDialogBindingFragment : BaseBottomSheetDialogFragment() {

    private var viewDataBinding: ViewDataBinding? = null

    @Inject
    fun setDummy7(@Suppress("UNUSED_PARAMETER") dummy: String) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because the fragment framework adds the returned
        // root to the dialog.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // With a lifecycle owner, LiveData used in the layout updates the views while the fragment
        // is active.
        viewDataBinding?.lifecycleOwner = this
        return viewDataBinding?.root
    }

    /**
     * Binds and executes pending bindings.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(binding: (T?) -> Unit) {
        // The block receives null if the view is gone or the binding is not of type T.
        binding(viewDataBinding as? T)
        viewDataBinding?.executePendingBindings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, bind passes null and executes nothing.
        viewDataBinding = null
    }
}
