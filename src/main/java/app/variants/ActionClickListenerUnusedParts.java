// Lines taken out of ActionClickListener: reads of companion constants that the screens do not hold, left over
// from inlined companions (nothing used the values); the import of app.di2.ComplaintProductsIds
// (the ids are R.id). Kept here as they stood; this file is not compiled (see README, files left out of the
// build).
package app.variants;

                int locationMarker = LocationSelectionActivity.INIT_MARKER;

                int dialogDefault = CameraGallerySelectionDialog.DEFAULT_VALUE;

import app.di2.ComplaintProductsIds;

                int addressSelectionMarker = AddressSelectionActivity.INIT_MARKER;
