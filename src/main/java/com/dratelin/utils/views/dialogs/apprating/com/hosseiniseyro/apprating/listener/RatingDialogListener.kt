package com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.listener

/**
 * Receives the rating dialog's button clicks; the dialog looks it up on its host activity, then on
 * the application.
 */
interface RatingDialogListener {
    /**
     * rate is whole stars, optionNumber is the chosen feedback option's index or null, and comment
     * may be empty.
     */
    fun onPositiveButtonClicked(rate: Int, optionNumber: Int?, comment: String)
    fun onNegativeButtonClicked()
    fun onNeutralButtonClicked()
}
