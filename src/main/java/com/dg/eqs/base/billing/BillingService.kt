/*
 * Wraps the callback-based Play Billing client in suspend functions: each call suspends until its
 * callback fires, then resumes once with a sealed result type. Purchases work differently:
 * purchase stores its continuation in purchaseContinuation, and the updates listener handed to the
 * client at construction resumes it through finishPurchase. toPurchaseResult turns a response code
 * and purchase list into one of the purchase result kinds, for the listener and for a failed
 * launch alike.
 */
package com.dg.eqs.base.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Play Billing calls as suspend functions. The client is built once from the listener that
 * receives purchase updates; a purchase waits for that listener.
 */
class BillingService(
    private val context: Context,
    buildClient: (PurchasesUpdatedListener) -> BillingClient = {
      BillingClient.newBuilder(context).setListener(it).enablePendingPurchases().build()
    }
) {
  // Non-null only while a purchase is waiting for its answer; finishPurchase takes it and clears
  // it.
  private var purchaseContinuation: Continuation<PurchaseResult>? = null

  private val client = buildClient(PurchasesUpdatedListener { billingResult, purchases ->
    finishPurchase(toPurchaseResult(billingResult, purchases))
  })

  suspend fun connect(): BillingResult = suspendCoroutine { continuation ->
    client.startConnection(object : BillingClientStateListener {
      override fun onBillingSetupFinished(billingResult: BillingResult) = continuation.resume(billingResult)

      // Called when an established connection is lost later; the next connect() starts it again.
      override fun onBillingServiceDisconnected() {}
    })
  }

  // Asks for the one in-app product whose id is the given string resource; an OK answer with a
  // null or empty list still counts as missing, so SkuDetailsPresent never carries an empty list.
  suspend fun querySkuDetails(skuResId: Int): SkuDetailsResult = suspendCoroutine { continuation ->
    val params = SkuDetailsParams.newBuilder()
        .setSkusList(listOf(context.getString(skuResId)))
        .setType(BillingClient.SkuType.INAPP)
        .build()
    client.querySkuDetailsAsync(params) { billingResult, skuDetails ->
      continuation.resume(
          if (billingResult.responseCode == BillingResponseCode.OK && !skuDetails.isNullOrEmpty())
            SkuDetailsResult.SkuDetailsPresent(skuDetails)
          else SkuDetailsResult.SkuDetailsMissing(billingResult))
    }
  }

  /**
   * The store answers through the purchases listener, which the client may also call at once when
   * the flow cannot start; either way the first answer ends the purchase.
   */
  suspend fun purchase(activity: Activity, skuDetails: SkuDetails): PurchaseResult = suspendCoroutine { continuation ->
    purchaseContinuation = continuation
    val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
    val billingResult = client.launchBillingFlow(activity, params)
    // Answers from the launch result when the flow cannot start; whichever of this line and the
    // listener comes first resumes the caller, and the other finds no continuation.
    if (billingResult.responseCode != BillingResponseCode.OK) finishPurchase(toPurchaseResult(billingResult, null))
  }

  suspend fun consume(purchase: Purchase): ConsumeResult = suspendCoroutine { continuation ->
    val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
    client.consumeAsync(params) { billingResult, purchaseToken ->
      continuation.resume(
          if (billingResult.responseCode == BillingResponseCode.OK) ConsumeResult.ConsumeFinished(purchaseToken)
          else ConsumeResult.ConsumeFailed(billingResult))
    }
  }

  private fun finishPurchase(result: PurchaseResult) {
    // Clearing the field before resuming means a second answer for the same purchase is dropped,
    // so the continuation is never resumed twice.
    val continuation = purchaseContinuation ?: return
    purchaseContinuation = null
    continuation.resume(result)
  }

  private fun toPurchaseResult(billingResult: BillingResult, purchases: List<Purchase>?) =
      when (billingResult.responseCode) {
        // Example: OK with one PENDING purchase in the list gives PurchasePending; OK with a null
        // list gives PurchaseFinished with an empty list.
        BillingResponseCode.OK ->
          if (purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PENDING })
            PurchaseResult.PurchasePending(billingResult)
          else PurchaseResult.PurchaseFinished(purchases.orEmpty())
        BillingResponseCode.USER_CANCELED -> PurchaseResult.PurchaseCanceled(billingResult)
        else -> PurchaseResult.PurchaseFailed(billingResult)
      }
}
