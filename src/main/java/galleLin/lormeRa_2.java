package galleLin;

public interface lormeRa_2 {

    void UlMP31h_birdsmash();
}
