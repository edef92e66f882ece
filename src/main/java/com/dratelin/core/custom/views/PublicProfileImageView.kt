/*
 * Connects a user id to a click that opens the public profile screen, with the id passed in the
 * intent extras under "userId". Without an id the image is only displayed.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dratelin.core.Activities
import com.dratelin.core.intentTo

/**
 * A user's picture; once [setUserId] gives it a user, a click opens that user's public profile.
 */
class PublicProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setUserId(userId: String?) {
        // Clearing the listener matters when the view is reused, for example in a list, so it
        // cannot open a previous user's profile.
        if (userId == null) {
            setOnClickListener(null)
            return
        }
        setOnClickListener {
            context.startActivity(context.intentTo(Activities.PublicProfile).putExtra(EXTRA_USER_ID, userId))
        }
    }

    companion object {
        private const val EXTRA_USER_ID = "userId"
    }
}
