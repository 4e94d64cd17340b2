package IxviNo;

public interface EventListener {
    void onEvent(melleno_2 type, Object data);
}
