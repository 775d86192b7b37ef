/*
 * List adapter for the options menu. It pairs titles and images by index, and each row view is
 * either inflated from the given layout or recycled.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row per title, inflated from layout, with the title in titleId and the image of the same
 * position in imageId.
 */
public class OptionsMenuAdapter extends BaseAdapter{

  private Context context;
  private String[] titles;
  private int[] images;
  private int layout;
  private int titleId;
  private int imageId;

  public OptionsMenuAdapter(Context context,String[] titles,int[] images,int layout,int titleId,int imageId){
    this.context=context;
    this.titles=titles;
    this.images=images;
    this.layout=layout;
    this.titleId=titleId;
    this.imageId=imageId;
  }

  @Override
  public int getCount(){
    // The row count follows titles alone. images needs at least as many entries, or getView throws
    // ArrayIndexOutOfBoundsException for the later rows.
    return titles.length;
  }

  @Override
  public Object getItem(int position){
    // The item is the title string and the id is the position, so click handlers can identify rows
    // by index.
    return titles[position];
  }

  @Override
  public long getItemId(int position){
    return position;
  }

  @Override
  public View getView(int position,View convertView,ViewGroup parent){
    // attachToRoot is false because the list adds the row itself. Both child views are set on
    // every call, so a recycled row never keeps another row's text or image.
    View view=convertView != null ? convertView : LayoutInflater.from(context).inflate(layout,parent,false);
    ((TextView)view.findViewById(titleId)).setText(titles[position]);
    ((ImageView)view.findViewById(imageId)).setImageResource(images[position]);
    return view;
  }

}
