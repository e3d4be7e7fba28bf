/*
 * Component interface whose no-argument inject HiltBriraFenSheet calls on first attach.
 */
package brirafen;

public interface BriraFenSheetInjector {
    void inject();
}
