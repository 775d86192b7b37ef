package unnamed;

import java.io.InputStreamReader;

/**
 * Contract for a loadable map data set with indexed names and aliases.
 */
public interface DataSource{
  
  public int getWidth();
  public int getHeight();
  public int getCount();

  public String getNameAt(int index);
  public String getAliasAt(int index);
  public String getTitle();
  public String getVersion();
  
  public void load(InputStreamReader is);
  
}
