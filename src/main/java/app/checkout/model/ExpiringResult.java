/*
 * Extends a BaseResult built from an existing one through super(source), adding an immutable
 * timeout in milliseconds and an enabled flag.
 */
package app.checkout.model;

import base.BaseResult;

public final class ExpiringResult extends BaseResult
{

	public final long timeoutMillis;

	public final boolean enabled;


	public ExpiringResult(BaseResult source, long timeoutMillis, boolean enabled)
	{
		super(source);
		this.timeoutMillis = timeoutMillis;
		this.enabled = enabled;
	}
}
