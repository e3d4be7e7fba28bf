// Stand-in for the Places SDK's autocomplete screen modes (com.google.android.libraries.places is
// not served).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
