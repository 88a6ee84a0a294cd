/*
 * Plain stand-in for the Unity engine's player activity, the host that runs the game and is not
 * rebuilt here. It is the app's launcher activity, so that the local push opens the app.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
