/*
 * Receives Huawei push service callbacks and forwards them to the shared push handler. Data
 * messages become a HUAWEI ReceiverInfo with the data string as content and the data map as raw
 * data. New tokens are reported for registration, while deleted-message and token-error callbacks
 * only call the superclass.
 */
package com.syrorix.im.push.target.huawei;

import com.syrorix.im.push.handle.PushReceiverHandleManager;
import com.syrorix.im.push.model.PushTargetEnum;
import com.syrorix.im.push.model.ReceiverInfo;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HuaweiPushBroadcastReceiver extends HmsMessageService {
   private String token;

   public HuaweiPushBroadcastReceiver(){
      super();
   }

   /**
    * Returns a fresh instance each call, with title and extra still at their empty defaults.
    */
   private ReceiverInfo createReceiverInfo(){
      ReceiverInfo receiverInfo = new ReceiverInfo();
      receiverInfo.setPushTarget(PushTargetEnum.HUAWEI);
      return receiverInfo;
   }

   @Override
   public void onDeletedMessages() {
      super.onDeletedMessages();
   }

   @Override
   public void onMessageReceived(RemoteMessage remoteMessage) {
      super.onMessageReceived(remoteMessage);
      ReceiverInfo receiverInfo = createReceiverInfo();
      receiverInfo.setContent(remoteMessage.getData());
      receiverInfo.setRawData(remoteMessage.getDataOfMap());
      // Passes the application context rather than the service itself.
      PushReceiverHandleManager.getInstance().onMessageReceived(getApplicationContext(), receiverInfo);
   }


   @Override
   public void onNewToken(String token) {
      super.onNewToken(token);
      // Keeps the most recent token on this service instance before reporting it.
      this.token = token;
      PushReceiverHandleManager.getInstance().onRegistration(token);
   }
   @Override
   public void onTokenError(Exception e) {
      super.onTokenError(e);
   }
}
