/*
 * Immutable selection that holds either a bare flag with no entries or a list of entries, which
 * always marks it unlimited.
 */
package app.checkout.model;

import java.util.List;
import java.util.Map;

public final class SelectionState
{

	public final boolean isUnlimited;

	public final List<Map<String, String>> entries;
	public SelectionState(boolean isUnlimited)
	{

		this.isUnlimited = isUnlimited;
		this.entries = null;
	}

	/**
	 * Supplying entries forces isUnlimited to true, so a limited state can never carry entries.
	 */
	public SelectionState(List entries)
	{
		this.isUnlimited = true;
		this.entries = entries;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SelectionState other = (SelectionState) o;
		if (isUnlimited != other.isUnlimited) {
			return false;
		}
		// Null entries match only null entries, so states from the flag-only constructor compare
		// by their flag alone.
		return entries != null ? entries.equals(other.entries) : other.entries == null;
	}
}
