// Inlined library internals taken out of ManageActionClickListener kind 3: the read of ContextCompat's lock
// object that came with the inlined ContextCompat.getDrawable (the call itself stays). Kept here as it stood;
// this file is not compiled (see README, files left out of the build).
package app.search2;

                Object lock = e0.a_2.a;
