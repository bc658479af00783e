/*
 * Pickup star that falls down the screen at a random horizontal position and speed, and goes back
 * to the top after passing the bottom while the car is running. When the car touches it, the star
 * hides and sets a shared static flag. After that, every checkCollision call toggles the car and
 * counts down special_value. At zero the counter resets to 500 and the flag clears.
 */
package com.ralrenix.in.hsrm;

public class Special_Star extends Friendly_Object{
    /**
     * Static, so a catch by any one star turns the effect on for every instance.
     */
    public static boolean specialstar = false;
    int special_value = 500;
    Special_Star(RacingMadness game) {
        super(game,"SpecialStar.png",RacingMadness.getx(30),RacingMadness.gety(-250),32, 32,RacingMadness.getx(25), RacingMadness.gety(26),0,30,false);
        // X falls between getx(30) and getx(30)+getx(250); the speed falls from 30 up to just
        // under 80.
        Friendly_Obj_X = RacingMadness.getx(30) + (float) (Math.random()*(RacingMadness.getx(250)));
        Friendly_Object_Speed_Y = (float)(Math.random()*50)+30;
    }
    public void update(float pSecondsElapsed)
    {
        if(My_Car.state.equals("running"))
        {
            super.update(pSecondsElapsed);
            if(Friendly_Obj_Y >= RacingMadness.gety(480))
            {
                Friendly_Obj_Y = RacingMadness.gety(-30);
                Friendly_Obj_X = RacingMadness.getx(30) + (float) (Math.random()*(RacingMadness.getx(250)));
                Friendly_Object_Speed_Y = (float)(Math.random()*50)+30;
                FriendlySprite.setPosition(Friendly_Obj_X,Friendly_Obj_Y);
                FriendlySprite.setVisible(true);
            }
        }
    }
    public boolean checkCollision(My_Car car)
    {
        if(super.checkCollision(car))
        {
            FriendlySprite.setVisible(false);
            specialstar = true;
        }
        if(specialstar)
        {
            // While the star effect lasts, the car keeps toggling until the counter runs out
            special_value--;
            car.toggle_car();
            if(special_value <= 0)
            {
                special_value = 500;
                specialstar = false;
            }
        }
        return true;
    }


}
