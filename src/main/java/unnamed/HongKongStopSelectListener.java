/*
 * Adds nothing to StopSpinnerSelectListener; both stop spinners record their names the same way.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * Stop spinners of the CityMapData2 panel.
 */
public class HongKongStopSelectListener extends StopSpinnerSelectListener{

  public HongKongStopSelectListener(Main activity){
    super(activity);
  }

}
