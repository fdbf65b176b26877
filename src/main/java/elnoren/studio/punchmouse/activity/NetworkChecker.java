/*
 * Eager singleton that reports whether the active network is both available and connected.
 * getInstance stores the given context in a static field and returns the one shared instance.
 */
package elnoren.studio.punchmouse.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChecker {
	ConnectivityManager connectivityManager;
	boolean connected = false;
	
	static Context context;
	private static NetworkChecker instance = new NetworkChecker();

	public static NetworkChecker getInstance(Context ctx) {
		context = ctx;
		return instance;
	}

	@SuppressWarnings("deprecation")
	public boolean isOnline(Context con)
	{

		try
		{
			connectivityManager = (ConnectivityManager)con.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
			// A null NetworkInfo, meaning there is no active network, gives false without the
			// other checks being run.
			connected = networkInfo!=null&&networkInfo.isAvailable()&&networkInfo.isConnected();
			return connected;
		}
		catch(Exception e)
		{
			System.out.println("CheckConnectivity Exception: "+e.getMessage());
			Log.v("connectivity",e.toString());
		}
		// Reached only after an exception; it returns the last stored result, which is false if no
		// call has succeeded.
		return connected;

	}
	
}
