/*
 * Static helpers that classify the active network through ConnectivityManager and check for an
 * installed package. The codes used are 0 for a connected network whose extra info contains cmwap,
 * 1 for any other connected network, and 2 for Wi-Fi. Every other case, including a thrown
 * exception, gives -1. prepareNetwork first reads the active network's type and, for mobile,
 * queries again through getNetworkKind to split cmwap from other links.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.util.List;
import java.util.Random;
import java.util.Vector;

public final class NetworkUtils
{
    private NetworkUtils()
    {
    }

    public static boolean isCmwap(NetworkInfo networkinfo)
    {
        // Only a CONNECTED network can match. The match is a case-insensitive substring test, so
        // extra info "CMWAP" lowercases to "cmwap" and returns true.
        if(networkinfo.getState() == NetworkInfo.State.CONNECTED)
            if(networkinfo.getExtraInfo() != null && networkinfo.getExtraInfo().toLowerCase().indexOf("cmwap") >= 0)
            {
                return true;
            }
        return false;
    }

    /**
     * Returns the active network's ConnectivityManager type constant. It gives -1 when there is no
     * manager or no active network, or when any exception is thrown.
     */
    private static int getActiveNetworkType(Context context)
    {
        try
        {
            if(getConnectivityManager(context) != null)
            {
                NetworkInfo networkInfo = getConnectivityManager(context).getActiveNetworkInfo();
                if(networkInfo != null)
                {
                    return networkInfo.getType();
                }
            }
        }
        catch(Exception e)
        {
            return -1;
        }
        return -1;
    }

    public static ConnectivityManager getConnectivityManager(Context context)
    {
        return (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    
    /**
     * This method does not look at the network type. A connected active network gives 0 when it is
     * cmwap and 1 otherwise, and a missing or unconnected network gives -1.
     */
    public static int getNetworkKind(Context context)
    {
        try
        {
            ConnectivityManager manager = getConnectivityManager(context);
            if(manager != null)
            {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if(networkInfo != null)
                {
                    if(isCmwap(networkInfo))
                        return 0;
                    if(networkInfo.getState() == NetworkInfo.State.CONNECTED)
                        return 1;
                }
            }
        }
        catch(Exception e)
        {
            return -1;
        }
        return -1;
    }

    public static boolean hasMarketApp(Context context)
    {
        // Flag 0 requests no extra package details.
        List<PackageInfo> installedPackages=context.getPackageManager().getInstalledPackages(0);
        boolean flag=false;
        // The loop keeps going after a match, so the result is true if any installed package has
        // exactly this name.
        for (int i=0;i<installedPackages.size();i++) {
            if (installedPackages.get(i).packageName.equals("com.android.vending"))
                flag=true;
        }
        return flag;
    }

    /**
     * TYPE_MOBILE defers to getNetworkKind and gives 0, 1 or -1; TYPE_WIFI gives 2; any other type,
     * including the -1 error result, gives -1.
     */
    public static int prepareNetwork(Context context)
    {
        int i = getActiveNetworkType(context);
        if(i == ConnectivityManager.TYPE_MOBILE){
            return getNetworkKind(context);
        }
        
        if(i == ConnectivityManager.TYPE_WIFI)
        {
            // Never true here, since the type is already known to be TYPE_WIFI
            if(i == 2)
            {
                wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
                if(wifiManager != null)
                    wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "fetion");
                if(wifiLock != null)
                    wifiLock.acquire();
            }
            return 2;
        }
        else
        {
            return -1;
        }

    }

    public static boolean enabled = false;

    private static PendingIntent pendingIntent = null;
    public static WifiManager.WifiLock wifiLock;
    public static WifiManager wifiManager;
    private static boolean loggingEnabled = true;
    private static String logPrefix = "yuecai_log_";
    private static long lastTimestamp;
    private static MediaPlayer[] players = new MediaPlayer[2];
    static Vector pool = new Vector(64);
    private static int currentState = -1;
    private static boolean paused = false;
    private static String lastText = "";
    private static boolean running = false;
    private static Random random;
    /**
     * Seeds the generator from the clock when the class loads, so separate runs get different
     * sequences.
     */
    static 
    {
        lastTimestamp = 0L;
        random = new Random(System.currentTimeMillis());
    }
}
