/*
 * Copies the coordinates of each non-null touch event into the activity's touchX and touchY
 * fields, then returns false so the view's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.talbetor.hongkongmetro.Main;

public class GestureTouchListener implements View.OnTouchListener{
  
  final Main activity;
  
  public GestureTouchListener(Main activity){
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
