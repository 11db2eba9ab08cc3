/*
 * Injects an OfflinePage; its builder takes no modules, only build.
 */
package com.dg.eqs.base.di

import com.dg.eqs.page.offline.OfflinePage

interface OfflinePageComponent {

    fun injectOfflinePage(page: OfflinePage)

    interface Builder {
        fun build(): OfflinePageComponent
    }
}
