/*
 * Loads one level and runs its per-frame update. loadXMLData rebuilds the static enemy and friend
 * lists and creates the player car chosen by RacingMadness.car. It then parses
 * levels/level<tLevel>.xml with AndEngine's LevelLoader, and each "entity" element's type
 * attribute picks which obstacle or pickup gets added. update moves the player car, then posts a
 * task to context.handler that advances every enemy and friend and tests each against the player.
 * All of this state is static, so loadXMLData must run before update, and a later load replaces
 * what an earlier one built.
 */
package com.ralrenix.in.hsrm;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.level.LevelLoader;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

public class Level {

	/**
	 * car_count and Tire_count hold the counts from the most recent Enemy_Car and Tire_no
	 * entities, and Random holds the last drawn enemy-car index, from 0 to 5.
	 */
	public static int car_count,Random,Tire_count;
	/**
	 * Bonus is overwritten by each BonusPoint entity, so the last one in the file wins; it keeps
	 * its old value if the level has none.
	 */
	public static int Bonus ;
	public static int Duration ;

	
	/**
	 * These static references are shared with other classes; Man and Oil reach the player through
	 * Level.my to move it on collision.
	 */
	static RacingMadness context;
	static My_Car my;
	static ArrayList<Enemy_Object> Enemy ;
	static ArrayList<Friendly_Object> Friend ;
	static Life life;
	static Enemy_Object enemy;
	static Bar br;
	static Background bg1;
	static Background bg2;
	
