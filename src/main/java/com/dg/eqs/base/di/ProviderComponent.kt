/*
 * Hands out a DataSource through build; its builder takes no modules.
 */
package com.dg.eqs.base.di

import com.dg.eqs.orchestration.storage.data.DataSource

interface ProviderComponent {
    fun build(): DataSource

    interface Builder {
        fun build(): ProviderComponent
    }
}
