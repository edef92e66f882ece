package com.dratelin

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

// TEMPORARY debug (fixa); removed before landing.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FixaDebugTest {
    @Test
    fun dbgWeak() {
        val main = Harness.main("student2", "student123")
        Harness.settle(4000)
        val p = Harness.prefs(main)
        println("DBG weak=${p.weakPassword} shown=${p.isWarningMessageShowed} allow=${p.allowStudentsChangePassword} role=${p.userRole}")
        println("DBG primary=${main.supportFragmentManager.primaryNavigationFragment} first=${main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments}")
        println("DBG dialogs=" + ShadowDialog.getShownDialogs().map { it.javaClass.name + ":" + Harness.texts(it.window!!.decorView) })
    }

    @Test
    fun dbgSocket() {
        val main = Harness.main("teacher1", "teacher123")
        Harness.settle(4000)
        val sio = com.dratelin.server.SocketIo.of(Harness.server.store)!!
        val clients = sio.javaClass.getDeclaredField("clients").apply { isAccessible = true }.get(sio) as Map<*, *>
        clients.values.forEach { c ->
            val f = { n: String -> c!!.javaClass.getDeclaredField(n).apply { isAccessible = true }.get(c) }
            println("DBG client user=${f("userId")} nsp=${f("namespaces")} outbox=${f("outbox")}")
        }
        println("DBG token=${Harness.prefs(main).authenticationToken} url=${System.getProperty(com.dratelin.di.AppModule.SERVER_URL_PROPERTY)}")
    }
}
