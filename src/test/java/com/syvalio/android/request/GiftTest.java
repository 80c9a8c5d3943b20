/*
 * Drives gift-code redemption end to end: the gift screen opens over the game, a code is typed and
 * sent, and a local server's answer decides what the engine and the player see. The server holds
 * GOLD-7 for coins500 and truck, and it answers any later use of a code as used.
 */
package com.syvalio.android.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlatec.purple.skymobi.baidu.Purple;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.GameStart;
import standin.GiftServer;
import standin.PurpleEngine;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {
	private HttpServer server;
	private Purple game;

	@Before
	public void setUp() throws Exception {
		server = GiftServer.start(0, Collections.singletonMap("GOLD-7", "coins500,truck"));
		// Routing plain HTTP through the local server as a proxy lets the request reach it
		// whatever host it names; tearDown clears both properties.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		game = GameStart.launch("46000");
	}

	@After
	public void tearDown() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	@Test
	public void goodCodeHandsItsGiftsToTheEngineOnceAndClosesTheScreen() throws Exception {
		// redeem waits until the screen's connect thread has ended, so the results are final here.
		assertTrue(GameStart.redeem(game, "GOLD-7").isFinishing());
		assertEquals(1, Collections.frequency(PurpleEngine.calls(), "onGiftsReceived [coins500, truck]"));
		// The first TWGift log line is the request URL, carrying the code, the device id and the
		// package name.
		assertTrue(ShadowLog.getLogsForTag("TWGift").get(0).msg.endsWith(
				"?code=GOLD-7&id=" + GameStart.DEVICE_ID + "&gname=com.garlatec.purple.skymobi.baidu"));
		GameStart.redeem(game, "GOLD-7");
		// The repeated code is answered as used, so only the failure toast appears and no second
		// gift call.
		assertEquals("兑换失败", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Collections.frequency(PurpleEngine.calls(), "onGiftsReceived [coins500, truck]"));
	}

	@Test
	public void replyWithoutAKnownCodeOrAGiftListSendsNothing() throws Exception {
		// Two replies that must give no gifts: success without a gift list, and a non-success code
		// with one.
		for (String reply : new String[] { "O|兑换码成功", "E|server busy|coins500" }) {
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			HttpServer answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			answering.createContext("/", exchange -> {
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			answering.start();
			// Only the proxy port moves to the one-off server, and stopping it in finally frees it
			// even if redeem throws.
			System.setProperty("http.proxyPort", String.valueOf(answering.getAddress().getPort()));
			try {
				GameStart.redeem(game, "GOLD-7");
			} finally {
				answering.stop(0);
			}
			// The reply serves as the assertion message, naming the case that failed.
			assertEquals(reply, "兑换失败", ShadowToast.getTextOfLatestToast());
		}
		assertFalse(PurpleEngine.calls().toString().contains("onGiftsReceived"));
	}

	@Test
	public void emptyCodeIsRefusedWithAToast() throws Exception {
		// An empty code keeps the screen open and shows the empty-code toast.
		assertFalse(GameStart.redeem(game, "").isFinishing());
		assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
	}
}
