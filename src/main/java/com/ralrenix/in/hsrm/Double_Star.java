/*
 * A falling pickup that comes back above the screen at a random x and speed after it passes the
 * bottom. Once collected, it raises the shared star flag, which Enemy_Car reads to slow its cars.
 */
package com.ralrenix.in.hsrm;

public class Double_Star extends Friendly_Object{

	public static boolean star = false;
	int two_star = 200;
	
	Double_Star(RacingMadness context) {
		super(context, "DoubleStar.png", RacingMadness.getx(180), RacingMadness.gety(-70), 64, 32, RacingMadness.getx(42), RacingMadness.gety(32), 0, 30, false);
		Friendly_Obj_X = RacingMadness.getx(30) + (float)(Math.random() * RacingMadness.getx(250));
		// Speed lands between 30 and 80 per second, and the base update applies it through
		// pSecondsElapsed.
		Friendly_Object_Speed_Y = (float)(Math.random() * 50) + 30;
	}
	
	public void update(float pSecondsElapsed)
	{
		if(My_Car.state.equals("running"))
		{
		super.update(pSecondsElapsed);
		
		if(Friendly_Obj_Y >= RacingMadness.gety(480))
		{
			Friendly_Obj_Y = RacingMadness.gety(- 70);
			Friendly_Obj_X = RacingMadness.getx(30) + (float)(Math.random() * RacingMadness.getx(250));
			Friendly_Object_Speed_Y = (float)(Math.random() * 50) + 30;
			FriendlySprite.setPosition(Friendly_Obj_X, Friendly_Obj_Y);
			FriendlySprite.setVisible(true);
		}
		}
	}
	
	public boolean checkCollision(My_Car c)
	{	
	if(super.checkCollision(c))
	{
		FriendlySprite.setVisible(false);
		star = true;
	}
		// The flag counts down once per checkCollision call, so it clears 200 calls after pickup.
		if(star)
		{
			two_star--;
			if(two_star <= 0)
			{
				// Restoring 200 gives the next pickup a full run.
				two_star = 200;
				star = false;
			}
		}
	return true;
	}

}
