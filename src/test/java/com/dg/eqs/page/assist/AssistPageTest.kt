/*
 * Tests the donation page reached from the start page's shop button. Store, a BillingClient that
 * answers every call at once, stands in for the Play Store. When a store is given, openPage puts
 * the page's ViewModel in place before setup, built by AssistPageViewModelFactory around a
 * BillingService on that store. The tests read the donate button, progress and status text after
 * loading and after a purchase.
 */
package com.dg.eqs.page.assist

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.*
import com.android.billingclient.api.BillingClient.BillingResponseCode.*
import com.dg.eqs.base.billing.BillingService
import com.dg.eqs.page.start.StartPage
import com.dg.xequals1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssistPageTest {

    @Test
    fun `the page opens and stays unpaid without a Play Store`() {
        // Without a store the page keeps its own billing, which finds no Play Store here. The
        // button stays disabled, progress keeps showing and the status stays empty.
        val page = openPage(null)

        assertFalse(page.findViewById<View>(R.id.donateButton).isEnabled)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.progress).visibility)
        assertEquals("", page.text(R.id.statusText))
    }

    @Test
    fun `details from the store show the written-out price`() {
        val page = openPage(Store(OK))

        assertTrue(page.findViewById<View>(R.id.donateButton).isEnabled)
        // The label is written out from the details: 1990000 micros as 1.99, and the currency code
        // USD by its name. It is not the store's price string.
        assertEquals("Donate 1.99 US Dollar", page.text(R.id.donateButton))
        assertEquals(View.GONE, page.findViewById<View>(R.id.progress).visibility)
        assertEquals("Ready to donate.", page.text(R.id.statusText))
    }

    @Test
    fun `donate shows how the purchase ended`() {
        // Purchase OK with consume OK thanks the donor, and a failed consume after an OK purchase
        // leaves the donation pending. A cancel returns to ready, and a purchase error reports
        // failure. Each outcome enables the button again.
        val outcomes = listOf(
            Store(OK) to "Thank you for your donation!",
            Store(OK, consumeCode = ERROR) to "The donation is pending.",
            Store(USER_CANCELED) to "Ready to donate.",
            Store(ERROR) to "The donation failed.")
        for ((store, status) in outcomes) {
            val page = openPage(store)
            page.findViewById<View>(R.id.donateButton).performClick()
            // Runs what is queued on the main looper, so the status text shows the final outcome
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(status, page.text(R.id.statusText))
            assertTrue(page.findViewById<View>(R.id.donateButton).isEnabled)
        }
    }

    /** Opens the page from the start page; a given store stands in for the Play Store. */
    private fun openPage(store: Store?): AssistPage {
        val start = Robolectric.buildActivity(StartPage::class.java).setup().get()
        start.findViewById<View>(R.id.shopButton).performClick()
        val page = Robolectric.buildActivity(AssistPage::class.java, shadowOf(start).nextStartedActivity)
        if (store != null) {
            val billing = BillingService(RuntimeEnvironment.getApplication()) { store.apply { listener = it } }
            // ViewModelProvider keeps the model in the Activity's store, so the page's own later
            // lookup of AssistPageViewModel gets this instance with the fake billing.
            ViewModelProvider(page.get(), AssistPageViewModelFactory(billing)).get(AssistPageViewModel::class.java)
        }
        return page.setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private class Store(private val purchaseCode: Int, private val consumeCode: Int = OK) : BillingClient() {
        // Set by the BillingService through the factory lambda; launchBillingFlow reports the
        // outcome through it.
        lateinit var listener: PurchasesUpdatedListener

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

        override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(result(OK))
        // Answers with one product whose id is the first one requested.
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = l.onSkuDetailsResponse(result(OK), listOf(
            SkuDetails("""{"productId":"${p.skusList!![0]}","type":"inapp","price":"$1.99","price_amount_micros":1990000,"price_currency_code":"USD"}""")))
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
            val purchases = listOf(Purchase("""{"productId":"donation_1","purchaseState":0,"purchaseToken":"token"}""", ""))
            // The outcome reaches the page only through the listener, with the purchase passed
            // only on OK. launchBillingFlow itself always returns OK.
            listener.onPurchasesUpdated(result(purchaseCode), if (purchaseCode == OK) purchases else null)
            return result(OK)
        }
        // Hands back the token it was given with consumeCode, which decides between thanks and
        // pending.
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = l.onConsumeResponse(result(consumeCode), p.purchaseToken)
        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun endConnection() {}
        override fun isFeatureSupported(f: String) = TODO()
        override fun queryPurchases(t: String) = TODO()
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = TODO()
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = TODO()
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = TODO()
    }
}
