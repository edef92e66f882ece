package com.dratelin.data.models.sms.initsms

import androidx.annotation.StringRes
import com.dratelin.data.R

/**
 * Which guardians of a student get the copy; the server receives the position in this list.
 */
enum class GuardianType(@StringRes val title: Int) {
    /**
     * Order matters: the server receives the position, so ALL is 0, FATHER 1, MOTHER 2.
     */
    ALL(R.string.guardian_type_all),
    FATHER(R.string.guardian_type_father),
    MOTHER(R.string.guardian_type_mother)
}
