package torbeMex;

class StateHolder {
    private int id;
    private zenmeTra.melleno_2 listener;
    private long lastUpdate = 0;
    private String name;
    private int state = 0;

    StateHolder(String name, zenmeTra.melleno_2 listener) {
        this.id = TNFaZIM_birdsmash.Welletra_2.Alraro();
        this.name = name;
        this.listener = listener;
    }

    long getLastUpdate() {
        return this.lastUpdate;
    }

    void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    int getId() {
        return this.id;
    }

    String getName() {
        return this.name;
    }

    public int getState() {
        return this.state;
    }

    zenmeTra.melleno_2 getListener() {
        return this.listener;
    }

    public void setState(int state) {
        this.state = state;
    }
}
