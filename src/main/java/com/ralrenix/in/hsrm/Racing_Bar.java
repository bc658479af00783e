/*
 * Builds a full-width thin strip sprite along the bottom of the screen from the given image in
 * gfx/. It also records the camera size in static fields shared by all instances. The bar's
 * position and size are fixed when it is built and never change here.
 */
package com.ralrenix.in.hsrm;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class Racing_Bar {
	
	float Racing_Bar_X;
	float Racing_Bar_Y;	
	float Racing_Bar_Height;
	float Racing_Bar_Width;
	
	
	public static float CAMERA_HEIGHT;
	public static float CAMERA_WIDTH;
	
	
	public Sprite Race_Bar_sprite;
	public Texture Race_BarTexture;
	public TextureRegion Race_BarTextureRegion;
	
	
	boolean Level_Completed = false;
	
	Racing_Bar(Engine mEngine,RacingMadness context, String filename){
		
		CAMERA_WIDTH = RacingMadness.getx(320);
		CAMERA_HEIGHT = RacingMadness.gety(480);
		
		// With y at gety(470) and height gety(10), the bar reaches down to gety(480), which is the
		// camera height stored above.
		Racing_Bar_Y = RacingMadness.gety(470);
		Racing_Bar_X = RacingMadness.getx(0);
		Racing_Bar_Width = RacingMadness.getx(320);
		Racing_Bar_Height = RacingMadness.gety(10);
		
		
		TextureRegionFactory.setAssetBasePath("gfx/");
		// The 512x32 texture must fit the whole image, because createFromAsset places it at 0,0.
		Race_BarTexture =  new Texture(512, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Race_BarTextureRegion = TextureRegionFactory.createFromAsset(Race_BarTexture,context,filename, 0,0);
		mEngine.getTextureManager().loadTexture(Race_BarTexture);
		Race_Bar_sprite = new Sprite(Racing_Bar_X, Racing_Bar_Y, Racing_Bar_Width, Racing_Bar_Height, Race_BarTextureRegion);
		
	}
	
}
