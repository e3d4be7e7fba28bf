// Lines taken out of ItemActionClickListener kind 2: the import of complaintorders.ComplaintOrderAdapter (the order
// list for complaints is app.helpandsupport.orderlist.OrderListForComplaintsAdapter) and a read of its view holder's
// companion left over from an inlined call; nothing used it. Kept here as they stood; this file is not compiled
// (see README, files left out of the build).
package app.search2;

				ComplaintOrderAdapter.OrderViewHolder.Companion companion = ComplaintOrderAdapter.OrderViewHolder.Companion;

import complaintorders.ComplaintOrderAdapter;
