/*
 * Walks the invoice screens for a student and a guardian against the shared server. It covers
 * listing by state, filtering by type through a bottom sheet, editing the amount to pay, building
 * a cart, paying and a refused payment. The helpers find the fragment on top of the main
 * navigation host and wait until it is resumed. They also reach a row only once it lies within the
 * window, so every click falls on a view a user could touch. Views without ids are reached through
 * their data-binding objects. Outcomes are checked on screen and in the server's invoices and
 * invoice_payments rows.
 */
package com.dratelin.payments

import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.main.MainActivity
import com.dratelin.payments.cpayweb.CPayWebViewFragment
import com.dratelin.payments.databinding.BottomSheetInvoicesEditAmountBinding
import com.dratelin.payments.databinding.FragmentInvoicesBinding
import com.dratelin.payments.databinding.RowInvoiceBinding
import com.dratelin.payments.databinding.RowInvoiceCartBinding
import com.dratelin.payments.edit.InvoicesEditAmountBottomSheetFragment
import com.dratelin.payments.filter.InvoicesFilterBottomSheetFragment
import com.dratelin.payments.invoices.InvoicesFragment
import com.dratelin.payments.invoicescarts.InvoicesCartFragment
import com.dratelin.server.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Invoices of the seed: Sara (101) has tuition 500 (partial allowed) and bus 60 due, books paid; school 1 has the gateway on. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PaymentsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * The navigation host's child fragment manager holds the screens. The last fragment in its
     * list is the one added most recently, which is the one on top.
     */
    private fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!.childFragmentManager.fragments.last()

    private fun <T : Fragment> await(main: MainActivity, cls: Class<T>): T {
        // The screen must be both of the requested class and resumed. The cast on the next line
        // then cannot fail.
        Harness.waitFor(cls.simpleName) { cls.isInstance(current(main)) && current(main).isResumed }
        return cls.cast(current(main))!!
    }

    /** Taps the button that shows [word], as the user finds it. */
    private fun tap(view: android.view.View, word: String) {
        // The view tree is searched depth first for a Button whose text equals the word exactly.
        // The first match in child order is taken.
        fun find(v: android.view.View): android.view.View? = if (v is android.widget.Button && v.text.toString() == word) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // If no such button exists, the test fails with the missing word in its message instead of
        // a bare null error.
        checkNotNull(find(view)) { "no $word button" }.performClick()
    }

    /** The invoices list (it loads once the states are in, the first one selected). */
    private fun invoices(f: InvoicesFragment): RecyclerView = f.requireView().findViewById(R.id.recycler_view_fragment_invoices)

    /** The invoice row at [position] as the screen lays it out: a finger reaches it only within the window. */
    private fun shown(rv: RecyclerView, position: Int): android.view.View {
        // getGlobalVisibleRect returns true only while part of the row is visible on screen. A
        // view holder can exist for a row laid out outside the window, so its presence alone is
        // not enough.
        Harness.waitFor("row $position within the window") { rv.findViewHolderForAdapterPosition(position)?.itemView?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Selects student1's two ready-to-pay invoices and goes on to the cart. */
    private fun cartOfTheReadyInvoices(main: MainActivity): InvoicesCartFragment {
        // An empty Bundle is passed as the screen's arguments when the invoices screen opens.
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_invoices, android.os.Bundle()) as InvoicesFragment
        val rv = invoices(f)
        // The seed holds three invoices for this student.
        Harness.waitFor("invoices") { rv.adapter?.itemCount == 3 }
        (0 until 3).filter { f.viewModel.getInvoice(it).isReadyToPay() }.forEach { rv.scrollToPosition(it); shown(rv, it).performClick() }
        // Of the three invoices, tuition and bus are due and books are paid. Selecting the ready
        // ones must therefore bring the count to 2.
        Harness.waitFor("two selected") { f.viewModel.invoicesNumber.value == 2 }
        // The apply button moves the selection on to the cart.
        f.requireView().findViewById<android.view.View>(R.id.fragment_invoices_button_apply).performClick()
        return await(main, InvoicesCartFragment::class.java)
    }

    @Test
    fun aStudentListsInvoicesByState() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_invoices, android.os.Bundle()) as InvoicesFragment
        val rv = invoices(f)
        Harness.waitFor("all invoices") { rv.adapter?.itemCount == 3 }
        // Tapping the "Paid" chip leaves only Books, the one invoice that is paid.
        Harness.clickRow(f.requireView().findViewById<QuickFilterView>(R.id.fragment_invoices_filter_view).getChildAt(0) as RecyclerView, "Paid")
        Harness.waitFor("paid only") { rv.adapter?.itemCount == 1 && f.viewModel.getInvoice(0).name == "Books" }
    }

    @Test
    fun aGuardianPicksTheChildThenFiltersByType() {
        val main = Harness.main("guardian1", "guardian123")
        val children = Harness.open(main, R.id.item_menu_activity_main_navigation_view_child_invoices)
        val list = children.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_students_payments)
        // The guardian has three children. Row 0 is the child with three invoices.
        Harness.waitFor("children") { list.adapter?.itemCount == 3 }
        Harness.clickRow(list, 0)
        val f = await(main, InvoicesFragment::class.java)
        val rv = invoices(f)
        Harness.waitFor("Sara's invoices") { rv.adapter?.itemCount == 3 }
        // The filter bar and the row's amount have no id in the layouts: their bindings name them.
        DataBindingUtil.getBinding<FragmentInvoicesBinding>(f.requireView())!!.fragmentInvoicesConstraintLayoutFilter.performClick()
        var sheet: InvoicesFilterBottomSheetFragment? = null
        // The sheet is caught inside the wait and is set only once its view exists. That is why
        // the later !! uses are sound.
        Harness.waitFor("the filter") { sheet = f.parentFragmentManager.fragments.filterIsInstance<InvoicesFilterBottomSheetFragment>().firstOrNull(); sheet?.view != null }
        val types = sheet!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_invoices)
        // There are four invoice types. Row 1 is the tuition type, as the wait on the final line
        // shows.
        Harness.waitFor("types") { types.adapter?.itemCount == 4 }
        Harness.clickRow(types, 1)
        tap(sheet!!.requireView(), "Apply")
        Harness.waitFor("tuition only") { rv.adapter?.itemCount == 1 && f.viewModel.getInvoice(0).name == "Tuition fees - Term 2" }
    }

    @Test
    fun changeTheAmountToPayOfAnEditableInvoice() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_invoices, android.os.Bundle()) as InvoicesFragment
        val rv = invoices(f)
        Harness.waitFor("invoices") { rv.adapter?.itemCount == 3 }
        // The tuition row is found by name, so the test does not rely on the order of the list.
        val position = (0 until 3).first { f.viewModel.getInvoice(it).name == "Tuition fees - Term 2" }
        // Tapping the due-amount area of the row opens the sheet for editing the amount.
        DataBindingUtil.getBinding<RowInvoiceBinding>(shown(rv, position))!!.rowInvoiceDueAmountValueCl.performClick()
        var sheet: InvoicesEditAmountBottomSheetFragment? = null
        Harness.waitFor("the amount sheet") { sheet = f.parentFragmentManager.fragments.filterIsInstance<InvoicesEditAmountBottomSheetFragment>().firstOrNull(); sheet?.view != null }
        val amount = Harness.texts(sheet!!.requireView())
        // The sheet shows the current due of 500.0. Passing amount as the message prints every
        // text of the sheet if the check fails.
        assertTrue(amount.toString(), "500.0" in amount)
        val edit = sheet!!.requireView().findViewById<EditText>(R.id.amount_edt_v)
        val apply = DataBindingUtil.getBinding<BottomSheetInvoicesEditAmountBinding>(sheet!!.requireView())!!.fragmentSelectDateImgViewSelect
        // 900 is more than the 500 due, so apply is refused and the sheet stays added.
        edit.setText("900")
        apply.performClick()
        assertTrue(sheet!!.isAdded)
        // 200 is within the 500 due, so this apply is accepted and the invoice's due becomes
        // 200.0.
        edit.setText("200")
        apply.performClick()
        Harness.waitFor("the new amount") { f.viewModel.getInvoice(position).amountDeu == 200.0 }
    }

    @Test
    fun payTheSelectedInvoicesThroughTheGatewayStandInWhichLeavesThemUnpaid() {
        val main = Harness.main("student1", "student123")
        val cart = cartOfTheReadyInvoices(main)
        // Both selected invoices reached the cart.
        assertEquals(2, cart.viewModel.getInvoicesCount())
        tap(cart.requireView(), "Pay now")
        // Paying opens the web payment screen. The flow in that screen is never completed by the
        // test.
        await(main, CPayWebViewFragment::class.java)
        // Paying created exactly one payment row for user 101.
        val payment = Harness.server.store.rows("invoice_payments") { it.s("user_id") == "101" }.single()
        assertEquals("unpaid", payment.s("status"))
        // Because the web flow was not finished, the payment stays unpaid and both invoices remain
        // ready_to_pay.
        assertTrue(Harness.server.store.rows("invoices") { it.s("student_id") == "101" && it.s("state") == "ready_to_pay" }.size == 2)
    }

    @Test
    fun removeBothInvoicesFromTheCartOneAfterTheOther() {
        val main = Harness.main("student1", "student123")
        val list = cartOfTheReadyInvoices(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_invoices)
        // The user looks at the second invoice, goes back up and removes the first, then the second.
        list.scrollToPosition(1)
        // shown() waits for row 1 to be on screen before the list goes back up to row 0.
        shown(list, 1)
        list.scrollToPosition(0)
        // The row's image view is the remove control.
        DataBindingUtil.getBinding<RowInvoiceCartBinding>(shown(list, 0))!!.rowInvoiceImageView.performClick()
        Harness.waitFor("one left") { list.adapter?.itemCount == 1 }
        // After the first removal, the invoice that is left sits at position 0.
        DataBindingUtil.getBinding<RowInvoiceCartBinding>(shown(list, 0))!!.rowInvoiceImageView.performClick()
        // Removing the last invoice leaves the cart and returns to the invoices list.
        await(main, InvoicesFragment::class.java)
    }

    @Test
    fun whenTheServersCheckFailsTheAppSaysSo() {
        val main = Harness.main("guardian1", "guardian123")
        val children = Harness.open(main, R.id.item_menu_activity_main_navigation_view_child_invoices)
        val list = children.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_students_payments)
        Harness.waitFor("children") { list.adapter?.itemCount == 3 }
        // Row 2 is the child who has a single invoice.
        Harness.clickRow(list, 2)
        val f = await(main, InvoicesFragment::class.java)
        val rv = invoices(f)
        Harness.waitFor("Lina's invoice") { rv.adapter?.itemCount == 1 }
        shown(rv, 0).performClick()
        // Here the cart is reached by the "Continue" button text, where cartOfTheReadyInvoices
        // uses the apply button's id.
        tap(f.requireView(), "Continue")
        val cart = await(main, InvoicesCartFragment::class.java)
        tap(cart.requireView(), "Pay now")
        // The server refuses the payment, the app shows the refusal as a toast, and no payment row
        // is created for user 201.
        Harness.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Please add the payer's national ID before paying" }
        assertTrue(Harness.server.store.rows("invoice_payments") { it.s("user_id") == "201" }.isEmpty())
    }
}
