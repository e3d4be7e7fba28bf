package com.melvotra.shop.common

class BaseUrls {
    companion object {
        // Both addresses are settings: the system properties shop.storeApi and shop.web, by
        // default this machine's loopback, where the shop backend stand-in listens. The store API
        // address has no trailing slash: callers append paths such as "/products".
        @JvmStatic
        fun storeApi(): String = System.getProperty("shop.storeApi", "http://127.0.0.1:8080")

        @JvmStatic
        fun web(): String = System.getProperty("shop.web", "http://127.0.0.1:8080")
    }
}
