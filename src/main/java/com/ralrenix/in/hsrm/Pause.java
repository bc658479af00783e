/*
 * Builds the pause and resume buttons as 32x32-texture sprites at the same spot near the bottom
 * left. Only the pause sprite has a touch handler. Once RacingMadness.start is set, each ACTION_UP
 * flips the static pause_value, pauses or plays RacingMadness.Music, and swaps which sprite is
 * visible. Both sprites are static, so building another Pause replaces them.
 */
package com.ralrenix.in.hsrm;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class Pause {
	
	
	
	public static Sprite Pause_sprite;
	public Texture PauseTexture;
	public TextureRegion PauseTextureRegion;
	
	public static Sprite Resume_sprite;
	public Texture ResumeTexture;
	public TextureRegion ResumeTextureRegion;
	
	int X;
	int Y;
	int Width;
	int Height;

	
	public static float CAMERA_HEIGHT;
	public static float CAMERA_WIDTH;
	
	public static int flag = 1;
	
	public static boolean pause_value = false;
	
		Pause(Engine mEngine,RacingMadness context, String pausefilename,String resumefilename){
		CAMERA_WIDTH = RacingMadness.getx(320);
		CAMERA_HEIGHT = RacingMadness.gety(480);
		
		
		// Both sprites share this box, so one covers the other and their visibility decides which
		// shows.
		X = (int)RacingMadness.getx(3);
		Y  = (int)RacingMadness.gety(440);
		Width  = (int)RacingMadness.getx(32);
		Height = (int)RacingMadness.gety(32);
		
		
		//To make Resume Sprite
		
		
		TextureRegionFactory.setAssetBasePath("gfx/");
		ResumeTexture = new Texture(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ResumeTextureRegion = TextureRegionFactory.createFromAsset(ResumeTexture, context, resumefilename, 0, 0);
		mEngine.getTextureManager().loadTexture(ResumeTexture);
		Resume_sprite = new Sprite(X, Y, Width, Height, ResumeTextureRegion);
		

		//To make Pause Sprite
		PauseTexture = new Texture(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		PauseTextureRegion = TextureRegionFactory.createFromAsset(PauseTexture, context, pausefilename, 0, 0);
		mEngine.getTextureManager().loadTexture(PauseTexture);
		Pause_sprite = new Sprite(X, Y, Width, Height, PauseTextureRegion){
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) {

		    	if(RacingMadness.start){
		    		// Only ACTION_UP toggles, so one tap changes the state once rather than on
		    		// both down and up.
		    		if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
		    		{ 
		    			if(pause_value)
		    			{
		    				pause_value = false;
		    				Resume_sprite.setVisible(false);
		    				RacingMadness.Music.play();
		    				Pause_sprite.setVisible(true);
		    			}
		    			else if(!pause_value)
		    			{
		    				pause_value = true;
		    				RacingMadness.Music.pause();
		    				Pause_sprite.setVisible(false);
		    				Resume_sprite.setVisible(true);
		    				
		    				
		    			}
		    	
		    		return true;
		    	}
		    	}
		    	// true is returned for every touch, so touches are consumed even before
		    	// RacingMadness.start is set.
		    	return true;
		    }
		};

		
		
		
		
		
	}
		
		
}
