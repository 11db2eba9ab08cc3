/*
 * The Application subclass builds the app's object graph in onCreate and keeps it in appComponent;
 * reading appComponent before onCreate has run throws, since it is lateinit.
 */
package com.dg.eqs

import android.app.Application
import com.dg.eqs.base.di.AppComponent
import com.dg.eqs.base.di.ApplicationComponent
import com.dg.eqs.base.listener.Listener

class Eqs : Application() {

    lateinit var appComponent: AppComponent
        private set

    @JvmField
    var listener: Listener? = null

    override fun onCreate() {
        super.onCreate()
        appComponent = ApplicationComponent(this)
        appComponent.inject(this)
    }
}
