/*
 * Injects an AssistPage; its builder takes no modules, only build.
 */
package com.dg.eqs.base.di

import com.dg.eqs.page.assist.AssistPage

interface AssistPageComponent {

    fun injectAssistPage(page: AssistPage)

    interface Builder {
        fun build(): AssistPageComponent
    }
}
