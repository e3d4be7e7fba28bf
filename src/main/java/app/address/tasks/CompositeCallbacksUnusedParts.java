// A line taken out of CompositeCallbacks kind 2 (camera idle on the checkout address screen): a read of a companion
// constant AddressSelectionActivity does not hold (its one constant is DEFAULT_MODE), left over from an inlined
// companion; nothing used the value. Kept here as it stood; this file is not compiled (see README, files left out of
// the build).
package app.address.tasks;

    int i = AddressSelectionActivity.P;
