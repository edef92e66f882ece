package com.dratelin.partnerscontentlibrary.filter

/** The filter screen's own actions, bound to its layout. */
interface PartnerLibraryFilterHandler {

    /**
     * Bound to the layout's reset action; the implementer decides what is reset.
     */
    fun onResetClicked()
}
