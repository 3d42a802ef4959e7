/*
 * Runnable that passes a stored event list and force flag to EventStore.flushEvents, then clears
 * that same list object.
 */
package com.tencent.wxop.stat;

import java.util.List;

final class ListFlushTask implements Runnable {

	final EventStore			owner;

	final List			    events;

	final boolean			clearOnDone;
	final boolean force;

	ListFlushTask(final EventStore owner, final List eventsList,
			final boolean forcedFlush) {
		this.owner = owner;
		this.events = eventsList;
		this.force = forcedFlush;
		// Always true here, so the caller's list is emptied after each run.
		this.clearOnDone = true;
	}

	@Override
	public final void run() {
		this.owner.flushEvents(this.events, this.force);
		if (this.clearOnDone) {
			this.events.clear();
		}
	}
}
