/*
 * Loads a native library named "megjb" when the application process starts, before any activity is
 * created.
 */
package com.torsaro.GD_Bill;

import android.app.Application;

///////////////////////////////////////////////////////////////////////////
//如果采用android从底层退出的计费SDK的游戏，请按照说明在Application中调用下面的函数
///////////////////////////////////////////////////////////////////////////
public class CmgameApplication extends Application {
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
