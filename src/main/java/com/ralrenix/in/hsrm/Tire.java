/*
 * Falling tire obstacle that respawns at a random X just above the screen once it passes the
 * bottom. checkCollision records whether the car is touching it, and update holds the tire still
 * while that contact lasts.
 */
package com.ralrenix.in.hsrm;

public class Tire extends Enemy_Object {
	
	boolean collision = false;
	Tire(RacingMadness game, float x, float y, boolean visibility){
		super(game, "Tyre.png", x, y, 64, 64, RacingMadness.getx(38), RacingMadness.gety(38),0,30, false);
				Enemy_Obj_X = RacingMadness.getx(20) + (float) (Math.random()*(RacingMadness.getx(230)));
				Enemy_Obj_Speed_Y = 30+(float)(Math.random()*50);
	}
	public boolean checkCollision(My_Car car) {
		if(super.checkCollision(car))
		{
			Level.my.Touch=true;
			collision = true;
		}
		else
			collision = false;
		return true;
	}
	public void update(float pSecondsElapsed)
	{
		// It moves only when the most recent checkCollision found no contact, so the order of
		// calls within a frame decides whether it moves.
		if(!collision)
		{
			super.update(pSecondsElapsed);
			if(Enemy_Obj_Y >= RacingMadness.gety(480))
			{
				Enemy_Obj_Y = RacingMadness.gety(-15);
				Enemy_Obj_X = RacingMadness.getx(20) + (float) (Math.random()*(RacingMadness.getx(230)));
				Enemy_Obj_Speed_Y = 30+(float)(Math.random()*50);
				EnemySprite.setPosition(Enemy_Obj_X,Enemy_Obj_Y);
			}
			
		}
		
		
	}
	
	
	
}
