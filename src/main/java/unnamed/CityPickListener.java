/*
 * Handles a pick from a city list. It shows the chosen city view, saves the list position under
 * the "city" preference key, then closes the dialog that owns the list.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import cn.talbetor.hongkongmetro.Main;

public class CityPickListener implements AdapterView.OnItemClickListener{
  
  final Main activity;
  final AlertDialog dialog;
  
  public CityPickListener(Main activity,AlertDialog dialog){
    super();
    this.activity=activity;
    this.dialog=dialog;
  }
  
  @Override
  public void onItemClick(AdapterView parent,View view,int position,long id){
    Main.showCityView(activity,position);
    SharedPreferences prefs = activity.getPreferences(android.content.Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("city",position);
    // commit writes synchronously, so the choice is stored before the dialog closes.
    editor.commit();
    dialog.dismiss();
  }
  
 }
