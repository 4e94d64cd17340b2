/*
 * A single-method callback that is given one tg71IkL_birdsmash.MessageCodec.Message event, so a
 * lambda can implement it.
 */
package galleLin;

public interface EventCallback {

    void onEvent(tg71IkL_birdsmash.MessageCodec.Message event);
}
