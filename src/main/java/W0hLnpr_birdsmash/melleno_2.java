package W0hLnpr_birdsmash;

public class melleno_2 {
    public String n4UUSG7_birdsmash;
    public String KxtBhNf_birdsmash;
}
