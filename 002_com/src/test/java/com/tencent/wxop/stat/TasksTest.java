/*
 * Runs ListFlushTask and SessionTask against a fresh EventStore and checks the store's fields
 * afterwards. A flush task empties the list it was given, whether or not the flush is forced. A
 * session task leaves a session of its type that was started once and then closed.
 */
package com.tencent.wxop.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TasksTest {

	@Test
	public void listFlushTaskTakesEventsInAndEmptiesTheList() {
		final EventStore store = new EventStore();
		final List events = new ArrayList(Arrays.asList("a", "b"));

		new ListFlushTask(store, events, false).run();
		assertTrue(events.isEmpty());
		assertEquals(Arrays.asList("a", "b"), store.pending);
		assertTrue(store.flushed.isEmpty());

		// The emptied list is reused, so the forced flush sends c on together with the a and b
		// still pending, in that order.
		events.add("c");
		new ListFlushTask(store, events, true).run();
		assertTrue(events.isEmpty());
		assertTrue(store.pending.isEmpty());
		assertEquals(Arrays.asList("a", "b", "c"), store.flushed);
	}

	@Test
	public void sessionTaskStartsThenEndsASessionOfItsType() {
		final EventStore store = new EventStore();

		new SessionTask(store, 2).run();
		assertEquals(2, store.sessionType);
		assertEquals(1, store.sessionsStarted);
		// Open is false while the counter is 1, so the task both started the session and ended it.
		assertFalse(store.sessionOpen);
	}
}
