/*
 * Holds a ConstraintLayout Group and a nullable Boolean visible variable, whose setter a concrete
 * binding implements; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupToggleBinding extends ViewDataBinding {

  public Boolean visible;
  public final Group group;

  public GroupToggleBinding(Object _bindingComponent, View _root, Group group) {
    super(_bindingComponent, _root, 0);
    this.group = group;
  }

  public abstract void setVisible(Boolean visible);

}
