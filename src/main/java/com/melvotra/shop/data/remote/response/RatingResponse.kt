package com.melvotra.shop.data.remote.response

/**
 * The rating call's reply (ApiService.rateOrder answers Call<BaseResponse?>).
 */
typealias RatingResponse = BaseResponse?
