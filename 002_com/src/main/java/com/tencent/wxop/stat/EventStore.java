/*
 * Keeps events in two lists, pending and flushed, together with the state of one session, for the
 * tasks that the tests run against it. Events move from pending to flushed only on a forced flush,
 * and starting a session raises a counter that ending one never lowers.
 */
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
	void flushEvents(final List events, final boolean force) {
		this.pending.addAll(events);
		if (force) {
			// Pending already holds the new events by now, so a forced flush moves them along too,
			// in the order they arrived.
			this.flushed.addAll(this.pending);
			this.pending.clear();
		}
	}

	/**
	 * Starts a session of the given type when the flag is true, and ends it when it is false.
	 */
	void manageSession(final int type, final boolean start) {
		this.sessionType = type;
		this.sessionOpen = start;
		if (start) {
			this.sessionsStarted++;
		}
	}
}
