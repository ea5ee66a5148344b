/*
 * Application entry point marked for Hilt; startup only defers to HiltApplicationBase.
 */
package com.selsanex

import app.component.HiltApplicationBase
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BiblioApplication: HiltApplicationBase() {
    override fun onCreate() {
        super.onCreate()
    }
}
