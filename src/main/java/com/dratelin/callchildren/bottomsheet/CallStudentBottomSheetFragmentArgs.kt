/*
 * Carries the call sheet's single argument, a Parcelable child, into and out of a Bundle under the
 * key baseStudent. toBundle and fromBundle must use the same key.
 */
package com.dratelin.callchildren.bottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.callchildren.BaseStudent

data class CallStudentBottomSheetFragmentArgs(
    val baseStudent: BaseStudent
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putParcelable("baseStudent", this.baseStudent)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallStudentBottomSheetFragmentArgs {
            // Sets the class loader so the child's Parcelable class can be found when it is read.
            // A missing or null child throws IllegalArgumentException.
            bundle.classLoader = CallStudentBottomSheetFragmentArgs::class.java.classLoader
            return CallStudentBottomSheetFragmentArgs(
                bundle.getParcelable("baseStudent")
                    ?: throw IllegalArgumentException("Argument \"baseStudent\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
