package com.dratelin.data.models.sms.initsms

import com.dratelin.data.models.mailbox.School
import com.squareup.moshi.Json

/**
 * What the send-SMS form starts from: the schools, templates and roles to pick from, and
 * whether only templates may be sent (usingSmsOnly).
 */
data class InitSms(
    @Json(name = "using_sms_only") val usingSmsOnly: Boolean = false,
    @Json(name = "schools") val schools: List<School>? = null,
    @Json(name = "templates") val templates: List<Template>? = null,
    @Json(name = "roles") val roles: List<Role>? = null
)
