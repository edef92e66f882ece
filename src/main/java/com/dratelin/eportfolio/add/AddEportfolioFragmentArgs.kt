/*
 * Carries an optional EPortfolio argument for the add screen and converts it between this data
 * class and either a Bundle or a SavedStateHandle. The two from functions read the "eportfolio"
 * key and yield null when it is absent. The two to functions write under that same key, so any
 * rename must change all four together. Writing tries Parcelable before Serializable, while
 * reading accepts either and throws UnsupportedOperationException if EPortfolio is neither.
 */
package com.dratelin.eportfolio.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.eportfolio.EPortfolio
import java.io.Serializable

/**
 * Defaults eportfolio to null so the screen can be opened with no portfolio passed in.
 */
data class AddEportfolioFragmentArgs(
    val eportfolio: EPortfolio? = null,
) : NavArgs {
    companion object {

        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEportfolioFragmentArgs {
            // Sets the class loader before any read so the stored EPortfolio can be unmarshalled
            // with the app's classes rather than the framework's.
            bundle.classLoader = AddEportfolioFragmentArgs::class.java.classLoader
            val __eportfolio : EPortfolio?
            if (bundle.containsKey("eportfolio")) {
                if (Parcelable::class.java.isAssignableFrom(EPortfolio::class.java) ||
                        Serializable::class.java.isAssignableFrom(EPortfolio::class.java)) {
                    // A key that is present but maps to null still gives a null argument, the same
                    // result as a missing key.
                    __eportfolio = bundle.get("eportfolio") as EPortfolio?
                } else {
                    throw UnsupportedOperationException(EPortfolio::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eportfolio = null
            }
            return AddEportfolioFragmentArgs(__eportfolio)
        }

        @Suppress("unused")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddEportfolioFragmentArgs {
            val __eportfolio : EPortfolio?
            if (savedStateHandle.contains("eportfolio")) {
                if (Parcelable::class.java.isAssignableFrom(EPortfolio::class.java) ||
                        Serializable::class.java.isAssignableFrom(EPortfolio::class.java)) {
                    // Mirrors fromBundle, except that no class loader is set before reading.
                    __eportfolio = savedStateHandle.get<EPortfolio?>("eportfolio")
                } else {
                    throw UnsupportedOperationException(EPortfolio::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eportfolio = null
            }
            return AddEportfolioFragmentArgs(__eportfolio)
        }
    }

    @Suppress("unused")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable; if neither matches, nothing is written and fromBundle later reads null.
        if (Parcelable::class.java.isAssignableFrom(EPortfolio::class.java)) {
            __result.putParcelable("eportfolio", this.eportfolio as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EPortfolio::class.java)) {
            __result.putSerializable("eportfolio", this.eportfolio as Serializable?)
        }
        return __result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EPortfolio::class.java)) {
            // Uses the same Parcelable-then-Serializable order as toBundle, so both containers
            // hold the value the same way.
            __result.set("eportfolio", this.eportfolio as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EPortfolio::class.java)) {
            __result.set("eportfolio", this.eportfolio as Serializable?)
        }
        return __result
    }

}
