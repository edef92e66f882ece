// Stand-in of the school server: invoices and paying them (RemoteInvoiceDao). A student sees the own
// invoices, a guardian a child's (user_id); the school's setting says whether the payment gateway
// (CPay) is active. Paying checks the payer, then opens a payment of the chosen invoices and hands
// back the gateway's checkout page. That page is the gateway stand-in: it takes no money, so the
// payment and its invoices stay unpaid.
package com.dratelin.server

object InvoicesRoutes : RouteSet {

    override fun register(router: Router) {
        router.get("invoices/states") { _ ->
            Reply.ok(listOf(json("key" to "ready_to_pay", "name" to "Due", "label" to "Due"), json("key" to "paid", "name" to "Paid", "label" to "Paid")))
        }
        router.get("invoices/types") { r -> Reply.ok(r.store.rows("invoice_types")) }

        router.get("invoices") { r ->
            val me = r.user
            val student = if (me.s("role_id") == "4") r.str("user_id")?.takeIf { it in me.strings("children") }
                ?: return@get Reply.refuse(403, "Not your child") else me.s("id")
            val school = r.store.user(student)?.s("school_id")
            val state = r.str("state")?.takeIf { it != "0" }
            val list = r.store.rows("invoices") {
                it.s("student_id") == student && (state == null || it.s("state") == state) && (r.str("type") == null || it.s("type") == r.str("type"))
            }
            val active = r.store.rows("invoices_settings") { it.s("school_id") == school }.firstOrNull()?.b("active_cpay") == true
            Reply.ok(json("active_cpay" to active, "currency" to "JOD",
                "students_data" to listOf(json("student_id" to student, "invoices" to list))), if (list.isEmpty()) "No Results" else "Success")
        }

        router.get("invoices/payment/check") { r ->
            val refusal = r.store.rows("invoice_payment_refusals") { it.s("user_id") == r.user.s("id") }.firstOrNull()
            if (refusal != null) Reply.refuse(422, refusal.s("message").orEmpty()) else Reply.done()
        }

        router.post("invoices/payment") { r ->
            val items = r.params.getAsJsonArray("invoices")?.map { it.asJsonObject }.orEmpty()
            if (items.isEmpty()) return@post Reply.refuse(422, "Please select the invoices to pay")
            for (item in items) {
                val invoice = r.store.rows("invoices") { it.s("invoice_id") == item.s("invoice_id") }.firstOrNull()
                    ?: return@post Reply.refuse(404, "Not found")
                val amount = item.s("amount")?.toDoubleOrNull() ?: 0.0
                val due = invoice.s("amount_deu")?.toDoubleOrNull() ?: 0.0
                if (invoice.s("state") != "ready_to_pay") return@post Reply.refuse(422, "${invoice.s("name")} is not payable")
                if (amount < 1 || amount > due || (amount != due && !invoice.b("allow_partial_payment")))
                    return@post Reply.refuse(422, "Wrong amount for ${invoice.s("name")}")
            }
            val payment = r.store.insert("invoice_payments", json("user_id" to r.user.s("id"), "status" to "unpaid", "invoices" to items))
            val host = r.headers["host"] ?: "localhost"
            Reply.ok(json("payment_id" to payment.s("id"), "url" to "http://$host/invoices/payment/checkout/${payment.s("id")}"))
        }

        // The gateway stand-in's checkout page: no money moves, the payment stays unpaid.
        router.get("invoices/payment/checkout/{id}", Access.PUBLIC) { r ->
            val payment = r.store.rows("invoice_payments") { it.s("id") == r.str("id") }.firstOrNull()
                ?: return@get Reply.fail(404, 404, "Not found")
            Reply.raw(json("payment_id" to payment.s("id"), "status" to payment.s("status")))
        }
    }
}
