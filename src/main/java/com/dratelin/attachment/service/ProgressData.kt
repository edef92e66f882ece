package com.dratelin.attachment.service

/** The upload progress of one file: its number among the files and the percent sent of each part, by part index. */
data class ProgressData(
    var fileNumber: Int,
    val indexPercentageMap: HashMap<String, Int>
)
