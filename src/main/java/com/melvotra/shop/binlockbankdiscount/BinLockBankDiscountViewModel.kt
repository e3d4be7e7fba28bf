package com.melvotra.shop.binlockbankdiscount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.warning2.Event

class BinLockBankDiscountViewModel : ViewModel() {
    /**
     * The mutable sources stay private, and observers get read-only LiveData views below.
     */
    private val discountEvent = MutableLiveData<Event<Boolean>>()
    private val binLockEvent = MutableLiveData<Event<Boolean>>()
    val discount: LiveData<Event<Boolean>> = discountEvent
    val binLock: LiveData<Event<Boolean>> = binLockEvent
}
