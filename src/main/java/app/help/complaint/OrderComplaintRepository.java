package app.help.complaint;

import com.melvotra.shop.helpandsupport.OrderComplaintRequest;

import app.wrappers.Resource;

import kotlin.coroutines.Continuation;

/**
 * Submits an order complaint and returns a Resource wrapping a string.
 */
public interface OrderComplaintRepository {
	Object submitOrderComplaint(OrderComplaintRequest param,
									   Continuation<? super Resource<String>> param2);
}
