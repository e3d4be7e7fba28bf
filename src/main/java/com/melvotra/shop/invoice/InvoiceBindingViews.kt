package com.melvotra.shop.invoice

import app.databinding.InvoiceBinding

// InvoiceFragment's names for the layout's two lists: the billed items and the entries summary.
val InvoiceBinding.recyclerViewInvoice get() = itemsList
val InvoiceBinding.rvInvoiceEntries get() = summaryList
