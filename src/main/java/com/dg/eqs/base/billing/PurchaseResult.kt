/*
 * Outcome of a purchase flow: the purchases on success, or the billing result when it was
 * canceled, is pending or failed.
 */
package com.dg.eqs.base.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

sealed class PurchaseResult {
  data class PurchaseFinished(val purchases: List<Purchase>) : PurchaseResult()

  data class PurchaseCanceled(val billingResult: BillingResult) : PurchaseResult()

  data class PurchasePending(val billingResult: BillingResult) : PurchaseResult()

  data class PurchaseFailed(val billingResult: BillingResult) : PurchaseResult()
}
