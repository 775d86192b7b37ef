/*
 * Receives the map library's key check result and logs a warning when the key is refused.
 */
package unnamed;

import android.util.Log;

import com.baidu.mapapi.InitListener;

import cn.talbetor.hongkongmetro.BMapApiDemoApp;

/**
 * Told by the map manager whether its key was accepted; a refused key turns the app's map flag
 * off.
 */
public class ApiKeyListener implements InitListener {

    @Override
    public void onKeyChecked(boolean granted) {
        if (!granted) {
            Log.w("ApiKeyListener", "map key refused");
            // An accepted key leaves the flag untouched, so nothing here sets it back to true.
            BMapApiDemoApp.instance.enabled = false;
        }
    }

}
