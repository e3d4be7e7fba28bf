/*
 * Interface that onAttach casts the generated component to before calling inject.
 */
package app.prescription;

public interface PrescriptionFragmentComponent {
    void inject();
}
