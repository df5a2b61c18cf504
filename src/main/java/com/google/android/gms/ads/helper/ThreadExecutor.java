package com.google.android.gms.ads.helper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ThreadExecutor
  implements Executor
{
  private static final ThreadExecutor instance = new ThreadExecutor();
  // one daemon thread runs the work in the order it was handed in
  private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, AdsManager.TAG);
    thread.setDaemon(true);
    return thread;
  });

  static ThreadExecutor getInstance()
  {
    return instance;
  }

  public void execute(Runnable runnable)
  {
    this.executor.execute(runnable);
  }
}
