/*
 * Lays the sheet out as one vertical LinearLayout. Child 0 is the title, children 1 to n are the
 * actions in the order they were added, and show appends the cancel row after them. Each action is
 * inserted at its list index plus one, so the actions list and the children grow together. That is
 * how show can tell from the child count whether the cancel row already exists.
 */
package com.dratelin.utils.views.dialogs.actionsheetbottomdialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dratelin.core.utils.android.dp
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * An action sheet: a title, one row per action (destructive ones in red) and a cancel row; clicks
 * go to the [OnEventListener] set at the time of the click, and every click closes the sheet.
 */
class ActionDialog(context: Context) : BottomSheetDialog(context) {

    class ActionItem(val title: String, val isDestructive: Boolean)

    interface OnEventListener {
        fun onActionItemClick(dialog: ActionDialog, item: ActionItem, itemPosition: Int)
        fun onCancelItemClick(dialog: ActionDialog)
    }

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * The title row keeps row's centring and padding but overrides its text size of 16 with 14; it
     * has no text until setTitle is called.
     */
    private val titleView = row(null).apply { textSize = 14f }
    private val actions = mutableListOf<ActionItem>()
    private var eventListener: OnEventListener? = null

    init {
        container.addView(titleView)
        setContentView(container)
    }

    /**
     * Only sets the text of the title row in the sheet's own layout; super is not called.
     */
    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun addAction(title: String, isDestructive: Boolean = false) {
        val item = ActionItem(title, isDestructive)
        // Read before the add, so the first action gets 0; the click listener captures this value
        // and passes it back as itemPosition.
        val position = actions.size
        actions.add(item)
        // Actions go above the cancel row once it exists.
        container.addView(row(title).apply {
            if (isDestructive) setTextColor(Color.RED)
            setOnClickListener {
                dismiss()
                eventListener?.onActionItemClick(this@ActionDialog, item, position)
            }
        }, 1 + position)
    }

    fun setEventListener(listener: OnEventListener?) {
        eventListener = listener
    }

    override fun show() {
        // Example: with two actions the count is 3 before the first show, so cancel is added,
        // making 4; a later show sees 4, not 3, and adds nothing.
        if (container.childCount == 1 + actions.size) {
            container.addView(row(context.getString(android.R.string.cancel)).apply {
                setOnClickListener {
                    dismiss()
                    eventListener?.onCancelItemClick(this@ActionDialog)
                }
            })
        }
        super.show()
    }

    private fun row(text: String?) = TextView(context).apply {
        this.text = text
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
    }
}
