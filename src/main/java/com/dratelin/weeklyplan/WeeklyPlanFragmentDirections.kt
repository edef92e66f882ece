/*
 * Builds the navigation action from the weekly plan to attachment details. The companion function
 * is the only way to get it, since the class constructor and the direction type are private. Each
 * read of arguments packs a new Bundle with the attachment, the title, and the background colour
 * stored under imageBackground, which is gray when not given.
 */
package com.dratelin.weeklyplan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment

class WeeklyPlanFragmentDirections private constructor() {

    private data class ActionNavigationFragmentMainActivityAttachmentDetails(
        val attachment: Attachment? = null,
        val title: String? = null,
        val backgroundColor: BackgroundColor = BackgroundColor.GRAY
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_fragment_main_activity_attachment_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("attachment", this.attachment)
                result.putString("title", this.title)
                result.putSerializable("imageBackground", this.backgroundColor)
                return result
            }
    }

    companion object {
        fun actionNavigationFragmentMainActivityAttachmentDetails(
            attachment: Attachment? = null,
            title: String? = null,
            backgroundColor: BackgroundColor = BackgroundColor.GRAY
        ): NavDirections = ActionNavigationFragmentMainActivityAttachmentDetails(attachment, title, backgroundColor)
    }
}
