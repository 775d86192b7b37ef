/*
 * Adds nothing to PopupTouchListener. It dismisses the popup and then passes the touch to
 * GestureTouchListener.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * Set on the map after a Shenzhen station popup: a touch keeps its point and closes the popup.
 */
public class LineTouchListener extends PopupTouchListener{

  public LineTouchListener(Main activity){
    super(activity);
  }

}
