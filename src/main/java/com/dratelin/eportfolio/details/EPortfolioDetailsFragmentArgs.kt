/*
 * Reads the navigation arguments of the e-portfolio details screen out of a Bundle.
 */
package com.dratelin.eportfolio.details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.BackgroundColor

/**
 * Missing keys give null strings and a GRAY background, since getString returns null for an absent
 * key.
 */
data class EPortfolioDetailsFragmentArgs(
    val title: String? = null,
    val ePortfolioId: String? = null,
    val imageBackground: BackgroundColor = BackgroundColor.GRAY
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EPortfolioDetailsFragmentArgs {
            // The class loader is set first so that getSerializable can resolve the app's enum
            // class.
            bundle.setClassLoader(EPortfolioDetailsFragmentArgs::class.java.classLoader)
            // BackgroundColor is an enum, so it travels as a Serializable.
            return EPortfolioDetailsFragmentArgs(
                bundle.getString("title"),
                bundle.getString("ePortfolioId"),
                bundle.getSerializable("imageBackground") as BackgroundColor? ?: BackgroundColor.GRAY
            )
        }
    }
}
