package com.dratelin.data.models.authentication.settings

import com.squareup.moshi.Json

/**
 * Which sign-in buttons and partner entries the app shows.
 */
data class SocialLoginRestrictionSettings(
    @Json(name = "hide_google_login") val hideGoogleLogin: Boolean? = null,
    @Json(name = "hide_microsoft_login") val hideMicrosoftLogin: Boolean? = null,
    @Json(name = "hide_mawhiba_login") val hideMawhibaLogin: Boolean? = null,
    @Json(name = "hide_success_partner") val hideSuccessPartner: Boolean? = null,
    @Json(name = "hide_program_academy") val hideProgramAcademy: Boolean? = null
)
