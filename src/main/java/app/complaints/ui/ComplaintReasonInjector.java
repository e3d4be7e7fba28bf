package app.complaints.ui;

// Injects the dependencies of the complaint reason dialog.
public interface ComplaintReasonInjector {
  /**
   * Called once per dialog, from either onAttach overload of HiltDialogFragmentBase.
   */
  void inject(ComplaintReasonDialog dialog);
}