	public  String TAG_ENTITY = "entity";
	public  String TAG_ENTITY_TYPE = "type";


	
	/**
	 * tLevel only picks the asset name, so tLevel 3 reads levels/level3.xml. Only IOException is
	 * caught here, and it is just logged. Objects added before a failure stay in the lists.
	 */
	public static void loadXMLData(final int tLevel, RacingMadness mContext, final Engine mEngine){
		
		context = mContext;
		

		// Fresh lists on every load drop the objects of any previous level.
		Enemy = new ArrayList<Enemy_Object>();
		Friend = new ArrayList<Friendly_Object>();
		 
		 
		Enemy.clear();
		Friend.clear();
		// The car44 car is the default. The chain below replaces it when RacingMadness.car is 1 to
		// 4, and any other value keeps this one.
		my = new My_Car(mEngine,context, "car44.png", RacingMadness.getx(132), RacingMadness.gety(346), false);
		br = new Bar(mEngine,context, "greenBar.png");
		
		if(RacingMadness.car == 1){
		my = new My_Car(mEngine,context, "car11.png", RacingMadness.getx(132), RacingMadness.gety(346), false);
		}
		
		else if(RacingMadness.car == 2){
			my = new My_Car(mEngine,context, "car22.png", RacingMadness.getx(132), RacingMadness.gety(346), false);
		}
		
		else if(RacingMadness.car == 3){
			my = new My_Car(mEngine,context, "car33.png", RacingMadness.getx(132), RacingMadness.gety(346), false);
		}
		
		
		else if(RacingMadness.car == 4){
			my = new My_Car(mEngine,context, "car44.png", RacingMadness.getx(132), RacingMadness.gety(346), false);
		}
		
		final LevelLoader levelLoader = new LevelLoader();
		levelLoader.setAssetBasePath("levels/");
	     
		// The "level" element is only logged; its attributes are ignored.
		levelLoader.registerEntityLoader("level", new LevelLoader.IEntityLoader(){
				public void onLoadEntity(String pEntityName, Attributes pAttributes){
					Log.d("RACING", "reading level");
			
					
				}
			});		

		
		try {
			levelLoader.registerEntityLoader("entity", new LevelLoader.IEntityLoader(){
						public void onLoadEntity(String pEntityName, Attributes pAttributes) {
							// type is required on every entity. An unknown type adds nothing and
							// reaches only the log line at the end.
							final String type = SAXUtils.getAttributeOrThrow(pAttributes,"type");
							
							if(type.equals("Oil")){
								String availability = SAXUtils.getAttributeOrThrow(pAttributes,"availability");
								// availability must equal "yes" exactly, so "no", "Yes" or any
								// other text adds nothing.
								if(availability.equals("yes"))	{
									Enemy.add(new Oil(context));
								}
							}
							else if(type.equals("Tire")){
								String availability = SAXUtils.getAttributeOrThrow(pAttributes,"availability");
								int x1 = (int) RacingMadness.getx(140);
								int y1 = (int) RacingMadness.gety(-50);
								if(availability.equals("yes"))
								{
									Enemy.add(new Tire(context,x1,y1,false));
								}
							}
							else if(type.equals("Tire_no")){
								int x1 = (int) RacingMadness.getx(140);
								int y1 = (int) RacingMadness.gety(-50);
								String tire = SAXUtils.getAttributeOrThrow(pAttributes,"count");
								// A non-numeric count makes Integer.parseInt throw. A count of 0
								// or less adds no tires, and every tire gets the same start point.
								Tire_count = Integer.parseInt(tire);
								
								for(int i = 0 ; i < Tire_count; i++){
								
									Enemy.add(new Tire(context,x1,y1,false));
									
								}
							}
							
							else if(type.equals("Man")){
								String availability = SAXUtils.getAttributeOrThrow(pAttributes,"availability");
								if(availability.equals("yes"))
								{
									Enemy.add(new Man(mEngine,context));
								}
							}

							else if(type.equals("DoubleStar")){
								String availability = SAXUtils.getAttributeOrThrow(pAttributes,"availability");
								if(availability.equals("yes"))	{
									Friend.add(new Double_Star(context));
								}
							}

							else if(type.equals("Special_Star")){
								String availability = SAXUtils.getAttributeOrThrow(pAttributes,"availability");
								if(availability.equals("yes"))	{
									Friend.add(new Special_Star(context));

									
								}
							}
							
							else if(type.equals("Life")){
								String availability = SAXUtils.getAttributeOrThrow(pAttributes,"availability");
								if(availability.equals("yes"))	{

									// The pickup is kept in the static life field as well as in
									// Friend, so it can be reached directly.
									life = new Life(context);
									Friend.add(life);
									
								}
							}
							
							else if(type.equals("BonusPoint")){
								String bonus = SAXUtils.getAttributeOrThrow(pAttributes,"value");
								Bonus = Integer.parseInt(bonus);
									
							}
							
							else if(type.equals("Enemy_Car")){
								String count = SAXUtils.getAttributeOrThrow(pAttributes,"count");
								car_count = Integer.parseInt(count);
								// The enemy cars are laid out in a row: car i sits at getx(20)
								// plus i steps of getx(102), all at gety(-150).
								int x = (int) RacingMadness.getx(20);
								int y = (int) RacingMadness.gety(-150);
								for(int i = 0 ; i < car_count ; i++ ) {
									 
								// Math.random()*6 truncated gives 0 to 5, so the image is car1.png
								// through car6.png.
								Random = (int) (Math.random()*6);
								Enemy.add(new Enemy_Car(mEngine,context,"car"+(Random+1)+".png", x, y, false));
								x = x + (int)RacingMadness.getx(102);
								
							}	
							}
							
							Log.d("RACING", "type val is " + type);
							
						}
						
					}

				);
			// Parsing runs inside this call, so the handlers above have filled Enemy and Friend by
			// the time it returns.
			levelLoader.loadLevelFromAsset(mContext, "level" + tLevel + ".xml");

		} catch (IOException e) {
			Debug.e(e);
		}

	}
	

	/**
	 * The player moves at once on the calling thread, while enemies and friends move later on the
	 * handler's thread. The catch covers only my.update and the post, not the posted task's body.
	 */
	public void update(final float pSecondsElapsed){	

		try	{

			my.update(pSecondsElapsed);

		context.handler.post(new Runnable() {
		    @Override
		    public void run() 
		    {
		 
		    	 // Each object is updated before its collision check, so the check uses its new
		    	 // position.
		    	 for(int i = 0; i < Enemy.size(); i++){
		    		 Enemy.get(i).update(pSecondsElapsed); 
		    		 Enemy.get(i).checkCollision(my);
		    	 }
		    			 
		    	 for(int i = 0; i < Friend.size(); i++){
		    		 Friend.get(i).update(pSecondsElapsed);
		    		 Friend.get(i).checkCollision(my);
		    	 }
		    
		}

		});

		} catch (Exception e){
			Log.d("LEVEL", "Error in Level update");
		}

	}

	

}
