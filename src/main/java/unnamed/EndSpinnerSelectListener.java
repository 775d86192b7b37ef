/*
 * Changes only the target spinner of the start-line listener. The network and the name lookup are
 * inherited, so subclasses still choose the city.
 */
package unnamed;

import android.widget.Spinner;

import cn.talbetor.hongkongmetro.Main;

/**
 * Beijing's end line spinner: fills the end stop spinner.
 */
public class EndSpinnerSelectListener extends StartSpinnerSelectListener{

  public EndSpinnerSelectListener(Main activity){
    super(activity);
  }

  @Override
  Spinner stops(){
    return Main.getEndStopSpinner(activity);
  }

}
