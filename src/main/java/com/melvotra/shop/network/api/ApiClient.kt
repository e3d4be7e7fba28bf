package com.melvotra.shop.network.api

import app.network.ApiProvider

/** The payment calls of the bank web gateway's failure dialog, on the app's Retrofit. */
object ApiClient {
    val retrofitApis: RetrofitApis get() = ApiProvider.retrofit.create(RetrofitApis::class.java)
}
