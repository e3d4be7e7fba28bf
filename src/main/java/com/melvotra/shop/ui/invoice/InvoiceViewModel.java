/*
 * Holds an invoice repository and two g0 holders, one with a wildcard-typed state and one with a
 * Boolean busy flag.
 */
package com.melvotra.shop.ui.invoice;

import androidx.lifecycle.ViewModel;

import g.a.a.b.c.InvoiceRepository;

import s0.r.g0;

public final class InvoiceViewModel extends ViewModel {
    public final InvoiceRepository invoiceRepository;
    public final g0<?> state = new g0<>();
    public final g0<Boolean> isBusy = new g0<>();

    public InvoiceViewModel(InvoiceRepository invoiceRepository) {
        this.invoiceRepository = invoiceRepository;
        // Created but never stored
        new g0<>();
        new g0<>();
    }
}
