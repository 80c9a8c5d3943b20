/*
 * Round-trips records through JSON text and checks their validity. A list of dated entries must
 * read back with the same key and the same entry dates and times. An error report must keep the
 * text of its exception and of that exception's cause.
 */
package com.umeng.analytics.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
	@Test
	public void listIsWrittenAndReadBackEqual() throws Exception {
		a second = new a();
		// Setting one entry's date makes the two entries differ, so the loop below checks that
		// each entry keeps its place.
		second.g_2 = "2026-12-01";
		b list = new b("launch", new a());
		list.a(new b("other", second));
		JSONObject json = new JSONObject();
		list.b(json);

		b read = new b();
		// Parsing json.toString() tests the written text rather than the same object.
		read.a(new JSONObject(json.toString()));
		assertTrue(read.a());
		assertEquals("launch", read.a);
		assertEquals(2, read.b.size());
		for (int i = 0; i < 2; i++) {
			assertEquals(list.b.get(i).g_2, read.b.get(i).g_2);
			assertEquals(list.b.get(i).h_2, read.b.get(i).h_2);
		}
	}

	@Test
	public void listNeedsAKeyAnEntryAndEveryEntryValid() {
		a undated = new a();
		// An entry without a time fails o.a, and the test expects that to make the whole list
		// invalid.
		undated.h_2 = null;
		b list = new b("launch", new a());
		list.b.add(undated);
		assertFalse(list.a());
		assertFalse(new b().a());
		b empty = new b();
		empty.a = "launch";
		assertFalse(empty.a());
	}

	@Test
	public void errorReportKeepsEachCausesTraceAndSurvivesARoundTrip() throws Exception {
		d report = new d(new IllegalStateException("engine stopped", new java.io.IOException("disk full")));
		assertTrue(report.a.contains("IllegalStateException: engine stopped"));
		assertTrue(report.a.contains("IOException: disk full"));
		assertTrue(report.a());
		JSONObject json = new JSONObject();
		report.b(json);

		d read = new d();
		read.a(new JSONObject(json.toString()));
		assertEquals(report.a, read.a);
		assertEquals(report.g_2, read.g_2);
		assertEquals(report.h_2, read.h_2);
		assertTrue(read.a());
	}

	@Test
	public void errorReportWithoutContentIsNotValid() {
		assertFalse(new d().a());
		// The invalid report is expected to log this line under the MobclickAgent tag.
		assertEquals("mContent is not initialized", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
	}
}
