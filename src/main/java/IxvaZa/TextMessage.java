/*
 * Envelope with an Object payload plus an unannotated text field.
 */
package IxvaZa;

public class TextMessage extends Envelope<Object> {
    public String text;
}
