/*
 * Redraws the map: a message with what equal to 1 invalidates the Test activity's map view on this
 * handler's thread, and any other code only passes on to Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.talbetor.hongkongmetro.Test;

public class MapRedrawHandler extends Handler {

    final Test activity;
    
    public MapRedrawHandler(Test activity){
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if(msg.what == 1){
            Test.getMapView(activity).invalidate();
        }
        super.handleMessage(msg);
    }
    
}
