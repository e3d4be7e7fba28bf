/*
 * Lists three possible outcomes of a module status check.
 */
package inapp.status;

public enum ModuleStatus {
    SUCCESS,
    FAILURE,
    MODULE_NOT_FOUND;

    ModuleStatus() {
    }
}
