/*
 * Base screen that inflates the given layout and hands subclasses the application's shared
 * dependency component.
 */
package com.dg.eqs.activity

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.dg.eqs.Eqs
import com.dg.eqs.base.di.AppComponent

abstract class BaseActivity(
    @LayoutRes layoutResId: Int
) : AppCompatActivity(layoutResId) {

    /**
     * The cast throws if the running application is not an Eqs instance.
     */
    protected val appComponent: AppComponent
        get() = (application as Eqs).appComponent

}
