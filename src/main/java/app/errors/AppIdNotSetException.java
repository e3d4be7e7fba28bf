package app.errors;

/**
 * Checked, so callers must handle a missing App ID explicitly.
 */
public final class AppIdNotSetException extends Exception {

	private static final long serialVersionUID = -5429313798902234160L;

	/**
	 * Exception thrown when App ID has not been set.
	 */
	public AppIdNotSetException() {
		super("App ID has not been set");
	}

}
