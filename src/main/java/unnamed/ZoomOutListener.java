/*
 * Each click lowers the map view's scale by 0.2, prints the new scale, and sends message 1 so that
 * the activity's handler invalidates and redraws the map.
 */
package unnamed;

import android.view.View;

import cn.talbetor.hongkongmetro.Test;

public class ZoomOutListener implements View.OnClickListener {
    
    final Test activity;
    
    public ZoomOutListener(Test activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Test.getMapView(activity).setScale(Test.getMapView(activity).getScale() - 0.2F);
        System.out.println("zoom" + Test.getMapView(activity).getScale());
        Test.getHandler(activity).sendEmptyMessage(1);
    }
}
