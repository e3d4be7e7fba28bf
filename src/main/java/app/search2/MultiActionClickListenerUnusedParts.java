// A line taken out of MultiActionClickListener (the VariantAdapter kind): a read of a view-type constant that
// VariantAdapter.VariantViewHolder does not hold, left over from an inlined companion; nothing used the value.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.search2;

				int viewType = VariantAdapter.VariantViewHolder.viewType;
