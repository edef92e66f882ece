package com.dratelin.data.models.sms

import android.content.Context
import com.dratelin.data.models.sms.initsms.GuardianType

/**
 * The titles of the guardian types, in order, for the guardian-type dropdown.
 */
fun getTitles(guardianTypes: List<GuardianType>, context: Context?): List<String> =
    guardianTypes.map { context?.getString(it.title).orEmpty() }
