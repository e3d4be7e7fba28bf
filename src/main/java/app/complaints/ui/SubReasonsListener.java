package app.complaints.ui;

import java.util.List;

// Delegate of the complaint reason dialog.
public interface SubReasonsListener {
  /**
   * Takes a raw list; this signature does not fix its element type.
   */
  void onSubReasonsChanged(List list);
}
