package com.google.android.gms.ads.helper;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

class GoogleAdvtId
{
  static void getGAID(Context context, GoogleAdvtIdListener listener)
  {
    // a random id is reported when the advertising id cannot be read
    String id = UUID.randomUUID().toString();
    try
    {
      id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }
    catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e)
    {
    }
    if (listener != null)
      listener.onReceiveGAID(id);
  }

  interface GoogleAdvtIdListener
  {
    void onReceiveGAID(String id);
  }
}
