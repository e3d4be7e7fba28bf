package app.shop.support;

/**
 * Copies text to the system clipboard under a label (ClipboardCopier is the app's one).
 */
public interface AppSettings {
    void copyToClipboard(String label, String content);
}
