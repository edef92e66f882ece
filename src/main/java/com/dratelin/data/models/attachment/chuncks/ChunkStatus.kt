package com.dratelin.data.models.attachment.chuncks

/** Where one part's PUT stands. */
enum class ChunkStatus { CALLING, SUCCESS, ERROR }
