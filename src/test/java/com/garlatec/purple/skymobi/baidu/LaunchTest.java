package com.garlatec.purple.skymobi.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameStart;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void chinaMobileSimGoesStraightToPurple() {
		SplashActivity splash = GameStart.splash("46000");
		assertEquals(Purple.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void telecomSimShowsWelcomeThenPurple() throws Exception {
		SplashActivity splash = GameStart.splash("46003");
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
		assertEquals(Purple.class.getName(), GameStart.nextStarted(splash).getComponent().getClassName());
	}
}
