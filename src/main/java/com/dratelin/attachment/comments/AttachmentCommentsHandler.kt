package com.dratelin.attachment.comments

import android.view.View

/** The comments sheet's own actions, bound to its layout. */
interface AttachmentCommentsHandler {

    /**
     * Called from the sheet's layout, so these names must match its bindings.
     */
    fun onSubmitAddCommentClicked(view: View)

    fun onCloseClicked(view: View)
}
