package unnamed;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.talbetor.hongkongmetro.Test;

/**
 * mode is the gesture: 0 none, 1 one-finger drag, 2 two-finger scale. Returning
 * true consumes every event, so MOVE and UP keep arriving after DOWN.
 */
public class MapTouchListener implements View.OnTouchListener{
    
    final Test activity;
    
    public MapTouchListener(Test activity){
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Handle motion event:
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                activity.startPoint.set(event.getX(), event.getY());
                activity.mode = 1;
                // startOffset holds the map offset at touch down. Drags are measured from that
                // offset, not added to the current one.
                activity.startOffset.set(Test.getMapView(activity).getOffset().x, Test.getMapView(activity).getOffset().y);
                Test.showToast(activity,"ACTION_DOWN:" + event.getX() + "," + event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                if(activity.mode == 1){
                       // New offset = offset at touch down + finger travel. For example, offset
                       // (100,50), down at (10,10) and finger now at (30,5) give (120,45).
                       Test.getMapView(activity).setOffset(
                        activity.startOffset.x + event.getX() - activity.startPoint.x, activity.startOffset.y + event.getY()
                                - activity.startPoint.y);
                } else {
                    if(activity.mode == 2){
                        float spacing = Test.calcSpacing(activity, event);
                        if(spacing > 10F)
                        {
                            // lastSpacing holds the spacing at the last scaling event (first at
                            // POINTER_DOWN, where mode 2 is entered only above 10), so the map's scale
                            // follows the fingers' spacing and is not compounded on each move.
                            float scaleFactor = spacing / activity.lastSpacing;
                            Log.e("Scale", "" + scaleFactor);
                            Test.getMapView(activity).setScale(scaleFactor * Test.getMapView(activity).getScale());
                            activity.lastSpacing = spacing;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                activity.mode = 0;
                Test.showToast(activity, "ACTION_UP:" + event.getX() + "," + event.getY());
                break;

            case MotionEvent.ACTION_OUTSIDE:
                Test.showToast(activity,"ACTION_OUTSIDE");
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Below 10 px of spacing the mode is left unchanged, so a near-touching second
                // finger does not start scaling.
                activity.lastSpacing = Test.calcSpacing(activity,event);
                if(  activity.lastSpacing > 10F){
                    Test.setMidPoint(activity,  activity.midPoint, event);
                    activity.mode = 2;
                }
                Test.showToast(activity,"第一个手指按下" + event.getX() + "," + event.getY());
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger other than the last one ends dragging and scaling. The
                // remaining finger does nothing until a new DOWN.
                activity.mode = 0;
                Test.showToast(activity,"第一个手指抬起" + event.getX() + "," + event.getY());
                break;

            case MotionEvent.ACTION_POINTER_2_DOWN:
                Test.showToast(activity,"第二个手指按下");
                break;

            case MotionEvent.ACTION_POINTER_2_UP:
                Test.showToast(activity,"第二个手指抬起");
                break;

            case MotionEvent.ACTION_POINTER_3_DOWN:
                Test.showToast(activity,"第三个手指按下");
                break;

            case MotionEvent.ACTION_POINTER_3_UP:
                Test.showToast(activity,"第三个手指抬起");
                break;
        }
        
        int touchCount = event.getPointerCount();
        // Rebuilt from scratch on every event, so the view only ever holds the pointers that are
        // currently down.
        Test.getMapView(activity).clearTouchPoints();
        for(int ix = 0; ix < touchCount; ix++){
            Test.getMapView(activity).addTouchPoint(new PointF(event.getX(ix), event.getY(ix))); // 计算出所有的触摸屏幕中的点
        }
        Test.getHandler(activity).sendEmptyMessage(1);
        
        return true;
    }

    
}
