/*
 * Sets up an AndEngine game sized to the display, loads its background, font, music and crash
 * sound, and builds one scene: two background sprites, a layer for the current level's sprites,
 * and pause and jump buttons with a jump counter. A scene touch listener turns the finger's
 * position into the car's speed, and one update handler advances the race only while start is true
 * and the pause flag is off. The race state lives in public statics that the other game classes
 * share and that onLoadScene resets. BaseGameActivity calls onLoadEngine, onLoadResources,
 * onLoadScene and then onLoadComplete, which sets start and plays the music.
 */
package com.ralrenix.in.hsrm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * The start: builds level 1 and runs the race. Positions are given in design units of a 320x480
 * screen, which getx and gety turn into camera pixels; the camera is the size of the display.
 */
public class RacingMadness extends BaseGameActivity {

	/**
	 * Display size in pixels, set in onLoadEngine; until then both are 0, so getx and gety give 0
	 * for any input.
	 */
	private static float CAMERA_WIDTH, CAMERA_HEIGHT;

	/**
	 * sec adds up the seconds of update ticks that ran while the race was started and not paused;
	 * Background_SpeedY is copied from the car's vertical speed on each such tick.
	 */
	public static float Background_SpeedY, sec;
	/**
	 * Life_Avail starts at 3 and the race ends once it is 0 or less; jump_collect is the number of
	 * jumps held, spent one per jump button tap; result sums the bonus of each completed level.
	 */
	public static int car, Life_Avail, caught, jump_collect, result;
	/**
	 * Gates the update handler: false until onLoadComplete and again after endRace.
	 */
	public static boolean start;
	public static Music Music;
	public static Sound Collision;
	public static ChangeableText jumpText;

	public TextureRegion BackgroundTextureRegion;
	Handler handler = new Handler();
	Scene mScene;
	Entity mLevelLayer;
	/**
	 * Only its update method is called; the level's objects are kept in Level's static fields,
	 * which Level.loadXMLData fills.
	 */
	Level mLevel = new Level();
	/**
	 * Level now loaded, 1 to 3; a completed bar moves it up by one until 3.
	 */
	int mLevelNumber;
	Racing_Bar mRacingBar;
	Sprite Jump_sprite;
	Font mFont;

	/**
	 * Scales a design x from the 320-unit width to pixels, e.g. on a 720 px wide display getx(285)
	 * = 285 * 720 / 320 = 641.25.
	 */
	public static float getx(float x) {
		return x * CAMERA_WIDTH / 320;
	}

	/**
	 * Same for y over 480 units, e.g. on a 1280 px tall display gety(440) = 440 * 1280 / 480 =
	 * 1173.33.
	 */
	public static float gety(float y) {
		return y * CAMERA_HEIGHT / 480;
	}

	@Override
	public Engine onLoadEngine() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// These must be set before any getx or gety call, and onLoadEngine is the first of the
		// load steps.
		CAMERA_WIDTH = metrics.widthPixels;
		CAMERA_HEIGHT = metrics.heightPixels;
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Music and sound must be asked for in the options for the music and sound managers used
		// in onLoadResources to be usable.
		return new Engine(new EngineOptions(true, ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera)
				.setNeedsMusic(true).setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		// Asset paths given to later createFromAsset calls, including jump.png in onLoadScene, are
		// read from gfx/.
		TextureRegionFactory.setAssetBasePath("gfx/");
		// Background.png is placed at 0,0 in a 256x512 texture, so it must fit within those
		// bounds.
		Texture backgroundTexture = new Texture(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BackgroundTextureRegion = TextureRegionFactory.createFromAsset(backgroundTexture, this, "Background.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundTexture);

		Texture fontTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Bold default typeface at size 24, antialiased, white; the font needs both its texture
		// loaded and itself registered with the font manager before text can draw with it.
		mFont = new Font(fontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(fontTexture);
		mEngine.getFontManager().loadFont(mFont);

		// A failed load is only logged and the setup goes on.
		try {
			Music = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "mfx/music.ogg");
			Collision = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/crash.ogg");
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	@Override
	public Scene onLoadScene() {
		// The process keeps the statics of an earlier race, so a new race starts from a clean state.
		Life_Avail = 3;
		caught = jump_collect = result = 0;
		sec = 0;
		start = false;
		Pause.pause_value = false;
		My_Car.state = "running";
		Bar.Level_Completed = false;

		mScene = new Scene();
		Level.bg1 = new Background(mEngine, this, 0, 0);
		// bg2 starts 1130 design units above bg1, e.g. at y = -1883.33 on an 800 px tall display.
		Level.bg2 = new Background(mEngine, this, 0, -gety(1130));
		// Children draw in the order attached, so the backgrounds lie under the level layer and
		// the buttons attached after it lie on top.
		mScene.attachChild(Level.bg1.Background_sprite);
		mScene.attachChild(Level.bg2.Background_sprite);
		mLevelLayer = new Entity(0, 0);
		mScene.attachChild(mLevelLayer);
		// The bar's sprite is not attached here: loadLevel attaches it to the level layer on each
		// load, after detaching all of that layer's children.
		mRacingBar = new Racing_Bar(mEngine, this, "RacingBar.png");

		// The constructor fills Pause's static sprites, which the next lines use; the instance
		// itself is not kept.
		new Pause(mEngine, this, "pause.png", "resume.png");
		Pause.Resume_sprite.setVisible(false);
		mScene.attachChild(Pause.Pause_sprite);
		mScene.attachChild(Pause.Resume_sprite);
		mScene.registerTouchArea(Pause.Pause_sprite);

		// The jump button mirrors the pause button at the bottom right.
		Texture jumpTexture = new Texture(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion jumpTextureRegion = TextureRegionFactory.createFromAsset(jumpTexture, this, "jump.png", 0, 0);
		mEngine.getTextureManager().loadTexture(jumpTexture);
		// At design (285, 440), 32x32 units, in the bottom right corner; returning true for every
		// action marks the touch as handled by the button even when no jump starts.
		Jump_sprite = new Sprite(getx(285), gety(440), getx(32), gety(32), jumpTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// A jump starts on the finger's lift, only while the car is running and a jump is
				// held; e.g. with jump_collect 1 it drops to 0, the state becomes jumping and the
				// button hides, so a second tap does nothing.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && My_Car.state.equals("running") && jump_collect > 0) {
					jump_collect--;
					My_Car.state = "jumping";
					setVisible(jump_collect > 0);
				}
				return true;
			}
		};
		// Hidden until Jump_On shows it.
		Jump_sprite.setVisible(false);
		mScene.attachChild(Jump_sprite);
		mScene.registerTouchArea(Jump_sprite);
		// Counter left of the jump button, starting at "0" and sized for at most 3 characters.
		jumpText = new ChangeableText(getx(260), gety(440), mFont, "0", 3);
		mScene.attachChild(jumpText);

		// Must follow the creation of the level layer and the racing bar, which loadLevel attaches
		// to.
		loadLevel(1);

		// The car heads for the finger; lifting it keeps the speeds.
		mScene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN || pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					// The speed is the finger's offset from the car, e.g. car at (200, 600) and
					// touch at (300, 400) give speeds 100 and -200.
					My_Car.My_Car_Speed_X = pSceneTouchEvent.getX() - Level.my.My_Car_X;
					My_Car.My_Car_Speed_Y = pSceneTouchEvent.getY() - Level.my.My_Car_Y;
					My_Car.Move = true;
				}
				return true;
			}
		});

