// Stand-in for Google Play services: declared by AdvertisingIdClient, never thrown here.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception
{
}
