/*
 * A base for enemies that loads one asset into its own texture, wraps it in a sprite and moves it
 * by per-second speeds. It reports a hit when its stored position lies within 40 units of the
 * player car's position while the car's state is "running". Subclasses reuse the constructor and
 * collision test and may replace update.
 */
package com.ralrenix.in.hsrm;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Enemy_Object {
	
	public static float CAMERA_WIDTH;
	public static float CAMERA_HEIGHT;
	public AnimatedSprite ManSprite;
	
	float Collision_Radius = 40;
	float Enemy_Obj_X,Enemy_Obj_Y;
	float Enemy_Obj_Width, Enemy_Obj_Height, Enemy_Obj_Speed_X, Enemy_Obj_Speed_Y;
	public Sprite EnemySprite;
	public Texture ManTexture;
	public TiledTextureRegion ManTextureRegion;
	public Texture EnemyTexture;
	public TextureRegion EnemyTextureRegion;
	public boolean Touch;

	float Distance_Squared, Distance;
	
	/**
	 * This leaves the sprite and texture fields unset, and update and checkCollision rely on the
	 * full constructor.
	 */
	Enemy_Object(){}
	
	Enemy_Object(RacingMadness context, String filename, float x, float y, int TextureWidth, int TextureHeight, float Width, float Height, float Speed_X, float Speed_Y, boolean touch)
	{
		CAMERA_WIDTH = RacingMadness.getx(320);
		CAMERA_HEIGHT = RacingMadness.gety(480);
		Enemy_Obj_X = x;
		Enemy_Obj_Y = y;
		Enemy_Obj_Width = Width;
		Enemy_Obj_Height = Height;
		Enemy_Obj_Speed_X = Speed_X;
		Enemy_Obj_Speed_Y = Speed_Y;
		Touch = touch;
		
		TextureRegionFactory.setAssetBasePath("gfx/");  //setting path of the graphical asset

	    EnemyTexture = new Texture(TextureWidth,TextureHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //declaring a texture
	    //calling the texture resource and putting it inside the texture above, 0 0 are the x and y offsets
	    EnemyTextureRegion = TextureRegionFactory.createFromAsset(EnemyTexture, context, filename, 0, 0); 
	    context.getEngine().getTextureManager().loadTexture(EnemyTexture);
		
	    //Here we are instantiating the object with the texture it's supposed to be wearing
		EnemySprite = new Sprite( Enemy_Obj_X, Enemy_Obj_Y, Enemy_Obj_Width, Enemy_Obj_Height, EnemyTextureRegion);
	}
	
		public void update( float pSecondsElapsed)
		{
			// Speeds are per second, so at speed 100 and 0.02 s elapsed the object moves 2 units.
			Enemy_Obj_Y += Enemy_Obj_Speed_Y * pSecondsElapsed;
			Enemy_Obj_X += Enemy_Obj_Speed_X * pSecondsElapsed;
			
			EnemySprite.setPosition(Enemy_Obj_X, Enemy_Obj_Y);
		}
	
		public boolean checkCollision(My_Car c)
		{
			if(My_Car.state.equals("running"))
			{
				// This compares top-left positions, not centres. At a gap of (24, 32) the distance
				// is exactly 40, which still counts as a hit.
				Distance_Squared = ( Enemy_Obj_X - c.My_Car_X ) * (Enemy_Obj_X - c.My_Car_X) + ( Enemy_Obj_Y - c.My_Car_Y) * (Enemy_Obj_Y - c.My_Car_Y);
				Distance = (float)Math.sqrt(Distance_Squared);
				// The radius is a fixed 40 and is not passed through getx or gety.
				if(Distance <= Collision_Radius)
				{
					return true;
				}
			}
		return false;
		}
}
