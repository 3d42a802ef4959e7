package com.tencent.wxop.stat;

final class SessionTask implements Runnable {

	final EventStore	owner;

	final int type;

	/**
	 * Captures the store and type so the paired calls can run later as a Runnable.
	 */
	SessionTask(final EventStore owner, final int manageType) {
		this.owner = owner;
		this.type = manageType;
	}

	@Override
	public final void run() {
		// Runs the same operation for both flag values, first true, then false.
		this.owner.manageSession(this.type, true);
		this.owner.manageSession(this.type, false);
	}
}
