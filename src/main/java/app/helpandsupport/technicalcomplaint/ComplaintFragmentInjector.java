/*
 * Contract that the fragment's Hilt component is cast to on attach.
 */
package app.helpandsupport.technicalcomplaint;

public interface ComplaintFragmentInjector {
    void injectFragment();
}
