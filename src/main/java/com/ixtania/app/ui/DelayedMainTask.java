/*
 * Timer task that calls recordLaunchAndOpenMain on the given HBMain from the timer's background
 * thread.
 */
package com.ixtania.app.ui;

import java.util.TimerTask;

class DelayedMainTask extends TimerTask {

	private final HBMain main;

	DelayedMainTask(HBMain main) {
		this.main = main;
	}

	@Override
	public void run() {
		main.recordLaunchAndOpenMain();
	}
}
