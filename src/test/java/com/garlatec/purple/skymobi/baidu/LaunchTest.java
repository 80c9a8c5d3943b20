/*
 * Checks which path SplashActivity takes for each SIM operator. On China Mobile it starts Purple
 * at once and finishes itself. On China Telecom it first shows a welcome image and starts Purple
 * only later.
 */
package com.garlatec.purple.skymobi.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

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
		// Nothing has started yet; the welcome view is the content's first child, and the logo
		// image is its first child.
		assertNull(shadowOf(splash).getNextStartedActivity());
		ViewGroup welcome = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		ImageView placeholder = (ImageView) welcome.getChildAt(0);
		assertEquals(R$drawable.egamelogo, shadowOf(placeholder.getDrawable()).getCreatedFromResId());
		// nextStarted idles the looper for up to 10 s until Purple's start appears.
		assertEquals(Purple.class.getName(), GameStart.nextStarted(splash).getComponent().getClassName());
	}
}
