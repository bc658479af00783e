/*
 * A base for pickups that loads one asset into its own texture and sprite and drifts straight down
 * at a per-second speed. It reports a hit when its stored position is within 40 units of the
 * player car's, the car's state is "running" and Touch is false.
 */
package com.ralrenix.in.hsrm;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class Friendly_Object {
	
	public static float CAMERA_WIDTH;
	public static float CAMERA_HEIGHT;
	
	float Collision_Radius = 40;
	float Friendly_Obj_X,Friendly_Obj_Y;
	float Friendly_Obj_Width, Friendly_Obj_Height, Friendly_Object_Speed_Y, Friendly_Object_Speed_X;
	public Sprite FriendlySprite;
	public Texture FriendlyTexture;
	public TextureRegion FriendlyTextureRegion;
	/**
	 * When this is true, checkCollision returns false without measuring distance.
	 */
	public boolean Touch;

	float Distance_Squared, Distance;
	Friendly_Object(RacingMadness context, String filename, float x, float y, int TextureWidth, int TextureHeight, float Width, float Height, float Speed_X, float Speed_Y, boolean touch)
	{
		CAMERA_WIDTH = RacingMadness.getx(320);
		CAMERA_HEIGHT = RacingMadness.gety(480);
		Friendly_Obj_X = x;
		Friendly_Obj_Y = y;
		Friendly_Obj_Width = Width;
		Friendly_Obj_Height = Height;
		Friendly_Object_Speed_Y = Speed_Y;
		Friendly_Object_Speed_X = Speed_X;
		Touch = touch;
		
		// The base path is global state in TextureRegionFactory, so it is set before each load to
		// make the filename resolve under gfx/.
		TextureRegionFactory.setAssetBasePath("gfx/");  //setting path of the graphical asset

	    FriendlyTexture = new Texture(TextureWidth,TextureHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //declaring a texture
	    //calling the texture resource and putting it inside the texture above, 0 0 are the x and y offsets
	    FriendlyTextureRegion = TextureRegionFactory.createFromAsset(FriendlyTexture, context, filename, 0, 0); 
	    context.getEngine().getTextureManager().loadTexture(FriendlyTexture);
		
	    //Here we are instantiating the object with the texture it's supposed to be wearing
		FriendlySprite = new Sprite( Friendly_Obj_X, Friendly_Obj_Y, Friendly_Obj_Width, Friendly_Obj_Height, FriendlyTextureRegion);
	}
	
		/**
		 * The object moves only vertically: at 50 per second and 0.02 s elapsed, y grows by 1
		 * unit.
		 */
		public void update( float pSecondsElapsed)
		{
			Friendly_Obj_Y += Friendly_Object_Speed_Y * pSecondsElapsed;
			FriendlySprite.setPosition(Friendly_Obj_X, Friendly_Obj_Y);
		}
		
		public boolean checkCollision(My_Car c)
		{
			// state is static on My_Car, so every pickup stops registering hits at once when the
			// car leaves "running".
			if(My_Car.state.equals("running")){
				if(!Touch)
				{
					// Distance is measured between top-left positions: at (10, 20) and (34, 52)
					// the gap is 40, which counts as a hit.
					Distance_Squared = ( Friendly_Obj_X - c.My_Car_X ) * (Friendly_Obj_X - c.My_Car_X) + ( Friendly_Obj_Y - c.My_Car_Y) * (Friendly_Obj_Y - c.My_Car_Y);
					Distance = (float)Math.sqrt(Distance_Squared);
					if(Distance <= Collision_Radius)
					{
						return true;
					}
				}
			}
		return false;
		}

}
