// Stand-in for the Play Billing Library's SkuDetailsParams under the name StartActivity calls it by.
package app.health;

import java.util.List;

public class ProductQueryParams {
    public String skuType;
    public List<String> skuList;
}
