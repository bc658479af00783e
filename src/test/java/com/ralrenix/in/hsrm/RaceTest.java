/*
 * Plays the race through a live RacingMadness: each test starts the activity, moves the car or
 * objects by setting the shared statics, runs steps through Play.run and checks the statics and
 * sprites. One wait of 0.016 s is one engine tick, since the stub engine ticks every 1000 / 60 =
 * 16 ms in integer division. The expected object lists and bonuses are those of the level files.
 */
package com.ralrenix.in.hsrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The race, played through RacingMadness as it runs, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class RaceTest {

	RacingMadness game;

	@Before
	public void startRace() {
		// Flags that a race does not reset, left over from an earlier test.
		Enemy_Car.protection = false;
		Enemy_Car.Protect_Life = 100;
		Double_Star.star = false;
		Special_Star.specialstar = false;
		// Started after the reset, so onLoadScene builds the race on cleared flags.
		game = Play.start();
	}

	/**
	 * Simple class names joined by spaces, e.g. "Enemy_Car Enemy_Car Oil"; an empty list gives "".
	 */
	static String kinds(List<?> objects) {
		List<String> names = new ArrayList<String>();
		for (Object object : objects) {
			names.add(object.getClass().getSimpleName());
		}
		return String.join(" ", names);
	}

	/**
	 * First element of the given type, else the test fails.
	 */
	static <T> T first(List<? super T> objects, Class<T> type) {
		for (Object object : objects) {
			if (type.isInstance(object)) {
				return type.cast(object);
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	/** Puts an obstacle on the player's car. */
	static void onCar(Enemy_Object enemy) {
		enemy.Enemy_Obj_X = Level.my.My_Car_X;
		// 20 units above the car, within the 40 of collisionRadiusIsForty, so the next tick counts
		// a hit.
		enemy.Enemy_Obj_Y = Level.my.My_Car_Y - 20;
	}

	/** Puts a pickup on the player's car. */
	static void onCar(Friendly_Object friend) {
		friend.Friendly_Obj_X = Level.my.My_Car_X;
		friend.Friendly_Obj_Y = Level.my.My_Car_Y;
	}

	@Test
	public void raceStartsAtLevelOne() throws Exception {
		assertEquals(1, game.mLevelNumber);
		assertEquals("Enemy_Car Enemy_Car Oil", kinds(Level.Enemy));
		assertEquals("Life Double_Star", kinds(Level.Friend));
		for (Enemy_Object enemy : Level.Enemy) {
			assertSame(game.mLevelLayer, enemy.EnemySprite.getParent());
		}
		assertSame(game.mLevelLayer, Level.my.My_Car_sprite.getParent());
		assertSame(game.mScene, game.mLevelLayer.getParent());
		assertTrue(RacingMadness.Music.isPlaying());
		float backgroundY = Level.bg1.Background_sprite.getY();
		Play.run(game, "wait 1");
		// One second of waits gives sec of 1 within 0.05, and the background moves by more than 1
		// px.
		assertEquals(1, RacingMadness.sec, 0.05);
		assertNotEquals(backgroundY, Level.bg1.Background_sprite.getY(), 1);
	}

	@Test
	public void touchSteersTheCarAndAdvancesTheBar() throws Exception {
		// The lift keeps the speed toward (200, 100), so after 0.5 s the car is right of x 132 and
		// above y 346 in design units, and the bar has moved on from -320.
		Play.run(game, "touch 200 100; lift 200 100; wait 0.5");
		assertTrue(Level.my.My_Car_X > RacingMadness.getx(132));
		assertTrue(Level.my.My_Car_Y < RacingMadness.gety(346));
		assertEquals(My_Car.My_Car_Speed_Y, RacingMadness.Background_SpeedY, 0);
		assertTrue(Bar.Bar_X > RacingMadness.getx(-320));
	}

	@Test
	public void pauseButtonStopsAndResumesTheRace() throws Exception {
		RacingMadness.start = false;
		// With start false the pause touch has no effect.
		Play.run(game, "touch 10 440; lift 10 440");
		assertFalse("no pause before the race is under way", Pause.pause_value);
		RacingMadness.start = true;

		Play.run(game, "touch 10 440; lift 10 440");
		assertTrue(Pause.pause_value);
		assertFalse(RacingMadness.Music.isPlaying());
		assertTrue(Pause.Resume_sprite.isVisible());
		float sec = RacingMadness.sec;
		// The paused touch sets a speed, but no update runs, so sec and the car stay put.
		Play.run(game, "touch 200 100; wait 1");
		assertEquals(sec, RacingMadness.sec, 0);
		assertEquals(RacingMadness.gety(346), Level.my.My_Car_Y, 0);

		// The 0.1 s wait lets updates run again, raising sec.
		Play.run(game, "touch 10 440; lift 10 440; wait 0.1");
		assertFalse(Pause.pause_value);
		assertTrue(RacingMadness.Music.isPlaying());
		assertTrue(Pause.Pause_sprite.isVisible());
		assertTrue(RacingMadness.sec > sec);
	}

	@Test
	public void enemyCarHitCostsALifeAndStartsProtection() throws Exception {
		List<Enemy_Car> cars = new ArrayList<Enemy_Car>();
		for (Enemy_Object enemy : Level.Enemy) {
			if (enemy instanceof Enemy_Car) {
				cars.add((Enemy_Car) enemy);
			}
		}
		Play.run(game, "wait 0.016"); // a car hits once its crack listener is in place
		onCar(cars.get(0));
		Play.run(game, "wait 0.016");
		// One hit takes 3 lives to 2, shows the crack and vibrates.
		assertEquals(2, RacingMadness.Life_Avail);
		assertTrue(Enemy_Car.BongSprite.isVisible());
		assertTrue(shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

		// While protection lasts a second car can't hit.
		cars.get(0).Enemy_Obj_Y = -2000; // the car that hit stays on the road, far from respawning
		onCar(cars.get(1));
		// Half a second into protection: no second hit, and the crack is still growing.
		Play.run(game, "wait 0.5");
		assertEquals(2, RacingMadness.Life_Avail);
		assertTrue(Enemy_Car.BongSprite.getScaleX() > 1);
		cars.get(1).Enemy_Obj_Y = -2000; // out of reach, so that no later hit restarts the crack
		// Another 0.6 s, 1.1 s in all, ends both the crack and the protection.
		Play.run(game, "wait 0.6");
		assertFalse("the crack hides when its scaling ends", Enemy_Car.BongSprite.isVisible());
		assertFalse("the car that hit counts the protection down too", Enemy_Car.protection);
		assertTrue(Level.my.My_Car_sprite.isVisible());
	}

	@Test
	public void oilTireAndManMoveTheCar() throws Exception {
		float x = Level.my.My_Car_X, y = Level.my.My_Car_Y;
		onCar(first(Level.Enemy, Oil.class));
		Play.run(game, "wait 0.016");
		// Oil moves the car 50 design units right and 50 up in one tick.
		assertEquals(x + RacingMadness.getx(50), Level.my.My_Car_X, 0.01);
		assertEquals(y - RacingMadness.gety(50), Level.my.My_Car_Y, 0.01);

		game.loadLevel(2);
		onCar(first(Level.Enemy, Tire.class));
		// The touch alone would move the car up, so an unchanged y shows the tire's effect.
		Play.run(game, "wait 0.016; touch 300 100; wait 0.1");
		assertTrue(Level.my.My_Car_X > x);
		assertEquals("a tire takes away vertical control", y, Level.my.My_Car_Y, 0.01);

		// With the x speed at 0, only the man moves the car: to x 132 design units and back to the
		// starting y.
		My_Car.My_Car_Speed_X = 0;
		Level.my.My_Car_X = RacingMadness.getx(60);
		Level.my.My_Car_Y = RacingMadness.gety(200);
		onCar(first(Level.Enemy, Man.class));
		Play.run(game, "wait 0.016");
		assertEquals(RacingMadness.getx(132), Level.my.My_Car_X, 0.01);
		assertEquals(y, Level.my.My_Car_Y, 0.01);
	}

	@Test
	public void lifePickupGivesAJump() throws Exception {
		onCar(first(Level.Friend, Life.class));
		Play.run(game, "wait 0.016");
		assertEquals(1, RacingMadness.caught);
		assertEquals(1, RacingMadness.jump_collect);
		assertEquals("1", RacingMadness.jumpText.getText());
		assertTrue(game.Jump_sprite.isVisible());

		Play.run(game, "touch 300 440; lift 300 440");
		assertEquals("jumping", My_Car.state);
		assertEquals(0, RacingMadness.jump_collect);
		assertFalse(game.Jump_sprite.isVisible());
		Play.run(game, "wait 1");
		assertEquals("running", My_Car.state);
	}

	@Test
	public void starsSlowEnemiesAndShieldTheCar() throws Exception {
		Double_Star doubleStar = first(Level.Friend, Double_Star.class);
		onCar(doubleStar);
		Play.run(game, "wait 0.016");
		assertTrue(Double_Star.star);
		Enemy_Car car = first(Level.Enemy, Enemy_Car.class);
		float carY = car.Enemy_Obj_Y;
		Play.run(game, "wait 0.016");
		// Under a double star an enemy car moves 2 units in one tick.
		assertEquals("enemy cars creep", carY + 2, car.Enemy_Obj_Y, 0.01);
		for (Enemy_Object enemy : Level.Enemy) {
			enemy.Enemy_Obj_Y = -2000; // out of reach while the freeze runs out
		}
		// The star is set to the bottom edge; after the 3.4 s wait it is expected visible again
		// above the road.
		doubleStar.Friendly_Obj_Y = RacingMadness.gety(480);
		Play.run(game, "wait 3.4");
		assertFalse(Double_Star.star);
		assertTrue("a double star shows again above the road", doubleStar.FriendlySprite.isVisible());
		onCar(doubleStar);
		Play.run(game, "wait 0.05");
		assertTrue("a second double star freezes for its full run", Double_Star.star);

		game.loadLevel(2);
		onCar(first(Level.Friend, Special_Star.class));
		Play.run(game, "wait 0.016");
		assertTrue(Special_Star.specialstar);
		// The car texture is car.png under the special star and car44.png after an enemy car
		// reaches it, which costs no life.
		assertEquals("[gfx/car.png]", Level.my.My_CarTexture.getTextureSources().toString());
		onCar(first(Level.Enemy, Enemy_Car.class));
		Play.run(game, "wait 0.016");
		assertEquals("enemy cars can't hit", 3, RacingMadness.Life_Avail);
		assertEquals("[gfx/car44.png]", Level.my.My_CarTexture.getTextureSources().toString());
	}

	@Test
	public void levelsComeFromTheirFiles() throws Exception {
		game.loadLevel(2);
		assertEquals("Enemy_Car Enemy_Car Tire Man", kinds(Level.Enemy));
		assertEquals("Life Special_Star", kinds(Level.Friend));
		assertEquals(200, Level.Bonus);
		game.loadLevel(3);
		assertEquals("Enemy_Car Enemy_Car Enemy_Car Oil Tire Tire Man", kinds(Level.Enemy));
		assertEquals("Life Double_Star Special_Star", kinds(Level.Friend));
		assertEquals(300, Level.Bonus);

		// An entity without a type fails; an unknown type adds nothing; a missing file adds nothing.
		assertThrows(IllegalArgumentException.class, () -> Level.loadXMLData(98, game, game.getEngine()));
		Level.loadXMLData(99, game, game.getEngine());
		assertEquals("Oil", kinds(Level.Enemy));
		Level.loadXMLData(4, game, game.getEngine());
		assertEquals("", kinds(Level.Enemy) + kinds(Level.Friend));
	}

	@Test
	public void fullBarsScoreAndTheLastLevelEndsTheRace() throws Exception {
		for (int level = 1; level <= 3; level++) {
			assertEquals(level, game.mLevelNumber);
			// A bar just short of 0 and a car speed of -100 complete a level in one tick, so three
			// ticks run through levels 1 to 3.
			Bar.Bar_X = -0.1f;
			My_Car.My_Car_Speed_Y = -100;
			Play.run(game, "wait 0.016");
		}
		// Bonuses 100, 200 and 300 add up to 600, and the third completion ends the race and opens
		// the score dialog.
		assertEquals(100 + 200 + 300, RacingMadness.result);
		assertFalse(RacingMadness.start);
		assertFalse(RacingMadness.Music.isPlaying());
		assertTrue(ShadowDialog.getLatestDialog() instanceof TwitterPost);
	}

	@Test
	public void losingTheLastLifeEndsTheRace() throws Exception {
		// With one life left, one hit ends the race within a few ticks.
		RacingMadness.Life_Avail = 1;
		onCar(first(Level.Enemy, Enemy_Car.class));
		Play.run(game, "wait 0.05");
		assertEquals(0, RacingMadness.Life_Avail);
		assertFalse(RacingMadness.start);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void collisionRadiusIsForty() {
		Enemy_Object enemy = new Enemy_Object();
		// Offsets 24 and 32 are exactly 40 apart (576 + 1024 = 1600, 40 squared), a hit; 32.5
		// makes 1632.25, about 40.4, a miss.
		enemy.Enemy_Obj_X = Level.my.My_Car_X + 24;
		enemy.Enemy_Obj_Y = Level.my.My_Car_Y + 32;
		assertTrue(enemy.checkCollision(Level.my));
		enemy.Enemy_Obj_Y += 0.5f;
		assertFalse(enemy.checkCollision(Level.my));
	}
}
