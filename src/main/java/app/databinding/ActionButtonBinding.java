/*
 * Holds the action button and an included warning toolbar binding for a layout whose subclass
 * binds a WarningUiState; the 1 passed to the base constructor reserves one observed-field slot
 * for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.warning.WarningUiState;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final Button actionButton;
    public WarningUiState viewModel;
    public final WarningLayoutBinding warningToolbar;

    public abstract void setViewModel(WarningUiState warningUiState);

    public ActionButtonBinding(Object bindingComponent, View root, Button actionButton, WarningLayoutBinding warningToolbar) {
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.warningToolbar = warningToolbar;
    }
}
