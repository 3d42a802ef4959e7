package com.tencent.wxop.stat;

import java.util.ArrayList;
import java.util.List;

final class EventStore {

	/** Events taken in and waiting for a forced flush. */
	final List			pending		= new ArrayList();

	/** Events that a forced flush has sent on. */
	final List			flushed		= new ArrayList();

	int					sessionType;
	boolean				sessionOpen;
	int					sessionsStarted;

	/**
	 * Takes every event of the list in; a forced flush sends on all that waits, these events with
	 * them.
	 */
	static void access$3800(final EventStore store, final List events, final boolean force) {
		store.pending.addAll(events);
		if (force) {
			store.flushed.addAll(store.pending);
			store.pending.clear();
		}
	}

	/**
	 * Starts a session of the given type when the flag is true, and ends it when it is false.
	 */
	static void access$3400(final EventStore store, final int type, final boolean start) {
		store.sessionType = type;
		store.sessionOpen = start;
		if (start) {
			store.sessionsStarted++;
		}
	}
}
