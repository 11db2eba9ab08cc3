/*
 * Injects an OnlinePage; its builder takes no modules, only build.
 */
package com.dg.eqs.base.di

import com.dg.eqs.page.online.OnlinePage

interface OnlinePageComponent {

    fun injectOnlinePage(page: OnlinePage)

    interface Builder {
        fun build(): OnlinePageComponent
    }
}
