package com.ralrenix.in.hsrm;

import android.util.Log;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

/**
 * Level progress bar. It starts one screen width to the left of the view and slides right as the
 * car drives.
 */
public class Bar {
	
	public static float CAMERA_WIDTH;
	public static float CAMERA_HEIGHT;
	float value = 0;
	/**
	 * Bar_X and Bar_Y are static, so every Bar shares one position.
	 */
	public static float Bar_X,Bar_Y;
	static float Bar_Width;
	float Bar_Height, Bar_Speed_X;
	public Sprite Bar_sprite;
	
	public Texture BarTexture;
	public TextureRegion BarTextureRegion;
	
	static boolean Level_Completed;
	int sec;
	
	Bar(Engine mEngine, RacingMadness context, String Barname)
	{
		CAMERA_WIDTH = RacingMadness.getx(320);
		CAMERA_HEIGHT = RacingMadness.gety(480);
		Bar_Y = RacingMadness.gety(470);
		Bar_X = RacingMadness.getx(-320);
		Bar_Width = RacingMadness.getx(320);
		Bar_Height = RacingMadness.gety(10);
		Bar_Speed_X = 1;
		
		TextureRegionFactory.setAssetBasePath("gfx/");  //setting path of the graphical asset

	    BarTexture = new Texture(512, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //declaring a texture
	    //calling the texture resource and putting it inside the texture above, 0 0 are the x and y offsets
	    BarTextureRegion = TextureRegionFactory.createFromAsset(BarTexture, context, Barname, 0, 0); 
	    mEngine.getTextureManager().loadTexture(BarTexture);
		
		Bar_sprite = new Sprite( Bar_X, Bar_Y, Bar_Width, Bar_Height, BarTextureRegion);
	}
	
	void update( float pSecondsElapsed )
	{
		sec = (int)(RacingMadness.sec);
		// Per-call step, not scaled by time. Math.abs ignores direction: a speed of -80 moves the
		// bar 160/320 = 0.5 per update.
		Bar_X = Bar_X + (Math.abs(My_Car.My_Car_Speed_Y * 2))/320;
		
		Bar_sprite.setPosition(Bar_X, Bar_Y);
		
		Log.d("CHECK", "MY_CAR_SPEED_Y : " + My_Car.My_Car_Speed_Y);
		Log.d("CHECK", "Bar_X : " + Bar_X);
		// Level_Completed is static. It is set here and cleared by RacingMadness, which then loads
		// the next level.
		if(Bar_X > 0)
			Level_Completed = true;
	}
}
