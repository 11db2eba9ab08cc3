/*
 * Consume outcome: the purchase token on success, or the failing billing result.
 */
package com.dg.eqs.base.billing

import com.android.billingclient.api.BillingResult

sealed class ConsumeResult {
  data class ConsumeFinished(val purchaseToken: String) : ConsumeResult()

  data class ConsumeFailed(val billingResult: BillingResult) : ConsumeResult()
}
