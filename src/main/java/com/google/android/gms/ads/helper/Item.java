package com.google.android.gms.ads.helper;

import android.app.Activity;

import org.json.JSONObject;

abstract class Item
{
  boolean isNetworkPresent = false;
  Activity mActivity = null;
  StatsActionsListener mListener = null;
  String mNetworkName = null;
  JSONObject mNetworksData = null;
  String mSdkVer = null;

  public Item()
  {
  }

  Item(Activity activity, JSONObject networksData, StatsActionsListener listener)
  {
    this.mActivity = activity;
    this.mNetworksData = networksData;
    this.mListener = listener;
  }

  boolean isOnBoard(String className)
  {
    try
    {
      Class.forName(className);
      return true;
    }
    catch (ClassNotFoundException e)
    {
    }
    return false;
  }

  abstract void loadAndShowAd();
}
