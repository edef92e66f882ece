package com.dratelin

import android.content.Context
import com.facebook.soloader.SoLoader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Under Robolectric the app has no native library folder for SoLoader to scan, and nothing native to load. */
@Implements(SoLoader::class)
class ShadowSoLoader {
    companion object {
        /**
         * Replaces the static init so the app's startup call returns at once, with no native
         * library folder to scan.
         */
        @Implementation @JvmStatic
        fun init(context: Context, nativeExopackage: Boolean) = Unit
    }
}
