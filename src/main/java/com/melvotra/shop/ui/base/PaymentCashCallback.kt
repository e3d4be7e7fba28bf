package com.melvotra.shop.ui.base

/** The answer to the failure dialog's cash on delivery: the same as to its card retry. */
typealias PaymentCashCallback = PaymentCardCallback
