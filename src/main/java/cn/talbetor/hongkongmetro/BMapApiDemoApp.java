/*
 * Application object that publishes itself through the static instance and owns the shared
 * BMapManager, which it initialises with the API key at startup and destroys on termination.
 */
package cn.talbetor.hongkongmetro;

import android.app.Application;

import com.baidu.mapapi.BMapManager;

import unnamed.ApiKeyListener;

public class BMapApiDemoApp extends Application {
	public static BMapApiDemoApp instance;
	BMapManager mapManager = null;
	String apiKey = "YOUR_BAIDU_MAP_API_KEY";
	public boolean enabled = true;
	@Override
	public void onCreate() {
		instance = this;
		mapManager = new BMapManager(this);
		mapManager.init(apiKey, new ApiKeyListener());
		super.onCreate();

	}



	@Override
	public void onTerminate() {
			
			if (mapManager != null) {
				mapManager.destroy();
				// Nulling the field lets LocationOverlay see that it must build a fresh manager.
				mapManager = null;
			}

			super.onTerminate();
	}

}
