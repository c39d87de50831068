package com.zenbefen.zenbefen

import android.app.Application

import app.webview.internal.AppContext

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.set(this)
    }
}
