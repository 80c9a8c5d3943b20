/*
 * Exercises the HTTP, system, game-services, expansion-file and game-pad helpers, with the game
 * launched on a China Mobile SIM. A local HttpServer records the method, X-Game header and body of
 * each request in received. It answers with zero bytes: 10000 for /big and 2 for other paths, and
 * status 404 for /missing. send drives one request through the helper and waits until the engine
 * hears onSuccess or onFailure for that id.
 */
package com.garlatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.input.InputManager;
import android.os.Looper;
import android.view.InputDevice;

import com.garlatec.purple.skymobi.baidu.Purple;
import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.GameStart;
import standin.PurpleEngine;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	private final VuHttpHelper http = VuHttpHelper.getInstance();
	private HttpServer server;
	private String received;
	private Purple game;

	@Before
	public void setUp() throws Exception {
		game = GameStart.launch("46000");
		// Port 0 lets the system pick a free port, which send reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = exchange.getRequestBody().readAllBytes();
			received = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Game") + " "
					+ new String(body, StandardCharsets.UTF_8);
			// The size and the status depend on the path, so one handler serves all three HTTP
			// tests.
			byte[] answer = new byte[exchange.getRequestURI().getPath().equals("/big") ? 10000 : 2];
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private List<String> send(String path, String verb, String body, int id) throws Exception {
		HttpURLConnection connection = http.openConnection("http://127.0.0.1:" + server.getAddress().getPort() + path);
		http.setRequestProperty(connection, "X-Game", "Purple");
		http.setTimeoutMS(connection, 5000);
		// Clearing the log here leaves only this request's lines.
		ShadowLog.clear();
		http.sendRequest(connection, verb, body.getBytes(StandardCharsets.UTF_8), id);
		// Polls the main looper for up to 10 s; matches requires the whole string, so only this
		// exact id ends the wait.
		GameStart.idleUntil(() -> PurpleEngine.calls().stream().anyMatch(c -> c.matches("on(Success|Failure) " + id)));
		return PurpleEngine.calls();
	}

	@Test
	public void getHandsTheEngineTheAnswerInPiecesThenSuccess() throws Exception {
		// The 10000 bytes arrive as 4096 + 4096 + 1808, each piece reported before the single
		// onSuccess.
		assertEquals(Arrays.asList("onDataReceived 3 4096", "onDataReceived 3 4096", "onDataReceived 3 1808", "onSuccess 3"),
				send("/big", "GET", "", 3));
		// A GET sends no body, so received ends with the separating space.
		assertEquals("GET Purple ", received);
	}

	@Test
	public void postSendsItsBody() throws Exception {
		assertEquals(Arrays.asList("onDataReceived 4 2", "onSuccess 4"), send("/echo", "POST", "score=12", 4));
		assertEquals("POST Purple score=12", received);
	}

	@Test
	public void notFoundIsAFailure() throws Exception {
		// A 404 gives onFailure with no data callbacks.
		assertEquals(Arrays.asList("onFailure 5"), send("/missing", "GET", "", 5));
	}

	@Test
	public void sysHelperAnswersAndShowsToastAndErrorWhoseOkFinishesTheGame() {
		VuSysHelper sys = VuSysHelper.getInstance();
		// DEVICE_ID is the ANDROID_ID that GameStart.splash wrote into the secure settings.
		assertEquals(GameStart.DEVICE_ID, sys.getDeviceId());
		assertEquals("1.0", sys.getVersion());
		assertTrue(sys.hasTouch());
		sys.showToast("saved");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		sys.handleError("no data");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("no data", shadowOf(dialog).getMessage());
		// Pressing OK and idling the looper is expected to finish the game activity.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void gameServicesAndExpansionFileReportFailure() {
		VuGameServicesHelper.getInstance().startSignIn();
		VuExpansionFileHelper.getInstance().startDownload();
		// Both helpers are expected to report failure at once, without any looper idling.
		assertTrue(PurpleEngine.calls().containsAll(Arrays.asList("onSignInFailure", "onDownloadResult ExpansionFail_Unknown")));
	}

	@Test
	public void gamePadIsConnectedOnlyWhileItsDeviceIsThere() {
		InputDevice pad = ShadowInputDevice.makeInputDeviceNamed("pad");
		shadowOf(game.getSystemService(InputManager.class)).addInputDevice(pad);
		assertTrue(VuGamePadHelper.getInstance().isDeviceConnected(pad.getId()));
		// Only the registered pad's id counts as connected; the next id does not.
		assertFalse(VuGamePadHelper.getInstance().isDeviceConnected(pad.getId() + 1));
	}
}
