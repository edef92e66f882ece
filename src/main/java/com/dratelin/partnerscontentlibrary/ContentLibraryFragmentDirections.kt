/*
 * Builds the two navigation actions that leave the content library. One goes to the filter screen
 * with the current filter. The other goes to an attachment's details with an optional title and a
 * background color that defaults to gray. Each action is a private data class whose arguments
 * property builds a new Bundle on every read. Callers reach the actions only through the
 * companion's factory functions.
 */
package com.dratelin.partnerscontentlibrary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter

class ContentLibraryFragmentDirections private constructor() {

    private data class ActionNavigationFragmentMainActivityParentLibraryFilter(
        val parentLibraryFilter: ParentLibraryFilter?
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_fragment_main_activity_parent_library_filter

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("parentLibraryFilter", parentLibraryFilter) }
    }

    private data class ActionNavigationFragmentMainActivityAttachmentDetails(
        val attachment: Attachment?,
        val title: String? = null,
        val backgroundColor: BackgroundColor = BackgroundColor.GRAY
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_fragment_main_activity_attachment_details

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("attachment", attachment)
                putString("title", title)
                // The color is stored as a Serializable under the key imageBackground, not
                // backgroundColor, so the receiving screen has to read that key.
                putSerializable("imageBackground", backgroundColor)
            }
    }

    companion object {
        fun actionNavigationFragmentMainActivityParentLibraryFilter(parentLibraryFilter: ParentLibraryFilter?): NavDirections =
            ActionNavigationFragmentMainActivityParentLibraryFilter(parentLibraryFilter)

        fun actionNavigationFragmentMainActivityAttachmentDetails(
            attachment: Attachment?,
            title: String? = null,
            backgroundColor: BackgroundColor = BackgroundColor.GRAY
        ): NavDirections = ActionNavigationFragmentMainActivityAttachmentDetails(attachment, title, backgroundColor)
    }
}
