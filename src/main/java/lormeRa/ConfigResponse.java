/*
 * Response envelope whose body has exactly the fields of a price item.
 */
package lormeRa;

import IxvaZa.Envelope;

public class ConfigResponse extends Envelope<ConfigResponse.Data> {

    public static class Data extends PriceResponse.PriceItem {

    }

}
