// The PEACH_PAYMENT branch taken out of AddCardViewModel's submit: it calls
// initPeachPaymentsCard, which neither CardRepository nor CardPaymentRepository has, and no
// service names an endpoint for it. A PEACH_PAYMENT gateway now ends in the unknown-gateway
// message. Kept here as it stood; this file is not compiled (see README, files left out of the
// build).
package com.melvotra.shop.ui.addcard

                "PEACH_PAYMENT" -> viewModelScope.launch {
                    startLoading()
                    val res = peachPaymentRepository.initPeachPaymentsCard(cardData)
                    when {
                        // An error body is checked before success, so any response that has one
                        // counts as a failure.
                        res.errorBody() != null -> onFailure()
                        res.isSuccessful && res.body() != null -> {
                            successMessage.postValue("Card Saved")
                            // viewModelScope runs on the main thread, so a direct set is allowed
                            // here.
                            isLoading.value = false
                        }
                        else -> onGenericFailure()
                    }
                }
