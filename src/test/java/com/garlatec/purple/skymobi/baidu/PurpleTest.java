/*
 * Checks that Purple, on launch, hands the engine its files directory and touch support and sets
 * the root view to IMMERSIVE. It also checks that the flags come back after they are cleared.
 */
package com.garlatec.purple.skymobi.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameStart;
import standin.PurpleEngine;

@RunWith(RobolectricTestRunner.class)
public class PurpleTest {
	/**
	 * All six flags together; the visibility must equal this exact combination.
	 */
	private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

	@Test
	public void purpleHandsTheEngineItsDataPathAndTouchAndHidesTheSystemUi() throws Exception {
		Purple game = GameStart.launch("46000");
		assertTrue(PurpleEngine.calls().contains("setInternalDataPath " + game.getFilesDir().getAbsolutePath()));
		assertTrue(PurpleEngine.calls().contains("setHasTouch true"));
		View root = game.findViewById(android.R.id.content).getRootView();
		assertEquals(IMMERSIVE, root.getSystemUiVisibility());
	}

	@Test
	public void systemUiIsHiddenAgainAfterFocusOrWhenItShows() throws Exception {
		Purple game = GameStart.launch("46000");
		View root = game.findViewById(android.R.id.content).getRootView();
		// Clearing the flags by hand lets the later checks see the game restore them.
		root.setSystemUiVisibility(0);
		assertEquals(0, root.getSystemUiVisibility());
		game.onWindowFocusChanged(true);
		assertEquals(IMMERSIVE, root.getSystemUiVisibility());
		root.setSystemUiVisibility(0);
		// Dispatching a change to 0 fires the visibility listener, which is expected to reapply
		// IMMERSIVE.
		root.dispatchSystemUiVisibilityChanged(0);
		assertEquals(IMMERSIVE, root.getSystemUiVisibility());
	}

	@Test
	public void belowKitKatTheSystemUiIsDimmedAgainThreeSecondsAfterItShows() throws Exception {
		Purple game = GameStart.launch("46000");
		View root = game.findViewById(android.R.id.content).getRootView();
		// Replacing the game's listener with a DelayedUiHider makes the delayed path run whatever
		// API level is emulated.
		root.setOnSystemUiVisibilityChangeListener(new DelayedUiHider(game));
		root.dispatchSystemUiVisibilityChanged(0);
		// Waits up to 10 s, idling the looper, for the delayed change to LOW_PROFILE.
		GameStart.idleUntil(() -> root.getSystemUiVisibility() == View.SYSTEM_UI_FLAG_LOW_PROFILE);
		assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, root.getSystemUiVisibility());
	}
}
