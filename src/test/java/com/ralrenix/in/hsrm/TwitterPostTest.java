/*
 * Checks the dialog that ends a race: setup ends it at once with a score of 250 and no lives, then
 * each test types into the dialog and presses its buttons, reading the outcome from the toast and
 * from the timeline file that the TwitterApp stub appends to.
 */
package com.ralrenix.in.hsrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The score dialog that opens when the race ends, posting through the TwitterApp stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TwitterPostTest {

	RacingMadness game;
	File timeline;

	@Before
	public void endRace() throws Exception {
		game = Play.start();
		timeline = new File(game.getFilesDir(), "twitter_timeline.txt");
		RacingMadness.result = 250;
		RacingMadness.Life_Avail = 0;
		// One tick sees no lives left and ends the race.
		Play.run(game, "wait 0.016");
		assertTrue(ShadowDialog.getLatestDialog() instanceof TwitterPost);
	}

	/** The post runs on its own thread and reports back through the main looper. */
	void waitForToast() throws Exception {
		// At most 100 waits of 0.05 s, 5 s of game time, for the toast.
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Play.run(game, "wait 0.05");
		}
	}

	@Test
	public void postSignsInFirstThenPostsTheScore() throws Exception {
		// The first Post only signs in: nothing is written and the dialog stays open.
		Play.run(game, "type Good race; press Post; wait 0.1");
		assertFalse(timeline.exists());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		Play.run(game, "press Post");
		waitForToast();
		assertEquals("Posted to Twitter", ShadowToast.getTextOfLatestToast());
		// The post is the typed text, a newline, and the score after two spaces.
		assertEquals("Good race\nScore:  250", Play.lastPost(game));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void cancelClosesWithoutPosting() throws Exception {
		Play.run(game, "press Cancel");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(timeline.exists());
	}

	@Test
	public void postThatFailsIsReported() throws Exception {
		// A directory in the file's place makes the append fail.
		timeline.mkdirs();
		Play.run(game, "press Post; press Post");
		waitForToast();
		assertEquals("Post to Twitter failed", ShadowToast.getTextOfLatestToast());
	}
}
