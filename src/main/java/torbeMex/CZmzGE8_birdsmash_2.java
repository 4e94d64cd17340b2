/*
 * Holds a named entry with a listener, a last-update time and an integer state; the id is fixed at
 * construction from TNFaZIM_birdsmash.SharedPrefs.currentSeconds(), and the others are read or
 * changed through plain accessors. lastUpdate and state both start at 0 until their setters run.
 */
package torbeMex;

class CZmzGE8_birdsmash_2 {
    private int id;
    private zenmeTra.JsonItem listener;
    private long lastUpdate = 0;
    private String name;
    private int state = 0;

    CZmzGE8_birdsmash_2(String name, zenmeTra.JsonItem listener) {
        this.id = TNFaZIM_birdsmash.SharedPrefs.currentSeconds();
        this.name = name;
        this.listener = listener;
    }

    long ezB3ZNc_birdsmash() {
        return this.lastUpdate;
    }

    void M75N6Qx_birdsmash(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    int Bvdkm9s_birdsmash() {
        return this.id;
    }

    String WWNMHEy_birdsmash() {
        return this.name;
    }

    public int eN54yAc_birdsmash() {
        return this.state;
    }

    zenmeTra.JsonItem X43lXQa_birdsmash() {
        return this.listener;
    }

    public void IxvaZa(int state) {
        this.state = state;
    }
}
