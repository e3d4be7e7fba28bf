/*
 * Injection entry point that ComplaintFragmentBase casts its component to and calls on first
 * attach.
 */
package app.helpandsupport.ordercomplaint;

public interface FragmentInjector {
    void inject();
}
