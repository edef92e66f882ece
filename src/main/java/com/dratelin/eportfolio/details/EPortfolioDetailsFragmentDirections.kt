/*
 * Builds the navigation action from the e-portfolio details screen to attachment details. The
 * companion factory wraps an attachment, a title and a colour in a private NavDirections. Its
 * arguments getter writes these into a new Bundle on every read.
 */
package com.dratelin.eportfolio.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import java.io.Serializable

class EPortfolioDetailsFragmentDirections private constructor() {
    private data class ActionNavigationFragmentMainActivityAttachmentDetails(
        val attachment: Attachment? = null,
        val title: String? = null,
        val color: BackgroundColor = BackgroundColor.GRAY
    ) : NavDirections {
        override val actionId: Int = com.dratelin.navigation.R.id.action_navigation_fragment_main_activity_attachment_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Attachment's type is tested at run time. It goes in as a Parcelable if it is
                // one, otherwise as a Serializable, and it is left out if it is neither.
                if (Parcelable::class.java.isAssignableFrom(Attachment::class.java)) {
                    result.putParcelable("attachment", this.attachment as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
                    result.putSerializable("attachment", this.attachment as Serializable?)
                }
                result.putString("title", this.title)
                // The colour is stored under the key imageBackground, not under the property's own
                // name.
                result.putSerializable("imageBackground", this.color as Serializable)
                return result
            }
    }

    companion object {
        fun actionNavigationFragmentMainActivityAttachmentDetails(
            attachment: Attachment? = null,
            title: String? = null,
            color: BackgroundColor = BackgroundColor.GRAY
        ): NavDirections = ActionNavigationFragmentMainActivityAttachmentDetails(attachment, title, color)
    }
}
