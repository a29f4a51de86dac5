/*
 * Holds one integer resource identifier, for the app name string, as a compile-time constant.
 */
package com.zaldavan.payhelper;

public final class R$string {
  public static final int app_name = 0x7f0e002a;
}
