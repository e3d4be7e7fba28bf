// Code taken out of ProductVariantImagesAdapter because nothing in the app calls it: a read of the support
// library's internal lock (ContextCompat, under its shrunk name) left beside the getDrawable call.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.productdetails;

            Object lock = e0.a_2.a;
