package suggest.notify.dialog;

/**
 * What the fragment component does for the notify dialog: fills its injected fields.
 */
public interface NotifyProductsDialogInjector {
    void injectNotifyProductsDialog(NotifyProductsDialog notifyProductsDialog);
}
