/*
 * Subclasses Getui's PushService and adds nothing, so it keeps all inherited behaviour.
 */
package com.syrorix.xilin.service;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
