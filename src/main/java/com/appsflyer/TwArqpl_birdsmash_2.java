/*
 * Holds one constant string, decoded once at class load.
 */
package com.appsflyer;

public class TwArqpl_birdsmash_2 {
    public static final String ZwfmVqp_birdsmash = strings.StringDecoder.decode(new byte[]{}, "");
}
