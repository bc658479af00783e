/*
 * Builds a tall background sprite that scrolls itself in its own per-frame update and stops while
 * Pause.pause_value is set. Each unpaused frame moves it down by a fixed 4.5 and offsets it
 * against RacingMadness.Background_SpeedY. Once y passes either bound it jumps by 3000, so it
 * wraps instead of leaving the screen.
 */
package com.ralrenix.in.hsrm;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Background {
	
	public static float CAMERA_WIDTH;
	public static float CAMERA_HEIGHT;
	static float speed;
	/**
	 * These hold the sprite's position. The update edits them and copies them into the sprite, and
	 * never reads the sprite back.
	 */
	float Background_x, Background_y;
	
	public Sprite Background_sprite;
	public Texture BackgroundTexture;
	public TextureRegion BackgroundTextureRegion;
	public PhysicsHandler mPhysicsHandler;
	
	Background(Engine mEngine, RacingMadness context, float x, float y)
	{
		CAMERA_WIDTH = RacingMadness.getx(320);
		CAMERA_HEIGHT = RacingMadness.gety(1130);
		Background_x = x;
		Background_y = y;
		
		Background_sprite = new Sprite(x, y, CAMERA_WIDTH, CAMERA_HEIGHT, context.BackgroundTextureRegion )
		{

			@Override
	        protected void onManagedUpdate(float pSecondsElapsed) {
	                if(!Pause.pause_value)
	                {
	                    // Movement is per frame and is not scaled by pSecondsElapsed. With
	                    // Background_SpeedY at 10, y changes by 4.5 - 1.5 = 3 each frame.
	                    Background_y += 4.5;
	                    Background_y -= RacingMadness.Background_SpeedY * 0.15;
	                    //Wrap the background around vertically once it scrolls too far
	                    if (Background_y <= RacingMadness.gety(-2000))
	                    {
	                    	Background_x = RacingMadness.getx(0);
	                        Background_y += 3000;
	                    }
	                    else if (Background_y >= 2000)
	                    {
	                    	Background_x = RacingMadness.getx(0);
	                        Background_y -= 3000;
	                    }
	                    //Set new position of our sprite
	                    Background_sprite.setPosition(Background_x, Background_y);
	                }
			}
			
		};
	}
}
