package com.dratelin.data.models.digitallibrary

/**
 * The content type of an attachment (JSON content_type), which decides how it is shown.
 */
enum class AttachmentTypes {
    /**
     * Reordering changes ordinal() and renaming changes name(); any lookup by either depends on
     * the constants as they stand.
     */
    VIMEO,
    YOUTUBE,
    OneDrive,
    GOOGLE_DRIVE,
    VIDEO,
    STREAM,
    GAME,
    CODE,
    IMAGE,
    SHOW,
    PROGRAM,
    DOCUMENT,
    AUDIO,
    WEBSITE,
    FLASH,
    PDF,
    UNKNOWN,
    UNSUPPORTED,
    UNSUPPORTED_VARIANT
}
