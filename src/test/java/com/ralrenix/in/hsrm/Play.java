/*
 * Drives RacingMadness under Robolectric: play starts the activity, splits the play property on
 * ';' and for each step runs it and prints a one-line summary of the race. wait idles the main
 * looper in 16 ms slices, touch and lift send a down or up MotionEvent to the activity, and type
 * and press act on the latest dialog's views, found by a depth-first search. The tests call start,
 * run, status and lastPost directly.
 */
package com.ralrenix.in.hsrm;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: starts RacingMadness as the system does and plays the steps of -Dplay,
 * separated by ';' (wait S, touch X Y, lift X Y, type TEXT, press LABEL), printing the state of
 * the race after each. Left out of the plain test run; the tests play through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		RacingMadness game = start();
		// Without -Dplay a single two-second wait is played.
		for (String step : System.getProperty("play", "wait 2").split(";")) {
			run(game, step.trim());
			System.out.println(step.trim() + " -> " + status(game));
		}
	}

	static RacingMadness start() {
		// setup takes the activity through create, start, resume and visible.
		return Robolectric.buildActivity(RacingMadness.class).setup().get();
	}

	static void run(RacingMadness game, String steps) throws InterruptedException {
		for (String step : steps.split(";")) {
			// A limit of 2 keeps the rest whole, so "type Good race" gives the text "Good race".
			String[] word = step.trim().split(" ", 2);
			switch (word[0]) {
			case "wait":
				// Game time passes through the main looper a frame at a time, leaving the
				// dialog's post thread room to finish.
				for (long ms = Math.round(Double.parseDouble(word[1]) * 1000); ms > 0; ms -= 16) {
					shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms)));
					Thread.sleep(2);
				}
				break;
			case "touch":
			case "lift":
				String[] xy = word[1].split(" ");
				long now = SystemClock.uptimeMillis();
				// Down and event time are the same instant and the meta state is 0; x and y are
				// window pixels, not design units, and no move events are sent.
				game.dispatchTouchEvent(MotionEvent.obtain(now, now, word[0].equals("touch") ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP,
						Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
				break;
			case "type":
				((EditText) find(dialogView(), EditText.class, null)).setText(word[1]);
				break;
			case "press":
				// The first Button whose label equals the rest of the step is clicked; a missing
				// label gives a NullPointerException.
				find(dialogView(), Button.class, word[1]).performClick();
				break;
			default:
				throw new IllegalArgumentException("Unknown step: " + step);
			}
		}
	}

	static String status(RacingMadness game) throws IOException {
		Dialog dialog = ShadowDialog.getLatestDialog();
		File timeline = new File(game.getFilesDir(), "twitter_timeline.txt");
		// The last post part appears only once the timeline file exists; newlines in it are shown
		// as \n to keep one line.
		return String.format(Locale.ROOT, "sec %.2f | level %d | lives %d | caught %d | jumps %d | score %d | car %.0f,%.0f %s | bar %.1f"
				+ " | paused %b | music %s | dialog %s | toast %s%s",
				RacingMadness.sec, game.mLevelNumber, RacingMadness.Life_Avail, RacingMadness.caught, RacingMadness.jump_collect,
				RacingMadness.result, Level.my.My_Car_X, Level.my.My_Car_Y, My_Car.state, Bar.Bar_X, Pause.pause_value,
				RacingMadness.Music.isPlaying() ? "playing" : "paused", dialog != null && dialog.isShowing() ? dialog.getClass().getSimpleName() : "none",
				ShadowToast.getTextOfLatestToast(), timeline.exists() ? " | last post \"" + lastPost(game).replace("\n", "\\n") + "\"" : "");
	}

	static String lastPost(Context context) throws IOException {
		// Entries end with U+001E and split drops the trailing empty string, so a file holding A,
		// separator, B, separator splits into A and B and gives B.
		String[] posts = new String(Files.readAllBytes(new File(context.getFilesDir(), "twitter_timeline.txt").toPath()),
				StandardCharsets.UTF_8).split("\u001e");
		return posts[posts.length - 1];
	}

	static View dialogView() {
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	static View find(View view, Class<?> type, String text) {
		// Depth-first, parent before children; text is compared through a Button cast, so non-null
		// text is for Button types only, and null matches any view of the type.
		if (type.isInstance(view) && (text == null || ((Button) view).getText().toString().equals(text))) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
