/*
 * Adds nothing to StopSpinnerSelectListener; both stop spinners record their names the same way.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * Stop spinners of the Shenzhen panel.
 */
public class ShenzhenStopSelectListener extends StopSpinnerSelectListener{

  public ShenzhenStopSelectListener(Main activity){
    super(activity);
  }

}
