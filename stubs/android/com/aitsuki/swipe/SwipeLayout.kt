// Stand-in for aitsuki SwipeMenuRecyclerView's SwipeLayout: a row whose action menu is shown beside
// its content; openRightMenu/closeMenu only note the state (no swipe gesture or animation).
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isRightMenuOpened: Boolean = false
        private set

    fun openRightMenu(animate: Boolean) {
        isRightMenuOpened = true
    }

    fun closeMenu(animate: Boolean) {
        isRightMenuOpened = false
    }
}
