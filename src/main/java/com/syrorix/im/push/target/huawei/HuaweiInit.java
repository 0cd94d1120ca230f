/*
 * Huawei initialiser that only stores the Application through the base class and logs a debug
 * line.
 */
package com.syrorix.im.push.target.huawei;

import android.app.Application;
import android.util.Log;

import com.syrorix.im.push.target.BasePushTargetInit;

public class HuaweiInit extends BasePushTargetInit{

   private static final String TAG = "HuaweiInit";

   public HuaweiInit(Application application){
      super(application);
      Log.d(TAG, "初始化华为推送");
   }
}
