/*
 * Copies each non-null touch event's x and y into the activity's touchX and touchY, returning
 * false so the touch stays unconsumed for the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.talbetor.hongkongmetro.Main;

public class MapTouchListener2 implements View.OnTouchListener{
  
  final Main activity;
  
  public MapTouchListener2(Main activity){
    super();
    this.activity=activity;
  }
  
  @Override
  public boolean onTouch(View v,MotionEvent event){
    if (event != null){
      activity.touchX=event.getX();
      activity.touchY=event.getY();
    }
    return false;
  }
  
}
