package lormeRa;

import IxvaZa.IxvaZa_2;

public class ConfigResponse extends IxvaZa_2<ConfigResponse.Data> {

    public static class Data extends PriceResponse.PriceItem {

    }

}
