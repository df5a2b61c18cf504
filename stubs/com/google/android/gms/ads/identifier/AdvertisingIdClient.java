// Stand-in for Google Play services' advertising id: this device has no Play services, so no id can be read.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient
{
  public static Info getAdvertisingIdInfo(Context context)
    throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException
  {
    throw new GooglePlayServicesNotAvailableException();
  }

  public static final class Info
  {
    private String id;

    public String getId()
    {
      return this.id;
    }
  }
}
