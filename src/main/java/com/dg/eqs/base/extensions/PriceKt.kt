/*
 * Formats a billing product's price as a locale-formatted number followed by its currency's
 * display name.
 */
package com.dg.eqs.base.extensions

import com.android.billingclient.api.SkuDetails
import java.text.NumberFormat
import java.util.Currency

/**
 * The price comes in micros, so 4990000 becomes 4.99.
 */
private fun SkuDetails.getPriceValue() =
    priceAmountMicros / 1_000_000f

val SkuDetails.writtenOutPrice: String
    get() {
        val currency = Currency.getInstance(priceCurrencyCode)
        fun formatter(): NumberFormat {
            val nf = NumberFormat.getInstance()
            // Fraction digits are fixed to the currency's default, so two-digit currencies show
            // 4.99 and zero-digit ones such as yen show none.
            nf.minimumFractionDigits = currency.defaultFractionDigits
            nf.maximumFractionDigits = currency.defaultFractionDigits
            return nf
        }
        return "${formatter().format(getPriceValue())} ${currency.displayName}"
    }
