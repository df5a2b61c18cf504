// Stand-in for the IronSource SDK (not served as a jar): an error code with its message.
package com.ironsource.mediationsdk.logger;

public class IronSourceError
{
  private final int errorCode;
  private final String errorMessage;

  public IronSourceError(int errorCode, String errorMessage)
  {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public int getErrorCode()
  {
    return this.errorCode;
  }

  public String getErrorMessage()
  {
    return this.errorMessage;
  }
}
