package com.dratelin.behaviours.add

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's navigation arguments, failing when none were set.
 */
 class FragmentArgumentsSupplier(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        // Throws rather than returning an empty bundle, so a fragment opened without arguments
        // fails at the first read.
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
