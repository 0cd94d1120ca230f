/*
 * Three int compile-time constants, consecutive values 0x7f100004 through 0x7f100006, inlined into
 * callers.
 */
package cn.com.syrorix.rtmp.publisher;

public final class RawIds {
  public static final int rtc_ding = 0x7f100004;
  public static final int rtc_sound = 0x7f100005;
  public static final int toolmx_ca = 0x7f100006;

  public RawIds() {
  }
}
