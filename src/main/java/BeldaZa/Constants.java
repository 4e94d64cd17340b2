/*
 * Holds two shared string tags for relogin-delay and CFC-mismatch conditions.
 */
package BeldaZa;

public class Constants {
    public static final String RELOGIN_DELAY_TAG = "RELOGIN MUST DELAY";
    public static final String CFC_MISMATCH_TAG = "CFC_MISMATCHED";
}
