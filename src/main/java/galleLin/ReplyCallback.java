package galleLin;

public interface ReplyCallback {

    void onReply(int code, String message);
}
