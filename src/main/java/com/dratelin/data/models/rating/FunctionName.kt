/*
 * One entry of SettingFunction's function_name_list, holding only a nullable name.
 */
package com.dratelin.data.models.rating

import com.squareup.moshi.Json

data class FunctionName(
    @Json(name = "name") val name: String? = null
)
