package app.model.status;

import sk.o_2;

@o_2(generateAdapter = false)
public enum AccountStatus {
	/**
	 * Declaration order fixes each constant's ordinal(), so reordering changes ordinal values.
	 */
	ACTIVE,
	ACTIVE_BLOCKED,
	PENDING,
	NO_ORDER,
	UNKNOWN
}
