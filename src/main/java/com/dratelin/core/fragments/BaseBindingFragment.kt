package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

/**
 * A [BaseFragment] whose layout is inflated through [DataBindingUtil] unless
 * [isBindingEnabled] says otherwise.
 */
abstract class BaseBindingFragment : BaseFragment() {

    /**
     * Null when binding is disabled or the view is gone.
     */
    protected var viewDataBinding: ViewDataBinding? = null

    /**
     * The injector calls this during member injection. It needs a String binding in the graph, and
     * the value is not used.
     */
    @Inject
    fun setDummy4(@Suppress("UNUSED_PARAMETER") dummy: String) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!isBindingEnabled()) {
            // The binding stays null here, so bind hands its block a null receiver.
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewDataBinding?.lifecycleOwner = this
        return viewDataBinding?.root
    }

    /**
     * Binds and executes pending bindings.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(binding: T?.() -> Unit) {
        (viewDataBinding as? T).binding()
        // The block also runs on null when the view is gone. Because T is erased, as? only checks
        // ViewDataBinding, so a binding of another type gets through and fails inside the block.
        viewDataBinding?.executePendingBindings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding and its views are not held after the view is destroyed.
        viewDataBinding = null
    }

    /**
     * Override to return `false` when the layout does not use data binding.
     */
    open fun isBindingEnabled() = true
}
