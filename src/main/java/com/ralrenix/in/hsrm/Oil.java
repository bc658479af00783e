/*
 * A falling oil slick. While running, it drops at a random speed and respawns at the top with a
 * new random x and speed once it passes gety(480). Touching it while Touch is false pushes the
 * player right by getx(50) and up by gety(50), and My_Car's clamps then hold the car inside the
 * track.
 */
package com.ralrenix.in.hsrm;

public class Oil extends Enemy_Object{
	Oil(RacingMadness context){
		// The constructor with the specified initial position and size of the oil slick.
		super(context, "Grease.png", RacingMadness.getx(50), RacingMadness.gety(-60), 64, 64, RacingMadness.getx(61), RacingMadness.gety(44), 0, 30,false);
		Enemy_Obj_X = RacingMadness.getx(30) + (float)(Math.random() * (RacingMadness.getx(250)));
		// The fall speed is random in the range 30 to 80.
		Enemy_Obj_Speed_Y = (float)(Math.random() * 50) + 30;
	}

	public void update(float pSecondsElapsed){
		if(My_Car.state.equals("running")){
			super.update(pSecondsElapsed);
			if(Enemy_Obj_Y >= RacingMadness.gety(480)){
				Enemy_Obj_Y = RacingMadness.gety(-60);
				Enemy_Obj_X = RacingMadness.getx(30) + (float)(Math.random() * (RacingMadness.getx(250)));
				Enemy_Obj_Speed_Y = (float)(Math.random() * 50) + 30;
				EnemySprite.setPosition(Enemy_Obj_X, Enemy_Obj_Y);
			}
		}
	}
	
	public boolean checkCollision(My_Car c){
		if(super.checkCollision(c)){
			if(!Touch){
				Level.my.My_Car_X+=RacingMadness.getx(50);
				Level.my.My_Car_Y-=RacingMadness.gety(50);
			}
		}
		return true;
	}

}
