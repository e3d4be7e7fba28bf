package app.warning2;

/**
 * Supplies the three texts a screen shows: title, subtitle and button label.
 */
public interface TextProvider {
    String getTitle();

    String getSubtitle();

    String getButtonText();
}
