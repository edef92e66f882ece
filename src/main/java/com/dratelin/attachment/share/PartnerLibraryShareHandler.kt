package com.dratelin.attachment.share

/** The share form's events, bound in fragment_partner_library_share. */
interface PartnerLibraryShareHandler {
    /**
     * Has the same parameters as TextWatcher.onTextChanged, so the layout can bind it directly.
     */
    fun onTitleTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    fun onDescriptionTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    fun onPublishDateClicked()
    fun onShareClicked()
}
