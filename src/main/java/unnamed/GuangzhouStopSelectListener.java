/*
 * Adds nothing to StopSpinnerSelectListener; both stop spinners record their names the same way.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * Stop spinners of the CityMapData1 panel.
 */
public class GuangzhouStopSelectListener extends StopSpinnerSelectListener{

  public GuangzhouStopSelectListener(Main activity){
    super(activity);
  }

}
