/*
 * Single callback; BaseHiltFragment calls it on the generated component once, at first attach.
 */
package app.rewards.ui;

public interface DataLoadListener {
    void onLoaded();
}
