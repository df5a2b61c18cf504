// Stand-in for the Appnext SDK (not served as a jar): the callback Interstitial reports to.
package com.appnext.core.callbacks;

public interface OnAdOpened
{
  void adOpened();
}
