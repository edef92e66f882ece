/*
 * Declares a single click callback that receives the clicked View.
 */
package com.dratelin.callchildren.bottomsheet

import android.view.View

interface CallStudentBottomSheetHandler {

    fun onButtonClicked(view: View)
}
