/*
 * A falling life pickup. When the player reaches it, it hides, bumps RacingMadness.caught and
 * jump_collect, calls Jump_On and shows the new count. The static life flag stops repeat pickups
 * until the sprite passes gety(480) and respawns above the screen at a random x.
 */
package com.ralrenix.in.hsrm;

public class Life extends Friendly_Object{

	/**
	 * Static, so the flag is shared by every Life instance.
	 */
	public static boolean life;
	public Thread t;
	RacingMadness mContext;
	
	Life(RacingMadness context){
		// The constructor with the specified initial position and size of the life pickup.
		super(context, "life.png", RacingMadness.getx(100), RacingMadness.gety(-60), 64, 32, RacingMadness.getx(32), RacingMadness.gety(31), 0, 50,false);
		mContext = context;
		life = false;
	}

	public void update(float pSecondsElapsed){
		
		
		if(My_Car.state.equals("running"))
			{
			super.update(pSecondsElapsed);
		}
		
		
		if(Friendly_Obj_Y >= RacingMadness.gety(480) ){
			life = false;
			Friendly_Obj_Y = RacingMadness.gety(-250);
			// The respawn x is getx(60) plus a random offset below getx(200), cut to whole
			// numbers.
			Friendly_Obj_X = (int) RacingMadness.getx(60) + (int) (Math.random() * (RacingMadness.getx(200)));
			FriendlySprite.setPosition(Friendly_Obj_X, Friendly_Obj_Y);
			FriendlySprite.setVisible(true);
		}
	}
	
	public boolean checkCollision(My_Car c){
		if(super.checkCollision(c))
		{
			if(!life){
			life = true;
			FriendlySprite.setVisible(false);
			RacingMadness.caught++;
			RacingMadness.jump_collect++;
			mContext.Jump_On();
			RacingMadness.jumpText.setText(""+RacingMadness.caught);
		}
		// true is returned on every overlap, even when the pickup was already taken.
		return true;
	}
		return false;
	}
}
