// Stand-in for the Play Billing Library's SkuDetailsParams under the name InfoActivity calls it by.
package app.health;

import java.util.List;

public class PurchaseQueryParams {
    public String productType;
    public List<String> skusList;
}
