/*
 * Contract for capturing a view inside a fragment as an image.
 */
package com.dortevo.screenshot

import android.view.View
import androidx.fragment.app.Fragment

interface Screenshot {
    fun take(fragment: Fragment, view: View)
}
