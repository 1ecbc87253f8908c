/*
 * On creation, turns on DCAgent debug mode, then immediately starts BXUnity3dActivity with an
 * explicit intent.
 */
package com.weltano.cjzj.dj;

import android.content.Intent;
import android.os.Bundle;

import com.bx.unity3d.BXUnity3dActivity;
import com.dataeye.DCAgent;
import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity {
	 

	 @Override  
	  protected void onCreate(Bundle savedInstanceState)   
	  {  
	      super.onCreate(savedInstanceState);

	      DCAgent.setDebugMode(true);	    	      
	 
	      // Since finish() is not called, this activity stays in the back stack beneath it.
	      Intent intent = new Intent(this,BXUnity3dActivity.class);
	      startActivity(intent);
	  }  
	 
}
