// Stand-in for the Unity engine, which is not rebuilt here: the activity that hosts the Unity player.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here; Unity's activity creates and shows the player.
 */
public class UnityPlayerActivity extends Activity {
}
