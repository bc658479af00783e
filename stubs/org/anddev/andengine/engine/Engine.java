// Stand-in for AndEngine's (GLES1) Engine: no rendering. While started it ticks on the main looper
// every 1/60 s, updating the scene with the seconds elapsed, and hands touches to the scene.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements View.OnTouchListener {

	private static final long TICK_MILLISECONDS = 1000 / 60;

	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	/**
	 * This stub updates the scene on the main looper every 16 ms; AndEngine uses its own update
	 * thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastTick) / 1000f;
			Engine.this.mLastTick = now;
			Engine.this.mScene.onUpdate(secondsElapsed);
			Engine.this.mHandler.postDelayed(this, TICK_MILLISECONDS);
		}
	};

	/**
	 * The options are ignored here; AndEngine's Engine keeps them and takes its camera from them.
	 */
	public Engine(final EngineOptions pEngineOptions) {
	}

	public void start() {
		this.mHandler.removeCallbacks(this.mTick);
		this.mLastTick = SystemClock.uptimeMillis();
		this.mHandler.postDelayed(this.mTick, TICK_MILLISECONDS);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this.mTick);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		this.mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), pEvent.getX(), pEvent.getY()));
		return true;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}
}
