// A dead statement of ComplaintReasonDialog.onCreateView (a read of data binding's private mapper
// field, left by the decompiler; its value was never used). Kept as it stood; not compiled.
package app.complaints.ui;

public final class ComplaintReasonDialogUnusedParts {
  public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
  }
}
