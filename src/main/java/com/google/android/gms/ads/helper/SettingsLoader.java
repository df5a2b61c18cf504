package com.google.android.gms.ads.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class SettingsLoader
{
  static boolean isConnected(Context context)
  {
    ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
    return (networkInfo != null) && (networkInfo.isConnected());
  }
}
