/*
 * Routes the clicker SDK's static native calls to ClickerBaseStation under Robolectric, so tests
 * reach that Java base station instead of a native library. Each shadow passes its arguments on
 * and returns the base station's int result unchanged; only init does no work of its own.
 */
package com.dratelin

import cn.zenvetro.sdk.ClickerBaseStation
import cn.zenvetro.sdk.ZenveTro
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Under Robolectric the clicker SDK's native library is the stand-in base station (stubs/android). */
@Implements(ZenveTro::class)
class ShadowZenveTro {
    companion object {
        /**
         * Reports 0 without touching the base station.
         */
        @Implementation @JvmStatic
        fun init(): Int = 0

        @Implementation @JvmStatic
        fun connect0(connectType: Int, param: ByteArray): Int = ClickerBaseStation.connect(connectType, param)

        @Implementation @JvmStatic
        fun disconnect0(connectType: Int): Int = ClickerBaseStation.disconnect(connectType)

        @Implementation @JvmStatic
        fun readHDParam0(connectType: Int, itemType: Int): Int = ClickerBaseStation.readHDParam(connectType, itemType)

        @Implementation @JvmStatic
        fun writeHDParam0(connectType: Int, itemType: Int, data: ByteArray): Int =
            ClickerBaseStation.writeHDParam(connectType, itemType, data)

        @Implementation @JvmStatic
        fun voteStart0(voteType: Int, message: ByteArray): Int = ClickerBaseStation.voteStart(voteType, message)

        /**
         * The connection type is dropped, so voteStart20 ends in the same
         * ClickerBaseStation.voteStart call as voteStart0.
         */
        @Implementation @JvmStatic
        fun voteStart20(connectType: Int, voteType: Int, message: ByteArray): Int = ClickerBaseStation.voteStart(voteType, message)

        @Implementation @JvmStatic
        fun voteStop0(): Int = ClickerBaseStation.voteStop()

        /**
         * This also ignores connectType and stops the vote the way voteStop0 does.
         */
        @Implementation @JvmStatic
        fun voteStop20(connectType: Int): Int = ClickerBaseStation.voteStop()
    }
}
