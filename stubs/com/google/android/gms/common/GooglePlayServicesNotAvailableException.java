// Stand-in for Google Play services: thrown because this device has none.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception
{
}
