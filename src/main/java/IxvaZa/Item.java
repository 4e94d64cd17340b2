package IxvaZa;

public class Item {
    public String type;
    public String text;
}
