/*
 * A Dagger-injected base fragment that inflates the layout its subclass names. It can turn the
 * whole view tree off for a while and later turn back on only the views it turned off, and it
 * passes results between navigation destinations through back stack SavedStateHandles.
 * disableAllViews records each view it turns off in disabledViews, and enableViews re-enables
 * exactly those views and then empties the list, so the two calls go in pairs.
 */
package com.dratelin.core.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Activities
import com.dratelin.core.intentTo
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment : DaggerFragment() {

    /**
     * Holds only views this class disabled. Leaf views that were already disabled are skipped, so
     * enableViews does not turn on views that were off before.
     */
    private var disabledViews: MutableList<View>? = mutableListOf()

    @Inject
    fun setDummy(@Suppress("UNUSED_PARAMETER") dummy: String) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    protected fun disableAllViews() {
        // The root view must already exist and be a ViewGroup; otherwise this cast throws.
        disableAllViews(view as ViewGroup)
    }

    private fun disableAllViews(viewGroup: ViewGroup?) {
        // Walks the tree depth-first through child groups; a null group gives zero iterations.
        for (i in 0 until (viewGroup?.childCount ?: 0)) {
            if (viewGroup?.getChildAt(i) is ViewGroup) {
                disableView(viewGroup)
                addViewToDisabledViews(viewGroup)
                disableAllViews(viewGroup.getChildAt(i) as? ViewGroup?)
            } else {
                viewGroup?.getChildAt(i)?.apply {
                    if (this.isEnabled) {
                        disableView(this)
                        addViewToDisabledViews(this)
                    }
                }
            }
        }
    }

    protected fun enableViews() {
        enableAllViews()
        // The list is cleared after re-enabling, so a later disable and enable cycle does not
        // touch views from an earlier one.
        clearDisabledViews()
    }

    protected fun <T> setResult(key: String, value: T) {
        val previousBackStackEntry = findNavController().previousBackStackEntry
        previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    protected fun <T> backWithResult(key: String, value: T) {
        val controller = findNavController()
        controller.previousBackStackEntry?.savedStateHandle?.set(key, value)
        controller.popBackStack()
    }

    protected fun <T> onResult(key: String): LiveData<T>? {
        return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }

    @get:LayoutRes
    protected abstract val layoutId: Int

    private fun disableView(view: View?) {
        view?.isEnabled = false
    }

    private fun addViewToDisabledViews(view: View?) {
        view?.let { disabledViews?.add(it) }
    }

    private fun enableAllViews() = disabledViews?.forEach { it.isEnabled = true }

    private fun clearDisabledViews() = disabledViews?.clear()

    protected fun restartApp() {
        val intent = intentTo(Activities.Splash)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so the
        // splash activity starts as the only one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
