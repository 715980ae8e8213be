// Stand-in for the Unity engine's player.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {}
