/*
 * Records stop choices in Main for the search and the station popup to read later.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.talbetor.hongkongmetro.Main;

/**
 * Serves both stop spinners: the start stop is kept as the selected stop and the end stop as the
 * to-station name, which SearchClickListener reads.
 */
public class StopSpinnerSelectListener implements AdapterView.OnItemSelectedListener{

  final Main activity;

  public StopSpinnerSelectListener(Main activity){
    super();
    this.activity=activity;
  }

  @Override
  public void onItemSelected(AdapterView parent,View view,int position,long id){
    // String.valueOf turns a null item into "null" rather than throwing.
    String name = String.valueOf(parent.getItemAtPosition(position));
    // Matched by identity against Main's two spinners. A spinner that is neither records nothing.
    if (parent == Main.getStartStopSpinner(activity)){
      Main.setSelectedStop(activity,name);
    }else if (parent == Main.getEndStopSpinner(activity)){
      Main.setToStationName(activity,name);
    }
  }

  @Override
  public void onNothingSelected(AdapterView parent){
  }

}
