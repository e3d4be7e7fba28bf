package com.melvotra.shop.common

object BaseUrls {
    init {
        // Runs once, on first use of this object; both external functions below need the loaded
        // library.
        System.loadLibrary("native-lib")
    }

    external fun storeApi(): String
    external fun web(): String
}
