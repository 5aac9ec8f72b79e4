/*
 * Installs each comma-separated package from the games system property, launches GameCenter on the
 * shared screen, runs the looper tasks already due and draws the whole decor view into an ARGB
 * bitmap saved as PNG.
 */
package com.ralnoro.gamecenter2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): runs GameCenter in Robolectric, the device's stand-in, with the
 * packages named in -Dgames installed, and saves what its window shows to target/gamecenter.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameCenterTest.SCREEN)
public class Start {

	@Test
	public void start() throws Exception {
		for (String game : System.getProperty("games", "").split(",")) {
			// An unset property or doubled commas yield empty names, which are skipped.
			if (!game.isEmpty()) {
				GameCenterTest.install(game);
			}
		}
		Activity activity = Robolectric.setupActivity(GameCenter.class);
		// Plain idle runs only tasks already due, not later delayed ones, unlike the test class's
		// three-second idle.
		shadowOf(Looper.getMainLooper()).idle();
		View window = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/gamecenter.png")) {
			// PNG is lossless, so the quality 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/gamecenter.png");
	}
}
