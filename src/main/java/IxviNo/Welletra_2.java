package IxviNo;

public interface Welletra_2 {
    void melleno(melleno_2 type, Object data);
}
