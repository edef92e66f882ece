package com.dratelin.discussionrooms.filter

/**
 * Clicks of the rooms filter sheet bound by BottomSheetSingleFilterationBinding.
 */
interface DiscussionRoomFilterHandlers {

    fun onApplyButtonClicked()

    fun onCloseClicked()

    /**
     * Reset reports no option at all, while close reports nothing.
     */
    fun onResetClicked()
}
