package app.helpandsupport.orderlist;

import obtatix.BaseComplaintTicketsFragment;

/**
 * The Hilt base of the complaint order list: the same component, context wrapping and one-time
 * injection as the ticket list's base. VM and B are the screen's view model and binding.
 */
public abstract class OrderListBaseFragment<VM, B> extends BaseComplaintTicketsFragment {
}