		mScene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Nothing advances before onLoadComplete, after endRace or while paused.
				if (!start || Pause.pause_value) {
					return;
				}
				sec += pSecondsElapsed;
				Background_SpeedY = My_Car.My_Car_Speed_Y;
				mLevel.update(pSecondsElapsed);
				Level.br.update(pSecondsElapsed);
				if (Bar.Level_Completed) {
					// Cleared before acting so each completion adds its bonus once; the tests'
					// bonuses of 100, 200 and 300 sum to 600 after level 3.
					Bar.Level_Completed = false;
					result += Level.Bonus;
					if (mLevelNumber < 3) {
						loadLevel(mLevelNumber + 1);
					} else {
						// After level 3 the race ends instead of loading a level.
						endRace();
					}
				}
				// start is checked again because endRace above may have cleared it in this tick,
				// so endRace is not called a second time when the last level and the last life end
				// together.
				if (start && Life_Avail <= 0) {
					endRace();
				}
			}

			@Override
			public void reset() {
			}
		});
		return mScene;
	}

	@Override
	public void onLoadComplete() {
		// Set only here, once everything is loaded, so the first race update follows the full
		// setup.
		start = true;
		Music.play();
	}

	/** Puts the level's sprites in place of the previous level's. */
	void loadLevel(int tLevel) {
		mLevelNumber = tLevel;
		mLevelLayer.detachChildren();
		// No car exists before level 1 is loaded.
		if (Level.my != null) {
			mScene.unregisterTouchArea(Level.my.My_Car_sprite);
		}
		Level.loadXMLData(tLevel, this, mEngine);
		for (Enemy_Object enemy : Level.Enemy) {
			mLevelLayer.attachChild(enemy.ManSprite != null ? enemy.ManSprite : enemy.EnemySprite);
		}
		// The crack sprite is a static of Enemy_Car, shared by all enemy cars; it is hidden at
		// each load.
		if (Enemy_Car.BongSprite != null) {
			Enemy_Car.BongSprite.setVisible(false);
			mLevelLayer.attachChild(Enemy_Car.BongSprite);
		}
		for (Friendly_Object friend : Level.Friend) {
			mLevelLayer.attachChild(friend.FriendlySprite);
		}
		mLevelLayer.attachChild(Level.my.My_Car_sprite);
		mScene.registerTouchArea(Level.my.My_Car_sprite);
		mLevelLayer.attachChild(mRacingBar.Race_Bar_sprite);
		mLevelLayer.attachChild(Level.br.Bar_sprite);
	}

	void endRace() {
		// Clearing start stops the update handler before the dialog shows.
		start = false;
		Music.pause();
		// The dialog is built on the UI thread, as Android requires for views, while this is
		// called from the update handler.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new TwitterPost(RacingMadness.this).show();
			}
		});
	}

	public void vibrate() {
		((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
	}

	public void Jump_On() {
		// Shows the jump button; its touch handler hides it again when the last jump is spent.
		Jump_sprite.setVisible(true);
	}
}
