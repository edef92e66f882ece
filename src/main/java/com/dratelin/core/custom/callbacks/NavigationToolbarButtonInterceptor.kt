package com.dratelin.core.custom.callbacks

/**
 * A navigation destination that handles the toolbar's navigation button itself.
 */
interface NavigationToolbarButtonInterceptor {
    fun onToolbarNavigationClicked()
}
