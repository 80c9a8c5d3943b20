package com.teltavik.Alipay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.GameStart;

@RunWith(RobolectricTestRunner.class)
public class AlipayTest {
	private static final byte[] APK = "PK\u0003\u0004 secure pay service".getBytes();
	private HttpServer server;
	private MobileSecurePayHelper helper;

	@Before
	public void setUp() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/alipay.apk", exchange -> {
			exchange.sendResponseHeaders(200, APK.length);
			exchange.getResponseBody().write(APK);
			exchange.close();
		});
		server.start();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	// accepts the install question for the APK at path
	private Activity acceptInstall(String path) throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		helper = new MobileSecurePayHelper(activity,
				"http://127.0.0.1:" + server.getAddress().getPort() + path);
		helper.showInstallConfirmDialog();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return activity;
	}

	@Test
	public void acceptedInstallDownloadsTheApkIntoTheAppsCacheAndStartsTheInstaller() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity activity = acceptInstall("/alipay.apk");
		GameStart.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals("file", install.getData().getScheme());
		// not on shared storage, where another app could replace it before it is installed
		assertTrue(install.getData().getPath().startsWith(activity.getCacheDir().getPath() + "/"));
		assertArrayEquals(APK, Files.readAllBytes(Paths.get(install.getData().getPath())));
	}

	@Test
	public void failedDownloadInstallsNothing() throws Exception {
		Activity activity = acceptInstall("/missing.apk");
		// the download dismisses the progress before it would hand the APK on
		GameStart.idleUntil(() -> !MobileSecurePayHelper.getProgressDialog(helper).isShowing());
		assertFalse(MobileSecurePayHelper.getProgressDialog(helper).isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
