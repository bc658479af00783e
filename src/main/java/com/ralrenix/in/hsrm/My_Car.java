/*
 * The player's car sprite and its movement. The static state string switches between "running" and
 * "jumping". While running, position moves by the speeds times 0.15 each update and is clamped to
 * the track area. While jumping, the car rises and is drawn at 1.2 scale until the jump counter
 * passes jump, then returns to running. Touch limits running movement to horizontal. Speeds and
 * state are static, so every instance shares them, and building a car resets the speeds to zero.
 */
package com.ralrenix.in.hsrm;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class My_Car {
	
	public boolean Touch = false;
	
	public Sprite My_Car_sprite; 	
	public Texture My_CarTexture;
	public TextureRegion My_CarTextureRegion;
	public RacingMadness mcontext;
	public float My_Car_X;
	public float My_Car_Y;
	public float My_Car_Height;
	public float My_Car_Width;

	
	public static float CAMERA_HEIGHT;
	public static float CAMERA_WIDTH;
	public int jump = 120;
	public static float My_Car_Speed_X,My_Car_Speed_Y;
	
	public float Enemy_X,Enemy_Y;
	public boolean power;	
	Background bg1;
	Background bg2;
	/**
	 * Other objects read this static string, and Oil and Life advance only while it is "running".
	 */
	public static String state = "running";
	public static boolean Move = false;
	
	public static String mycarfile;
	
	String My_Car_Color;
	
	public float CollisionPoint,MidValue;

	My_Car(Engine mEngine,RacingMadness context, String filename, float x, float y,boolean touch){
		// These static camera sizes are rewritten by every instance.
		CAMERA_WIDTH = RacingMadness.getx(320);
		CAMERA_HEIGHT = RacingMadness.gety(480);
		My_Car_X = x;
		My_Car_Y = y;
		My_Car_Speed_Y = 0.0f;
		My_Car_Speed_X = 0.0f;
		My_Car_Width = RacingMadness.getx(60);
		My_Car_Height = RacingMadness.gety(99);
		
		Touch = touch;
		
		mcontext = context;
		// Static, so toggle_car restores the image of the most recently built car.
		mycarfile = filename;
		
		
		TextureRegionFactory.setAssetBasePath("gfx/");
		My_CarTexture = new Texture(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		My_CarTextureRegion = TextureRegionFactory.createFromAsset(My_CarTexture, context, filename, 0, 0);
		mEngine.getTextureManager().loadTexture(My_CarTexture);
		// Returning true from onAreaTouched marks every touch on the car as handled.
		My_Car_sprite = new Sprite(My_Car_X, My_Car_Y, My_Car_Width, My_Car_Height, My_CarTextureRegion){
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){

				return true;
		    }
		};
	}
	
	//This function toggles the car texture between the powered image and the chosen car
	public void toggle_car(){
		// The old source is cleared first, so only one image is drawn into the texture at 0,0.
		My_CarTexture.clearTextureSources();
		power = !power;
		TextureRegionFactory.createFromAsset(My_CarTexture, mcontext, power ? "car.png" : mycarfile, 0, 0);
	}

	public void update(float pSecondsElapsed){
				
		if(state.equals("running"))
		{
			// Move only while the car is within the track bounds
			if(My_Car_X >= RacingMadness.getx(0) && My_Car_X <= RacingMadness.getx(250) && My_Car_Y >= RacingMadness.gety(5) && My_Car_Y <= RacingMadness.gety(346))
			{
				//This check is for moving the sprite
				if(!Touch){
					// Movement uses a fixed factor, not pSecondsElapsed: a speed of 20 moves 3
					// units per update.
					My_Car_X = (float) (My_Car_X + My_Car_Speed_X*0.15);
					My_Car_Y = (float) (My_Car_Y + My_Car_Speed_Y*0.15);
					My_Car_sprite.setPosition(My_Car_X, My_Car_Y);
				}
			
				//While touched, only the horizontal position changes
				else if(Touch){
				My_Car_X = (float) (My_Car_X + My_Car_Speed_X*0.15);
				My_Car_sprite.setPosition(My_Car_X, My_Car_Y);
				
				}
			}
			
			Move = false;

			
			// The bounds test above uses the position before the move, so one step can overshoot;
			// these clamps pull it back, for example an x past getx(250) becomes getx(250).
			if (My_Car_X < RacingMadness.getx(0))  My_Car_X = RacingMadness.getx(0) ;
	
			if (My_Car_X > RacingMadness.getx(250))  My_Car_X = RacingMadness.getx(250) ;
			
			if (My_Car_Y < RacingMadness.gety(5))  My_Car_Y = RacingMadness.gety(5) ;
			
			if (My_Car_Y > RacingMadness.gety(346))  My_Car_Y = RacingMadness.gety(346) ;
			
			My_Car_sprite.setPosition(My_Car_X, My_Car_Y);
		}
	
		else if(state.equals("jumping")){

			if(My_Car_X >= RacingMadness.getx(0) && My_Car_X <= RacingMadness.getx(250) && My_Car_Y >= RacingMadness.gety(40) && My_Car_Y <= RacingMadness.gety(346)){
				// My_Car_Speed_Y counts the jump, going up by 6 per update from 0. Steps at 0, 6
				// and so on up to 120 each lift the car by gety(6), which makes 21 steps. At 126
				// the jump ends.
				if(My_Car_Speed_Y <= jump ){				
					My_Car_Y -= RacingMadness.gety(6);
					My_Car_sprite.setPosition(My_Car_X, My_Car_Y);
					My_Car_sprite.setScale(1.2f);
					My_Car_Speed_Y += 6.0f;
				}
				else {
					My_Car_Speed_Y = 0.0f;
					My_Car_sprite.setScale(1.0f);
					state = "running";
				}
			}
			
			
			if (My_Car_X < RacingMadness.getx(0))  My_Car_X = RacingMadness.getx(0) ;
			
			if (My_Car_X > RacingMadness.getx(250))  My_Car_X = RacingMadness.getx(250) ;
			
			// While jumping, the top limit is gety(40) rather than gety(5).
			if (My_Car_Y < RacingMadness.gety(40))  My_Car_Y = RacingMadness.gety(40) ;


			if (My_Car_Y > RacingMadness.gety(346))  My_Car_Y = RacingMadness.gety(346) ;
			
			My_Car_sprite.setPosition(My_Car_X, My_Car_Y);


		}
		
	}

	

}
