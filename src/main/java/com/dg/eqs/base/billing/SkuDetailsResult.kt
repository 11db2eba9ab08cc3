/*
 * SKU details query outcome: the details found, or the billing result when missing.
 */
package com.dg.eqs.base.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

sealed class SkuDetailsResult {
  data class SkuDetailsPresent(val skuDetails: List<SkuDetails>) : SkuDetailsResult()

  data class SkuDetailsMissing(val billingResult: BillingResult) : SkuDetailsResult()
}
