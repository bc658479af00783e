/*
 * An enemy that walks left to right across the screen with a 2x2 tiled walk-cycle animation. When
 * it passes getx(320), it wraps back to getx(-50) at a new random height. Touching it while Touch
 * is false puts the player back at its start point.
 */
package com.ralrenix.in.hsrm;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class Man extends Enemy_Object{
	public static boolean collide = false;
	public static float dec_val;
	Man(Engine mEngine, RacingMadness context){
		// The constructor with the specified initial position and size of the walking man
		super();

		TextureRegionFactory.setAssetBasePath("gfx/");
		ManTexture = new Texture(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// createTiledFromAsset splits walkcycle.png into 2 columns and 2 rows of frames, and
		// animate(300) shows each frame for 300 ms.
		ManTextureRegion = TextureRegionFactory.createTiledFromAsset(ManTexture, context, "walkcycle.png", 0, 0,2,2);
		mEngine.getTextureManager().loadTexture(ManTexture);
		ManSprite = new AnimatedSprite(RacingMadness.getx(-50), RacingMadness.gety(280), RacingMadness.getx(31), RacingMadness.gety(56), ManTextureRegion);
		ManSprite.animate(300);
		
		Enemy_Obj_Width = RacingMadness.getx(25);
		Enemy_Obj_Height = RacingMadness.gety(45);
		
		// Movement ignores pSecondsElapsed: each update adds 30*0.15 = 4.5 to x, whatever the
		// frame time.
		Enemy_Obj_Speed_X = 30;
		Enemy_Obj_Speed_Y = 0;
		
		
		Enemy_Obj_X = RacingMadness.getx(-50);
		// The y coordinate is gety(150) plus a random whole offset below gety(200).
		Enemy_Obj_Y = (int) RacingMadness.gety(150) + (int) (Math.random() * (RacingMadness.gety(200)));
		
	}

	public void update(float pSecondsElapsed){
		// Unlike Oil and Life, this walk does not check My_Car.state, so the man keeps moving
		// during a jump.
		Enemy_Obj_Y = (float) (Enemy_Obj_Y + Enemy_Obj_Speed_Y*0.15);
		Enemy_Obj_X = (float) (Enemy_Obj_X + Enemy_Obj_Speed_X*0.15);
		
		if(Enemy_Obj_X >= RacingMadness.getx(320)){
			Enemy_Obj_X = RacingMadness.getx(-50);
			Enemy_Obj_Y = (int) RacingMadness.gety(150) + (int) (Math.random() * (RacingMadness.gety(200)));
		}
		ManSprite.setPosition(Enemy_Obj_X,Enemy_Obj_Y);
	}
		
	public boolean checkCollision(My_Car c){
		// collide is cleared on every check, so it reflects only the latest test.
		collide = false;
		if(super.checkCollision(c)){
			if(!Touch){
				collide=true;
				// These coordinates match the start point Level gives My_Car.
				Level.my.My_Car_X = RacingMadness.getx(132);
				Level.my.My_Car_Y = RacingMadness.gety(346);
			}
		}
		return true;
	}
	
}
