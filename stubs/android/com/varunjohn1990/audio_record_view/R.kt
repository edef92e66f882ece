// Stand-in for varunjohn1990 audio-record-view: the library's resource ids the app reads.
package com.varunjohn1990.audio_record_view

object R {
    object id {
        /**
         * Made at runtime here; library R ids are build-time constants.
         */
        @JvmField
        val root: Int = android.view.View.generateViewId()
    }
}
