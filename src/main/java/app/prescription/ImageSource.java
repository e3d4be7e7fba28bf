/*
 * Where a new image comes from; the declaration order fixes each ordinal.
 */
package app.prescription;

public enum ImageSource {
    GALLERY,
    CAMERA
}
