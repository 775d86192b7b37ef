/*
 * Supplies rows for a list of five metro networks, each taken from a different data singleton's
 * getInstance. Each row shows the network's name in English or Chinese, chosen once in the
 * constructor, with an icon fixed by position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talbetor.hongkongmetro.R;

public class LineAdapter extends BaseAdapter{

  private Context context;
  private MetroNetwork[] networks;
  private boolean english=false;

  public LineAdapter(Context context,boolean english){
    this.context=context;
    this.english=english;
    // Array order matters: getView picks each icon by index, so reordering here needs the switch
    // below reordered to match.
    networks=new MetroNetwork[]{
      MetroMap.getInstance(context).beijing,
      CityMapData1.getInstance(context).network,
      CityMapData2.getInstance(context).network,      
      MetroData.getInstance(context).city,
      MtrRouteManager.getInstance(context).regions
    };
  }
  
    @Override
    public int getCount() {
        return networks.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; only the row view and the index id carry data.
        return null;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View v, ViewGroup parent) {
    // A fresh row is inflated on each call; the recycled view v is not reused.
    View view=LayoutInflater.from(context).inflate(R.layout.popup_item_two, null);
    ImageView iv=(ImageView)view.findViewById(R.id.imageview);
    TextView tv=(TextView)view.findViewById(R.id.textview);
    tv.setText(networks[index].getName(english));
    switch(index){
      case 0: iv.setImageResource(R.drawable.icon_beijing);
              break;
      case 1: iv.setImageResource(R.drawable.icon_shanghai);
              break;
      case 2: iv.setImageResource(R.drawable.icon_shanghai2);
              break;
      case 3: iv.setImageResource(R.drawable.icon_chengdu);
              break;
      case 4: iv.setImageResource(R.drawable.icon_hongkong);
              break;
     }
     return view;
    }
    
}
