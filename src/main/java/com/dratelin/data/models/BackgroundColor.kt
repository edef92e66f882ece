package com.dratelin.data.models

import com.dratelin.data.R

/**
 * The colour shown behind an attachment's cover image; resId is a colour resource.
 */
enum class BackgroundColor(val resId: Int) {
    /**
     * resId is a colour resource id, not a colour value. It has to be resolved through a context.
     */
    BLUE(R.color.attachment_background_blue),
    BLUE_WHITE(R.color.attachment_background_blue_white),
    PURPLE(R.color.attachment_background_purple),
    BROWN(R.color.attachment_background_brown),
    GRAY(R.color.attachment_background_gray)
}
