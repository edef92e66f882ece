/*
 * Sends the clicked item's position from an AdapterView to viewModel.onBehaviourSelected, ignoring
 * the parent, view and id arguments.
 */
package com.dratelin.behaviours.add

import android.view.View
import android.widget.AdapterView

class BehaviourSelectedListener(
    private val viewModel: AddBehaviourViewModel
): AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        viewModel.onBehaviourSelected(position)
    }
}
