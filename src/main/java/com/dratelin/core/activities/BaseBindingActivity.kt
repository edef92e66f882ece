package com.dratelin.core.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import javax.inject.Inject

/**
 * An implementation of [BaseToolbarActivity] abstract class. by Replacing
 * setContentView by using [DataBindingUtil] and letting anyone who override this class
 * to use its own toolbar or enabled/disabled toolbar. This class is useful to avoid
 * the boilerplate code when working with data binding.
 */
abstract class BaseBindingActivity : BaseToolbarActivity() {

    /**
     * This stays null when binding is disabled, and then bind runs its block with a null receiver.
     */
    private var viewDataBinding: ViewDataBinding? = null

    override fun setContentView(layoutResID: Int) {
        if (isBindingEnabled()) {
            // The binding is inflated with no parent and not attached, and its root is handed to
            // setContentView instead.
            viewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
            super.setContentView(viewDataBinding?.root)
        } else {
            super.setContentView(layoutResID)
        }
    }

    /**
     * Binds and excutes pending bindings.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(binding: T?.() -> Unit) {
        (viewDataBinding as? T).binding()
        // Pending bindings run immediately so the UI reflects the changes made inside the block
        // before returning.
        viewDataBinding?.executePendingBindings()
    }

    /**
     * Used to enable binding. override this method to return `false` in case
     * xml is not using data binding and just `include` the layout.
     */
    open fun isBindingEnabled() = true

    /**
     * Injects a dummy string.
     */
    @Inject
    @Suppress("UNUSED_PARAMETER")
    fun setDummy2(dummy: String) = Unit
}
