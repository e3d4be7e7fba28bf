/*
 * One-method contract: InjectableFragment casts its generated component to it and calls inject()
 * on first attach.
 */
package app.address.tasks;

public interface FragmentComponentInjector {
	public void inject();
}
