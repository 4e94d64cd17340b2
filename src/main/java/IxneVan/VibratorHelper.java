/*
 * Plays one-shot and waveform vibrations on one Vibrator cached from the application context. API
 * 26 and up use VibrationEffect and older releases the deprecated calls, which ignore amplitude.
 * The methods that play or cancel catch Exception, so a failed vibration never reaches the caller.
 * vibrateWaveform reads its durations from an array inside a JSON object.
 */
package IxneVan;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *진동
 *</p>
 */
public class VibratorHelper {
    /**
     * Set by the first call that obtains a Vibrator; if getSystemService yields null, the next
     * call tries again.
     */
    private static Vibrator vibrator;


    private static Vibrator getVibrator(Context context) {
        if (vibrator == null) {
            // The application context is used so the cache does not keep a passed activity alive.
            vibrator = (Vibrator) context.getApplicationContext().getSystemService(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
        return vibrator;
    }

   
    public static void vibrate(Context context, long duration) {
        // -1 selects DEFAULT_AMPLITUDE in the overload below.
        vibrate(context, duration, -1);
    }
    public static void vibrate(Context context, long duration, int amplitude) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {

                // Below API 26 the amplitude is dropped and only the duration is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // createOneShot rejects a duration of 0 or less and an amplitude outside 1 to
                    // 255 other than DEFAULT_AMPLITUDE; that exception is swallowed below.
                    VibrationEffect effect = VibrationEffect.createOneShot(duration, amplitude == -1 ? VibrationEffect.DEFAULT_AMPLITUDE : amplitude);
                    vibrator.vibrate(effect);
                } else vibrator.vibrate(duration);
            }
        } catch (Exception e) {

        }
    }

    /**
     * A repeat of -1 plays the pattern once.
     */
    public static void vibrate(Context context, long[] pattern) {
        vibrate(context, pattern, -1);
    }
    /**
     * patternjson vibrate
     */
    public static void vibrateWaveform(Context context, String pattern, int repeat) {
        try {
            JSONObject vibrateDetails=new JSONObject(pattern);

            byte[] bytes = new byte[]{65, 88, 67, 64, 3, 22, 95};
            // Each entry is parsed from its text, so 100 and "100" both give 100, while "1.5"
            // throws NumberFormatException and nothing vibrates.
            JSONArray pattern1 = vibrateDetails.getJSONArray(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(bytes, ""));
            long[] patternArr = new long[pattern1.length()];
            for(int i =0; i < pattern1.length(); i++) {
                Object o = pattern1.get(i);
                patternArr[i] = Long.parseLong(o.toString());
            }
            vibrate(context, patternArr, repeat);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public static void vibrate(Context context, int[] pattern, int repeat) {
        // A null or empty pattern plays nothing.
        if (pattern == null || pattern.length <= 0) {
            return;
        }
        long[] temp = new long[pattern.length];
        for (int i = 0; i < pattern.length; i++) {
            temp[i] = pattern[i];
        }
        vibrate(context, temp, repeat);
    }
  
    public static void vibrate(Context context, long[] pattern, int repeat) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The pattern alternates off and on durations, starting with off; repeat is
                    // the index to loop back to, or -1 to play once.
                    VibrationEffect effect = VibrationEffect.createWaveform(pattern, repeat);
                    vibrator.vibrate(effect);
                } else vibrator.vibrate(pattern, repeat);
            }
        } catch (Exception e) {
        }
    }


    public static void vibrate(Context context, long[] pattern, int[] amplitude, int repeat) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The amplitude array must be as long as the pattern, or createWaveform
                    // throws; the older path ignores amplitudes.
                    VibrationEffect effect = VibrationEffect.createWaveform(pattern, amplitude, repeat == -1 ? -1 : repeat);
                    vibrator.vibrate(effect);
                } else vibrator.vibrate(pattern, repeat);
            }
        } catch (Exception e) {

        }
    }
   

    public static void cancel(Context context) {
        try {
            Vibrator vibrator = getVibrator(context);
            // With no vibrator this throws NullPointerException, which is swallowed, so cancel
            // does nothing.
            vibrator.cancel();
        } catch (Exception e) {

        }
    }
}
