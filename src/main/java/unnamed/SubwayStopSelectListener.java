/*
 * Adds nothing to StopSpinnerSelectListener; its constructor only passes the Main activity on to
 * it.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * Stop spinners of the Hong Kong panel.
 */
public class SubwayStopSelectListener extends StopSpinnerSelectListener{

  public SubwayStopSelectListener(Main activity){
    super(activity);
  }

}
