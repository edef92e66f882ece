package com.dratelin.attachment

import android.view.View

/**
 * The clicks of the attachment details screen bound in its layout.
 */
interface AttachmentDetailsHandler {

    /**
     * Bound to the comments area; nothing happens while no handler is set.
     */
    fun onCommentsClicked(view: View)

    /**
     * Bound to the share image.
     */
    fun onShareClicked(view: View)
}
