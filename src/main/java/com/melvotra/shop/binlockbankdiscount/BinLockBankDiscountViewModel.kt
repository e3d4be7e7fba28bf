package com.melvotra.shop.binlockbankdiscount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.warning2.Event

class BinLockBankDiscountViewModel : ViewModel() {
    /**
     * The layout's buttons post to the mutable sources (BinLockBankDiscountBinding), and observers
     * get read-only LiveData views below.
     */
    @JvmField val discountEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val binLockEvent = MutableLiveData<Event<Boolean>>()
    val discount: LiveData<Event<Boolean>> = discountEvent
    val binLock: LiveData<Event<Boolean>> = binLockEvent
}
