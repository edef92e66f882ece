// Stand-in for esafirm android-image-picker: a picked image.
package com.esafirm.imagepicker.model

data class Image(val id: Long, val name: String, val path: String)
