/*
 * An enemy car falls down the road at a random per-frame speed and returns above the screen with a
 * new random car image and an alternating x offset. On contact it costs a life, shows a crash
 * image, plays a sound and vibrates, then grants a blinking protection period. Shared statics tie
 * the cars together: Double_Star.star slows every car, Special_Star.specialstar turns off
 * collision handling, and protection stops any car from dealing damage until it ends.
 */
package com.ralrenix.in.hsrm;

import android.util.Log;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.util.modifier.IModifier;

public class Enemy_Car extends Enemy_Object{
	
	/**
	 * This flips on every respawn, so x shifts right by getx(20) + 0.1 on one pass and back left
	 * on the next, keeping each car between two lanes.
	 */
	boolean arrival = false;
	float speed = 20;
		
	public Texture BongTexture;
	public TextureRegion BongTextureRegion;
	static RacingMadness mcontext;
	
	/**
	 * BongSprite, protection and Protect_Life are static, so all enemy cars share them. Each new
	 * Enemy_Car replaces BongSprite.
	 */
	public static Sprite BongSprite;
	public ScaleModifier SM;
	static boolean protection = false;
	static int Protect_Life = 100;
	
	public IEntityModifier.IEntityModifierListener bongListener;
	public IEntityModifier.IEntityModifierListener listener2;
	public IEntityModifier.IEntityModifierListener listener3;
	public IEntityModifier.IEntityModifierListener listener4;
	
	Enemy_Car(Engine mEngine, RacingMadness context, String carname, float x, float y, boolean touch)
	{
		super(context, carname, x, y, 64, 128, RacingMadness.getx(61), RacingMadness.gety( 101), 0, 0, touch);
		// The speed is 50 to 130, and update multiplies it by 0.1, giving 5 to 13 units per frame.
		Enemy_Obj_Speed_Y = 50+(float)(Math.random() * 80);
		mcontext = context;
		TextureRegionFactory.setAssetBasePath("gfx/");  //setting path of the graphical asset

	    BongTexture = new Texture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //declaring a texture
	    //calling the texture resource and putting it inside the texture above, 0 0 are the x and y offsets
	    BongTextureRegion = TextureRegionFactory.createFromAsset(BongTexture, context, "crak.png", 0, 0); 
	    context.getEngine().getTextureManager().loadTexture(BongTexture);
		
		BongSprite = new Sprite(RacingMadness.getx(100), RacingMadness.gety(220), RacingMadness.getx(144), RacingMadness.gety(82), BongTextureRegion);
	}
	
	public void update(float pSecondElapsed)
	{
		// Double_Star.star is checked first, so while it is set the normal falling and respawn
		// logic below is skipped.
		if(!Double_Star.star)
		{
		Enemy_Obj_Y += Enemy_Obj_Speed_Y * 0.1;
			
		if(Enemy_Obj_Y >= RacingMadness.gety(480) && !arrival )
		{
			arrival = !arrival;
			Enemy_Obj_Y = RacingMadness.gety(-100);
			Enemy_Obj_X += RacingMadness.getx(20) + 0.1;
			Enemy_Obj_Speed_Y = 50+(float)(Math.random() * 80);
			Touch=false;
			this.EnemyTexture.clearTextureSources();
			// Random is 0 to 5, so one of car1.png to car6.png is drawn into the cleared texture.
			int Random = (int)(Math.random() * 6);
			TextureRegionFactory.createFromAsset(EnemyTexture, mcontext, "car" + (Random+1) + ".png", 0, 0);
		}
		if(Enemy_Obj_Y >= RacingMadness.gety(480) && arrival )
		{
			arrival = !arrival;
			Enemy_Obj_Y = RacingMadness.gety(-100);
			Enemy_Obj_X -= RacingMadness.getx(20) + 0.1;
			Enemy_Obj_Speed_Y = 50+(float)(Math.random() * 80);
			Touch=false;
			this.EnemyTexture.clearTextureSources();
			int Random = (int)(Math.random() * 6);
			TextureRegionFactory.createFromAsset(EnemyTexture, mcontext, "car" + (Random+1) + ".png", 0, 0);
		}
		}
		else if(Double_Star.star)
		{
			// While a star is active, every car creeps at 2 units per frame (20 * 0.1) and never
			// respawns.
			Enemy_Obj_Y += speed * 0.1;
			Enemy_Obj_Speed_Y = 50+(float)(Math.random() * 80);
		}
		EnemySprite.setPosition(Enemy_Obj_X, Enemy_Obj_Y);
		
	}
	
	public boolean checkCollision(My_Car c)
	{
		if(!Special_Star.specialstar)
		{
		if(My_Car.state.equals("running"))
		{
			if(super.checkCollision(c))
			{
				if(!Touch)
				{
				// protection is static, so a hit on any car blocks further damage from every car until
				// protection ends.
				if(!protection)
				{
					Touch = true;
					BongSprite.setVisible(true);
					BongSprite.clearEntityModifiers();
					// This scales the crash image from 1 to 2 over one second, handing over
					// whatever listener bongListener holds at this moment to hide it when the
					// scale finishes.
					SM = new ScaleModifier(1,1,2f,bongListener);
					BongSprite.registerEntityModifier(SM);
					protection = true;
					RacingMadness.Life_Avail--;
					RacingMadness.Collision.play();
					mcontext.vibrate();
					Log.d("SPEED", "protection is on");
				}
				}
			}
		
				//Blink the car while the protection time runs down
				if(protection)
				{
				Protect_Life--;
				// Toggling on every tenth tick makes the car blink, so a count of 100 gives ten
				// toggles.
				if(Protect_Life % 10 == 0)
				{
					c.My_Car_sprite.setVisible(!c.My_Car_sprite.isVisible());
				}
				if(Protect_Life<=0)
				{
					// Later protection periods count down from 200 rather than the initial 100.
					Protect_Life = 200;
					Touch = false;
					protection = false;
					c.My_Car_sprite.setVisible(true);
					Log.d("SPEED", "protection is off");
				}
				
			}
		}
		}
		// The listener is rebuilt on each call, and the hiding goes through runOnUiThread rather
		// than running on the engine's update thread.
		bongListener = new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                  mcontext.runOnUiThread(new Runnable() {
                        public void run() {
                        	BongSprite.setVisible(false);
                        }
                  });
            }

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}
      };
		
		return true;
	}	

}
