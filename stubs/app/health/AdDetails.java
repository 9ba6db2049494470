// Stand-in for an ads-SDK internal type describing an ad load.
package app.health;

public class AdDetails {
    public LoadParams params;
    public Object settings;
}
