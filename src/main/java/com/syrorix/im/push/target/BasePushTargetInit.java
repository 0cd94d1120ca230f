/*
 * Base for per-service push initialisers, holding their Application and a retry limit.
 */
package com.syrorix.im.push.target;

import android.app.Application;

public abstract class BasePushTargetInit {
   protected Application mApplication;
   /**
    * Static and not final, so all subclasses share one value.
    */
   protected static int MAX_RETRY_COUNT = 3;
   public BasePushTargetInit(Application application){
      mApplication = application;
   }
}
