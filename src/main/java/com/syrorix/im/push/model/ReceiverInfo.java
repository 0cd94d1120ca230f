/*
 * Carries one push delivery from a service-specific receiver to the shared handler: its source
 * service, title, content, an extra payload and the service's raw data. The no-argument form
 * starts at JPUSH with empty strings, and setters then fill in the rest.
 */
package com.syrorix.im.push.model;

public class ReceiverInfo {
   private PushTargetEnum pushTarget = PushTargetEnum.JPUSH;// 推送服务源
   private String title = "";
   private String content = "";
   private String extra = "";
   /**
    * Untyped; the Huawei receiver stores the message's data map here.
    */
   private Object rawData;

   public ReceiverInfo() {
   }

   /**
    * Assigns the arguments as given with no null checks, so a null argument replaces the non-null
    * default.
    */
   public ReceiverInfo(PushTargetEnum pushTarget, String title, String content, String extra, Object rawData) {
      this.pushTarget = pushTarget;
      this.title = title;
      this.content = content;
      this.extra = extra;
      this.rawData = rawData;
   }

   public String getContent() {
      return content;
   }

   public String getExtra() {
      return extra;
   }

   public PushTargetEnum getPushTarget() {
      return pushTarget;
   }

   public Object getRawData() {
      return rawData;
   }

   public String getTitle() {
      return title;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public void setExtra(String extra) {
      this.extra = extra;
   }

   public void setPushTarget(PushTargetEnum pushTarget) {
      this.pushTarget = pushTarget;
   }

   public void setRawData(Object rawData) {
      this.rawData = rawData;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   @Override
   public String toString() {
      // Includes every field; rawData is rendered through its own toString.
      return "ReceiverInfo{" +
              "pushTarget=" + pushTarget +
              ", title='" + title + '\'' +
              ", content='" + content + '\'' +
              ", extra='" + extra + '\'' +
              ", rawData=" + rawData +
              '}';
   }
}
