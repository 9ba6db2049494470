// Stand-in for an ads-SDK internal load-parameters type.
package app.health;

public class LoadParams {
}
